/*
 * Describes a ledger contract template that holds a party p and an optional 64-bit integer i, and
 * offers two choices, Archive and ArchiveMe, both returning Unit. toValue turns an instance into a
 * create command, and the value and JSON decoders rebuild instances from ledger data. COMPANION
 * bundles the identifiers, constructors, choices and decoder, so ContractId, Contract and
 * CreateAnd all delegate to it. The Exercises interface turns a contract id or a pending create
 * into exercise commands for either choice. Because i is the trailing Optional field, decoders
 * accept it missing, and in JSON it then defaults to Optional.empty().
 */
package com.fenrinia.canton.examples.java.trailingnone;

import com.galnenex.ledger.javaapi.data.ContractFilter;
import com.galnenex.ledger.javaapi.data.CreateAndExerciseCommand;
import com.galnenex.ledger.javaapi.data.CreateCommand;
import com.galnenex.ledger.javaapi.data.CreatedEvent;
import com.galnenex.ledger.javaapi.data.DamlOptional;
import com.galnenex.ledger.javaapi.data.DamlRecord;
import com.galnenex.ledger.javaapi.data.ExerciseCommand;
import com.galnenex.ledger.javaapi.data.Identifier;
import com.galnenex.ledger.javaapi.data.Int64;
import com.galnenex.ledger.javaapi.data.Template;
import com.galnenex.ledger.javaapi.data.Unit;
import com.galnenex.ledger.javaapi.data.Value;
import com.galnenex.ledger.javaapi.data.codegen.Choice;
import com.galnenex.ledger.javaapi.data.codegen.ContractCompanion;
import com.galnenex.ledger.javaapi.data.codegen.ContractTypeCompanion;
import com.galnenex.ledger.javaapi.data.codegen.Created;
import com.galnenex.ledger.javaapi.data.codegen.Exercised;
import com.galnenex.ledger.javaapi.data.codegen.PrimitiveValueDecoders;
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
import java.util.Optional;
import java.util.Set;

public final class TrailingNone extends Template {
  /**
   * Refers to the template by package name prefixed with '#' rather than by package id; create()
   * builds its command with this form.
   */
  public static final Identifier TEMPLATE_ID = new Identifier("#CantonExamples", "TrailingNone", "TrailingNone");

  /**
   * Same module and entity names as TEMPLATE_ID, but keyed by the concrete package id.
   */
  public static final Identifier TEMPLATE_ID_WITH_PACKAGE_ID = new Identifier("764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a", "TrailingNone", "TrailingNone");

  public static final String PACKAGE_ID = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  public static final String PACKAGE_NAME = "CantonExamples";

  /**
   * Version 1.0.0, given as its three numeric components.
   */
  public static final com.galnenex.ledger.javaapi.data.PackageVersion PACKAGE_VERSION = new com.galnenex.ledger.javaapi.data.PackageVersion(new int[] {1, 0, 0});

  /**
   * Wires the Archive choice: the argument is encoded through toValue, the result is decoded as
   * Unit, and JSON codecs are supplied for both argument and result.
   */
  public static final Choice<TrailingNone, Archive, Unit> CHOICE_Archive = Choice.create("Archive", archive -> archive.toValue(), Archive.valueDecoder(), PrimitiveValueDecoders.fromUnit, new Archive.JsonDecoder$().get(), JsonLfDecoders.unit, Archive::jsonEncoder, JsonLfEncoders::unit);

  /**
   * Same wiring for ArchiveMe, using the codecs defined on the ArchiveMe class.
   */
  public static final Choice<TrailingNone, ArchiveMe, Unit> CHOICE_ArchiveMe = Choice.create("ArchiveMe", archiveMe -> archiveMe.toValue(), ArchiveMe.valueDecoder(), PrimitiveValueDecoders.fromUnit, new ArchiveMe.JsonDecoder$().get(), JsonLfDecoders.unit, ArchiveMe::jsonEncoder, JsonLfEncoders::unit);

  /**
   * Reads both CHOICE_ fields while the class is statically initialized, so it must stay declared
   * after them. WithoutKey marks a template with no contract key.
   */
  public static final ContractCompanion.WithoutKey<TrailingNone.Contract, TrailingNone.ContractId, TrailingNone> COMPANION = new ContractCompanion.WithoutKey<TrailingNone.Contract, TrailingNone.ContractId, TrailingNone>(new com.galnenex.ledger.javaapi.data.codegen.ContractTypeCompanion.Package(PACKAGE_ID, PACKAGE_NAME, PACKAGE_VERSION), "com.fenrinia.canton.examples.java.trailingnone.TrailingNone", TEMPLATE_ID, ContractId::new, TrailingNone::fromJson, TrailingNone.Contract::new, List.of(CHOICE_Archive , CHOICE_ArchiveMe ), TrailingNone.templateValueDecoder());

  /**
   * Party of the contract as a string; it is encoded as a Party value.
   */
  public final String p;

  /**
   * Must not be null, because toValue and jsonEncoder map over it; an absent value is
   * Optional.empty().
   */
  public final Optional<Long> i;

  public TrailingNone(String p, Optional<Long> i) {
    this.p = p;
    this.i = i;
  }

  @Override
  public Update<Created<TrailingNone.ContractId>> create() {
    // The identity function and ContractId::new let the update turn the ledger's created result
    // into a typed TrailingNone.ContractId.
    return new Update.CreateUpdate<>(new CreateCommand(TEMPLATE_ID, this.toValue()), x -> x, ContractId::new);
  }

  public static Update<Created<TrailingNone.ContractId>> create(String p, Optional<Long> i) {
    return new TrailingNone(p, i).create();
  }

  @Override
  public CreateAnd createAnd() {
    return new CreateAnd(this);
  }

  @Override
  protected ContractCompanion.WithoutKey<Contract, ContractId, TrailingNone> getCompanion() {
    return COMPANION;
  }

  /**
   * Delegates both decode overloads to templateValueDecoder and adds a way to wrap a raw id string
   * into this template's ContractId type.
   */
  public static ValueDecoder<TrailingNone> valueDecoder() throws IllegalArgumentException {
    ValueDecoder<TrailingNone> original$ = templateValueDecoder();
    return new ValueDecoder<TrailingNone>() {
      @Override
      public TrailingNone decode(Value value_,
          com.galnenex.ledger.javaapi.data.codegen.UnknownTrailingFieldPolicy policy) {
        return original$.decode(value_, policy);
      }

      @Override
      public TrailingNone decode(Value value_) {
        return original$.decode(value_);
      }

      @Override
      public com.galnenex.ledger.javaapi.data.codegen.ContractId<TrailingNone> fromContractId(
          String contractId) {
        return new ContractId(contractId);
      }
    };
  }

  @Override
  public DamlRecord toValue() {
    ArrayList<DamlRecord.Field> fields = new ArrayList<DamlRecord.Field>(2);
    fields.add(new DamlRecord.Field("p", new com.galnenex.ledger.javaapi.data.Party(p)));
    // An empty i becomes a DamlOptional with no value. A present value is wrapped as Int64, so
    // Optional.of(5L) becomes an optional holding Int64 5.
    fields.add(new DamlRecord.Field("i", DamlOptional.of(this.i.map(arg -> new Int64(arg)))));
    return new DamlRecord(fields);
  }

  private static ValueDecoder<TrailingNone> templateValueDecoder(
      ) throws IllegalArgumentException {
    return ValueDecoder.create(
        (value_, trailingFieldPolicy_) -> {
          // Expects 2 fields and passes 1 as the second count. The record's last field, i, is the
          // Optional one, whereas ArchiveMe, which has no Optional field, passes 1 and 0.
          var checkedParse = PrimitiveValueDecoders.checkAndPrepareRecord(2, 1, value_, trailingFieldPolicy_);
          List<DamlRecord.Field> fields = checkedParse.getExpectedFields();
          String p = PrimitiveValueDecoders.fromParty.decode(fields.get(0).getValue(), trailingFieldPolicy_);
          // Decodes field 1 as an optional wrapping Int64, mirroring how toValue writes it.
          Optional<Long> i = PrimitiveValueDecoders.fromOptional(PrimitiveValueDecoders.fromInt64).decode(fields.get(1).getValue(), trailingFieldPolicy_);
          return new TrailingNone(p, i);
        });
  }

  public static JsonLfDecoder<TrailingNone> jsonDecoder() {
    return JsonLfDecoders.record(Arrays.asList("p", "i"), name -> {
        switch (name) {
          case "p": return JsonLfDecoders.JavaArg.at(0, JsonLfDecoders.party);
          // The third argument is the default used when "i" is absent from the JSON, so an object
          // with only "p" decodes with i empty.
          case "i": return JsonLfDecoders.JavaArg.at(1, JsonLfDecoders.optional(JsonLfDecoders.int64), Optional.empty());
          default: return null;
        }
      }, args -> new TrailingNone(JsonLfDecoders.cast(args[0]), JsonLfDecoders.cast(args[1])));
  }

  public static TrailingNone fromJson(String json) throws JsonLfDecoder.Error {
    // Uses the STRICT policy; the overload below takes the policy from the caller.
    return jsonDecoder().decode(new JsonLfReader(json), com.galnenex.ledger.javaapi.data.codegen.UnknownTrailingFieldPolicy.STRICT);
  }

  public static TrailingNone fromJson(String json, com.galnenex.ledger.javaapi.data.codegen.UnknownTrailingFieldPolicy policy) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), policy);
  }

  @Override
  public JsonLfEncoder jsonEncoder() {
    return JsonLfEncoders.record(
        JsonLfEncoders.Field.of("p", JsonLfEncoders.apply(JsonLfEncoders::party, p)),
        JsonLfEncoders.Field.of("i", JsonLfEncoders.apply(JsonLfEncoders.optional(JsonLfEncoders::int64), i)));
  }

  /**
   * Filter that selects this template's contracts and yields them as Contract instances, built
   * from COMPANION.
   */
  public static ContractFilter<Contract> contractFilter() {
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
    if (!(object instanceof TrailingNone)) {
      return false;
    }
    TrailingNone other = (TrailingNone) object;
    // Optional equality compares contents, so two instances with equal p and both i empty are
    // equal.
    return Objects.equals(this.p, other.p) &&       Objects.equals(this.i, other.i);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.p, this.i);
  }

  @Override
  public String toString() {
    return String.format("%s.%s(%s, %s)", "com.fenrinia.canton.examples.java.trailingnone", "TrailingNone", this.p, this.i);
  }

  /**
   * Typed contract id; implementing Exercises<ExerciseCommand> gives it exerciseArchive and
   * exerciseArchiveMe against an existing contract.
   */
  public static final class ContractId extends com.galnenex.ledger.javaapi.data.codegen.ContractId<TrailingNone> implements Exercises<ExerciseCommand> {
    public ContractId(String contractId) {
      super(contractId);
    }

    @Override
    protected ContractTypeCompanion<? extends com.galnenex.ledger.javaapi.data.codegen.Contract<ContractId, ?>, ContractId, TrailingNone, ?> getCompanion(
        ) {
      return COMPANION;
    }

    public static ContractId fromContractId(
        com.galnenex.ledger.javaapi.data.codegen.ContractId<TrailingNone> contractId) {
      // Converts a generic id for this template into this ContractId class through COMPANION.
      return COMPANION.toContractId(contractId);
    }
  }

  /**
   * A TrailingNone payload together with its contract id and its signatory and observer party
   * sets.
   */
  public static class Contract extends com.galnenex.ledger.javaapi.data.codegen.Contract<ContractId, TrailingNone> {
    public Contract(ContractId id, TrailingNone data, Set<String> signatories,
        Set<String> observers) {
      super(id, data, signatories, observers);
    }

    @Override
    protected ContractCompanion<Contract, ContractId, TrailingNone> getCompanion() {
      return COMPANION;
    }

    public static Contract fromIdAndRecord(String contractId, DamlRecord record$,
        Set<String> signatories, Set<String> observers) {
      // Delegates to COMPANION, which was built with templateValueDecoder and Contract::new.
      return COMPANION.fromIdAndRecord(contractId, record$, signatories, observers);
    }

    public static Contract fromCreatedEvent(CreatedEvent event) {
      return COMPANION.fromCreatedEvent(event);
    }

    public static Contract fromCreatedEvent(CreatedEvent event,
        com.galnenex.ledger.javaapi.data.codegen.UnknownTrailingFieldPolicy policy) {
      // Same as above, but the caller chooses how unknown trailing fields in the event's record
      // are handled.
      return COMPANION.fromCreatedEvent(event, policy);
    }
  }

  /**
   * Choice helpers shared by ContractId and CreateAnd; the Cmd type parameter determines whether
   * the updates are plain exercises or create-and-exercise commands.
   */
  public interface Exercises<Cmd> extends com.galnenex.ledger.javaapi.data.codegen.Exercises.Archivable<Cmd> {
    default Update<Exercised<Unit>> exerciseArchive(Archive arg) {
      return makeExerciseCmd(CHOICE_Archive, arg);
    }

    @Override
    default Update<Exercised<Unit>> exerciseArchive() {
      // The Archive argument is built with no constructor arguments, so this no-argument form can
      // create it itself.
      return exerciseArchive(new Archive());
    }

    default Update<Exercised<Unit>> exerciseArchiveMe(ArchiveMe arg) {
      return makeExerciseCmd(CHOICE_ArchiveMe, arg);
    }

    default Update<Exercised<Unit>> exerciseArchiveMe(String anyone) {
      // Wraps the party string in an ArchiveMe argument record.
      return exerciseArchiveMe(new ArchiveMe(anyone));
    }
  }

  /**
   * Pairs the create arguments of a new contract with a choice exercise in one command;
   * createAnd() produces it.
   */
  public static final class CreateAnd extends com.galnenex.ledger.javaapi.data.codegen.CreateAnd implements Exercises<CreateAndExerciseCommand> {
    /**
     * Package-private, so code outside this package obtains an instance through createAnd().
     */
    CreateAnd(Template createArguments) {
      super(createArguments);
    }

    @Override
    protected ContractTypeCompanion<? extends com.galnenex.ledger.javaapi.data.codegen.Contract<ContractId, ?>, ContractId, TrailingNone, ?> getCompanion(
        ) {
      return COMPANION;
    }
  }

  /**
   * Instance wrapper around jsonDecoder(), following the same pattern as ArchiveMe.JsonDecoder$.
   */
  public static class JsonDecoder$ {
    public JsonLfDecoder<TrailingNone> get() {
      return TrailingNone.jsonDecoder();
    }

  }
}
