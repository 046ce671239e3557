/*
 * Binds one ledger contract template with the fields payer, owner and amount to Java, and converts
 * it between Java objects, ledger record values and JSON. It also builds the commands that create
 * the contract or exercise its Archive choice. COMPANION gathers the template identifier, package
 * descriptor, id and contract constructors, JSON parser, choice list and record decoder, and the
 * nested types return it from getCompanion so they all share the same metadata. Encoding goes
 * through toValue and jsonEncoder, and decoding through templateValueDecoder and jsonDecoder. All
 * four must keep the field order payer, owner, amount.
 */
package com.fenrinia.canton.examples.java.iou;

import com.galnenex.ledger.javaapi.data.ContractFilter;
import com.galnenex.ledger.javaapi.data.CreateAndExerciseCommand;
import com.galnenex.ledger.javaapi.data.CreateCommand;
import com.galnenex.ledger.javaapi.data.CreatedEvent;
import com.galnenex.ledger.javaapi.data.DamlRecord;
import com.galnenex.ledger.javaapi.data.ExerciseCommand;
import com.galnenex.ledger.javaapi.data.Identifier;
import com.galnenex.ledger.javaapi.data.PackageVersion;
import com.galnenex.ledger.javaapi.data.Party;
import com.galnenex.ledger.javaapi.data.Template;
import com.galnenex.ledger.javaapi.data.Unit;
import com.galnenex.ledger.javaapi.data.Value;
import com.galnenex.ledger.javaapi.data.codegen.Choice;
import com.galnenex.ledger.javaapi.data.codegen.ContractCompanion;
import com.galnenex.ledger.javaapi.data.codegen.ContractTypeCompanion;
import com.galnenex.ledger.javaapi.data.codegen.Created;
import com.galnenex.ledger.javaapi.data.codegen.Exercised;
import com.galnenex.ledger.javaapi.data.codegen.PrimitiveValueDecoders;
import com.galnenex.ledger.javaapi.data.codegen.UnknownTrailingFieldPolicy;
import com.galnenex.ledger.javaapi.data.codegen.Update;
import com.galnenex.ledger.javaapi.data.codegen.ValueDecoder;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoder;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoder;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfReader;
import com.fenrinia.canton.examples.java.da.internal.template.Archive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class GetCash extends Template {
  /**
   * Refers to the template by package name rather than by package id; create() sends commands with
   * this identifier.
   */
  public static final Identifier TEMPLATE_ID =
      new Identifier("#CantonExamples", "Iou", "GetCash");

  /**
   * Same template pinned to the package id held in PACKAGE_ID.
   */
  public static final Identifier TEMPLATE_ID_WITH_PACKAGE_ID =
      new Identifier("764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a", "Iou", "GetCash");

  public static final String PACKAGE_ID = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  public static final String PACKAGE_NAME = "CantonExamples";

  /**
   * Version 1.0.0 as an int array; the companion's package descriptor reads it.
   */
  public static final PackageVersion PACKAGE_VERSION = new PackageVersion(new int[] {1, 0, 0});

  /**
   * Describes the Archive choice. The argument is encoded with Archive.toValue and decoded with
   * Archive.valueDecoder, the result decodes as Unit, and matching JSON decoders and encoders are
   * given for both.
   */
  public static final Choice<GetCash, Archive, Unit> CHOICE_Archive =
      Choice.create(
          "Archive",
          value$ -> value$.toValue(),
          Archive.valueDecoder(),
          PrimitiveValueDecoders.fromUnit,
          new Archive.JsonDecoder$().get(),
          JsonLfDecoders.unit,
          Archive::jsonEncoder,
          JsonLfEncoders::unit);

  /**
   * Must stay below CHOICE_Archive. Static fields are initialized in textual order, so moving this
   * above it would put null into the choice list.
   */
  public static final ContractCompanion.WithoutKey<Contract, ContractId, GetCash> COMPANION =
      new ContractCompanion.WithoutKey<>(
          new ContractTypeCompanion.Package(
              PACKAGE_ID,
              com.fenrinia.canton.examples.java.iou.GetCash.PACKAGE_NAME,
              com.fenrinia.canton.examples.java.iou.GetCash.PACKAGE_VERSION),
          "com.fenrinia.canton.examples.java.iou.GetCash",
          com.fenrinia.canton.examples.java.iou.GetCash.TEMPLATE_ID,
          ContractId::new,
          com.fenrinia.canton.examples.java.iou.GetCash::fromJson,
          com.fenrinia.canton.examples.java.iou.GetCash.Contract::new,
          java.util.List.of(
              com.fenrinia.canton.examples.java.iou.GetCash.CHOICE_Archive
              ),
          com.fenrinia.canton.examples.java.iou.GetCash.templateValueDecoder());

  /**
   * Party identifiers are held as plain strings; toValue wraps them in Party.
   */
  public final String payer;

  public final String owner;

  /**
   * Nested record, encoded and decoded through Amount's own value and JSON codecs.
   */
  public final com.fenrinia.canton.examples.java.iou.Amount amount;

  public GetCash(
      String payer,
      String owner,
      com.fenrinia.canton.examples.java.iou.Amount amount) {
    // Stores the arguments as given without checks; a null amount makes toValue throw
    // NullPointerException.
    this.payer = payer;
    this.owner = owner;
    this.amount = amount;
  }

  @Override
  public Update<Created<ContractId>> create() {
    // Builds a create command from this contract's record; ContractId::new turns the new
    // contract's id string into the typed id.
    return new Update.CreateUpdate<>(
        new CreateCommand(TEMPLATE_ID, this.toValue()), x -> x, ContractId::new);
  }

  /**
   * Creates a {@code CreateCommand} to create this contract.
   *
   * @return An update which when completed will return a {@link Created}.
   */
  public static Update<Created<ContractId>> create(
      String payer,
      String owner,
      com.fenrinia.canton.examples.java.iou.Amount amount) {
    // Convenience form that builds an instance and delegates to the instance create().
    return new com.fenrinia.canton.examples.java.iou.GetCash(payer, owner, amount).create();
  }

  @Override
  public com.fenrinia.canton.examples.java.iou.GetCash.CreateAnd createAnd() {
    // The returned object keeps this contract as its create arguments, so exercising a choice on
    // it yields a CreateAndExerciseCommand.
    return new com.fenrinia.canton.examples.java.iou.GetCash.CreateAnd(this);
  }

  @Override
  protected ContractCompanion.WithoutKey<com.fenrinia.canton.examples.java.iou.GetCash.Contract, com.fenrinia.canton.examples.java.iou.GetCash.ContractId, com.fenrinia.canton.examples.java.iou.GetCash> getCompanion() {
    return COMPANION;
  }

  /**
   * Wraps the private record decoder so that decoding stays the same but fromContractId yields
   * this class's ContractId.
   */
  public static ValueDecoder<GetCash> valueDecoder() throws IllegalArgumentException {
    ValueDecoder<GetCash> __inner = com.fenrinia.canton.examples.java.iou.GetCash.templateValueDecoder();
    return new ValueDecoder<GetCash>() {
      @Override
      public GetCash decode(
          Value __value, UnknownTrailingFieldPolicy __policy) {
        return __inner.decode(__value, __policy);
      }

      @Override
      public GetCash decode(Value __value) {
        return __inner.decode(__value);
      }

      @Override
      public com.galnenex.ledger.javaapi.data.codegen.ContractId<com.fenrinia.canton.examples.java.iou.GetCash> fromContractId(String contractId) {
        return new ContractId(contractId);
      }
    };
  }

  public DamlRecord toValue() {
    // Capacity 3 matches the field count, and the add order must match the positions read in
    // templateValueDecoder.
    ArrayList<DamlRecord.Field> fields = new ArrayList<DamlRecord.Field>(3);
    fields.add(new DamlRecord.Field("payer", new Party(this.payer)));
    fields.add(new DamlRecord.Field("owner", new Party(this.owner)));
    fields.add(new DamlRecord.Field("amount", this.amount.toValue()));
    return new DamlRecord(fields);
  }

  private static ValueDecoder<GetCash> templateValueDecoder()
      throws IllegalArgumentException {
    return ValueDecoder.create((__value, __policy) -> {
      // Checks that the value is a record of the expected shape under the given policy before any
      // field is read.
      var record$ = PrimitiveValueDecoders.checkAndPrepareRecord(3, 0, __value, __policy);
      java.util.List<DamlRecord.Field> fields = record$.getExpectedFields();
      // Fields are taken by position, not by name: index 0 is payer, 1 is owner, 2 is amount.
      String payer = PrimitiveValueDecoders.fromParty.decode(fields.get(0).getValue(), __policy);
      String owner = PrimitiveValueDecoders.fromParty.decode(fields.get(1).getValue(), __policy);
      com.fenrinia.canton.examples.java.iou.Amount amount = Amount.valueDecoder().decode(fields.get(2).getValue(),
          __policy);
      return new com.fenrinia.canton.examples.java.iou.GetCash(payer, owner, amount);
    });
  }

  public static JsonLfDecoder<com.fenrinia.canton.examples.java.iou.GetCash> jsonDecoder(
      ) {
    // Each JSON field name maps to a constructor argument slot. A name other than the three listed
    // returns null from the lookup, and the args array is then passed to the constructor in slot
    // order.
    return JsonLfDecoders.record(Arrays.asList("payer", "owner", "amount"), name -> {
          switch (name) {
            case "payer": return JsonLfDecoders.JavaArg.at(0, JsonLfDecoders.party);
            case "owner": return JsonLfDecoders.JavaArg.at(1, JsonLfDecoders.party);
            case "amount": return JsonLfDecoders.JavaArg.at(2, new com.fenrinia.canton.examples.java.iou.Amount.JsonDecoder$().get());
            default: return null;
          }
        }, args -> new com.fenrinia.canton.examples.java.iou.GetCash(
            JsonLfDecoders.<java.lang.String>cast(args[0]),
            JsonLfDecoders.<java.lang.String>cast(args[1]),
            JsonLfDecoders.<com.fenrinia.canton.examples.java.iou.Amount>cast(args[2])));
  }

  public static com.fenrinia.canton.examples.java.iou.GetCash fromJson(String json)
      throws JsonLfDecoder.Error {
    // Uses STRICT for trailing unknown fields; the overload below lets the caller pick the policy.
    return jsonDecoder().decode(new JsonLfReader(json), UnknownTrailingFieldPolicy.STRICT);
  }

  public static com.fenrinia.canton.examples.java.iou.GetCash fromJson(
      String json, UnknownTrailingFieldPolicy policy) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), policy);
  }

  public JsonLfEncoder jsonEncoder() {
    // Writes the fields in the same order the decoder lists them, with the parties as party values
    // and amount delegated to Amount.jsonEncoder.
    return JsonLfEncoders.record(JsonLfEncoders.Field.of("payer", JsonLfEncoders.apply(JsonLfEncoders::party, this.payer)), JsonLfEncoders.Field.of("owner", JsonLfEncoders.apply(JsonLfEncoders::party, this.owner)), JsonLfEncoders.Field.of("amount", JsonLfEncoders.apply(com.fenrinia.canton.examples.java.iou.Amount::jsonEncoder, this.amount)));
  }

  public static ContractFilter<com.fenrinia.canton.examples.java.iou.GetCash.Contract> contractFilter(
      ) {
    // Filter built from COMPANION, so contracts it matches decode into this class's Contract.
    return ContractFilter.of(COMPANION);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (object == null) {
      return false;
    }

    if (!(object instanceof GetCash)) {
      return false;
    }

    com.fenrinia.canton.examples.java.iou.GetCash other = (com.fenrinia.canton.examples.java.iou.GetCash) object;
    // Compares all three fields with null-tolerant equality; hashCode below uses the same three
    // fields, so equal objects hash alike.
    return Objects.equals(this.payer, other.payer) && Objects.equals(this.owner, other.owner) && Objects.equals(this.amount, other.amount);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.payer, this.owner, this.amount);
  }

  @Override
  public String toString() {
    // Prints the fully qualified class name followed by the three field values in declaration
    // order.
    return String.format("com.fenrinia.canton.examples.java.iou.GetCash(%s, %s, %s)", this.payer, this.owner, this.amount);
  }

  /** Exercise capabilities available on a contract of type {@link GetCash}. */
  public static interface Exercises<Cmd> extends com.galnenex.ledger.javaapi.data.codegen.Exercises.Archivable<Cmd> {
    /**
     * makeExerciseCmd comes from the Archivable parent and produces a Cmd: an ExerciseCommand when
     * called on ContractId, a CreateAndExerciseCommand when called on CreateAnd.
     */
    default Update<Exercised<Unit>> exerciseArchive(Archive arg) {
      return makeExerciseCmd(com.fenrinia.canton.examples.java.iou.GetCash.CHOICE_Archive, arg);
    }

    default Update<Exercised<Unit>> exerciseArchive() {
      // Archive carries no data here, so a fresh instance serves as the argument.
      return this.exerciseArchive(new Archive());
    }
  }

  /**
   * Typed handle to an existing contract. Through Exercises<ExerciseCommand> it offers
   * exerciseArchive directly on the id.
   */
  public static final class ContractId extends com.galnenex.ledger.javaapi.data.codegen.ContractId<com.fenrinia.canton.examples.java.iou.GetCash> implements Exercises<ExerciseCommand> {
    public ContractId(String contractId) {
      super(contractId);
    }

    @Override
    protected ContractTypeCompanion<? extends com.galnenex.ledger.javaapi.data.codegen.Contract<ContractId, ?>, ContractId, com.fenrinia.canton.examples.java.iou.GetCash, ?> getCompanion(
        ) {
      return com.fenrinia.canton.examples.java.iou.GetCash.COMPANION;
    }

    public static com.fenrinia.canton.examples.java.iou.GetCash.ContractId fromContractId(
        com.galnenex.ledger.javaapi.data.codegen.ContractId<com.fenrinia.canton.examples.java.iou.GetCash> contractId) {
      // Re-types a generic contract id for this template by way of the companion.
      return COMPANION.toContractId(contractId);
    }
  }

  public static final class CreateAnd extends com.galnenex.ledger.javaapi.data.codegen.CreateAnd implements Exercises<CreateAndExerciseCommand> {
    /**
     * Package-private, so callers get an instance from createAnd() rather than building one.
     */
    CreateAnd(Template createArguments) {
      super(createArguments);
    }

    @Override
    protected ContractTypeCompanion<? extends com.galnenex.ledger.javaapi.data.codegen.Contract<ContractId, ?>, ContractId, GetCash, ?> getCompanion(
        ) {
      return COMPANION;
    }
  }

  /**
   * Pairs a contract id with the decoded GetCash data and the signatory and observer party sets.
   */
  public static class Contract extends com.galnenex.ledger.javaapi.data.codegen.Contract<com.fenrinia.canton.examples.java.iou.GetCash.ContractId, com.fenrinia.canton.examples.java.iou.GetCash> {
    public Contract(ContractId id,
        com.fenrinia.canton.examples.java.iou.GetCash data, java.util.Set<String> signatories,
        java.util.Set<String> observers) {
      super(id, data, signatories, observers);
    }

    @Override
    protected ContractCompanion<Contract, ContractId, GetCash> getCompanion(
        ) {
      return COMPANION;
    }

    public static Contract fromIdAndRecord(String contractId, DamlRecord record$,
        java.util.Set<String> signatories, java.util.Set<String> observers) {
      // Decodes the record with the companion's decoder and wraps it together with the given id
      // and party sets.
      return COMPANION.fromIdAndRecord(contractId, record$, signatories, observers);
    }

    public static Contract fromCreatedEvent(CreatedEvent event) {
      // Uses the companion's default trailing-field policy; the overload below takes one
      // explicitly.
      return COMPANION.fromCreatedEvent(event);
    }

    public static Contract fromCreatedEvent(
        CreatedEvent event, UnknownTrailingFieldPolicy policy) {
      return COMPANION.fromCreatedEvent(event, policy);
    }
  }
}
