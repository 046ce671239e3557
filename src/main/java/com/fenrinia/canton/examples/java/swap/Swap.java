/*
 * Models a ledger template with two parties, an Iou contract id, an exchange rate and a desired
 * currency, and two choices: Archive, and Accept, which takes an Accept record and returns IOUs.
 * Static setup builds the choice descriptors first and then COMPANION, which ties together
 * template id, package data, constructors, JSON parser, choices and record decoder; most
 * nested-class methods hand off to it. Instances become commands through create or createAnd. Data
 * travels as a positional record via toValue and templateValueDecoder, and as named JSON via
 * jsonEncoder and jsonDecoder.
 */
package com.fenrinia.canton.examples.java.swap;

import com.galnenex.ledger.javaapi.data.ContractFilter;
import com.galnenex.ledger.javaapi.data.CreateAndExerciseCommand;
import com.galnenex.ledger.javaapi.data.CreateCommand;
import com.galnenex.ledger.javaapi.data.CreatedEvent;
import com.galnenex.ledger.javaapi.data.DamlRecord;
import com.galnenex.ledger.javaapi.data.ExerciseCommand;
import com.galnenex.ledger.javaapi.data.Identifier;
import com.galnenex.ledger.javaapi.data.Numeric;
import com.galnenex.ledger.javaapi.data.PackageVersion;
import com.galnenex.ledger.javaapi.data.Party;
import com.galnenex.ledger.javaapi.data.Template;
import com.galnenex.ledger.javaapi.data.Text;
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
import com.fenrinia.canton.examples.java.iou.Iou;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class Swap extends Template {
  /**
   * Names the package by its name with a leading '#', not by id. create() and COMPANION use this
   * form, while TEMPLATE_ID_WITH_PACKAGE_ID below carries the explicit id.
   */
  public static final Identifier TEMPLATE_ID = new Identifier("#CantonExamples", "Swap", "Swap");

  public static final Identifier TEMPLATE_ID_WITH_PACKAGE_ID = new Identifier("764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a", "Swap", "Swap");

  /**
   * Same string as Accept._packageId, IOUs._packageId and the id inside
   * TEMPLATE_ID_WITH_PACKAGE_ID; change them all together.
   */
  public static final String PACKAGE_ID = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  public static final String PACKAGE_NAME = "CantonExamples";

  /**
   * Version 1.0.0 given as three integer parts. It goes with PACKAGE_ID and PACKAGE_NAME into
   * COMPANION's package descriptor.
   */
  public static final PackageVersion PACKAGE_VERSION = new PackageVersion(new int[] {1, 0, 0});

  /**
   * Pairs the choice name with converters in both directions. The argument is encoded through its
   * own toValue or jsonEncoder and decoded with Archive's decoders. The Unit result is decoded
   * with the unit decoders.
   */
  public static final Choice<Swap, Archive, Unit> CHOICE_Archive = Choice.create("Archive", value$ -> value$.toValue(), Archive.valueDecoder(), PrimitiveValueDecoders.fromUnit, new Archive.JsonDecoder$().get(), JsonLfDecoders.unit, value$ -> value$.jsonEncoder(), JsonLfEncoders::unit);

  /**
   * Argument type Accept, result type IOUs. Both decoder pairs come from those records'
   * valueDecoder methods and JsonDecoder$ accessors, and both encoders call each record's
   * jsonEncoder.
   */
  public static final Choice<Swap, Accept, IOUs> CHOICE_Accept = Choice.create("Accept", value$ -> value$.toValue(), Accept.valueDecoder(), IOUs.valueDecoder(), new com.fenrinia.canton.examples.java.swap.Accept.JsonDecoder$().get(), new com.fenrinia.canton.examples.java.swap.IOUs.JsonDecoder$().get(), value$ -> value$.jsonEncoder(), (IOUs value$) -> value$.jsonEncoder());

  /**
   * Static fields initialise in textual order, so CHOICE_Archive and CHOICE_Accept must stay above
   * this line. If they were moved below, List.of would receive nulls and throw
   * NullPointerException while the class loads. templateValueDecoder() also runs here, once,
   * during class initialisation.
   */
  public static final ContractCompanion.WithoutKey<com.fenrinia.canton.examples.java.swap.Swap.Contract, com.fenrinia.canton.examples.java.swap.Swap.ContractId, com.fenrinia.canton.examples.java.swap.Swap> COMPANION = new ContractCompanion.WithoutKey<com.fenrinia.canton.examples.java.swap.Swap.Contract, com.fenrinia.canton.examples.java.swap.Swap.ContractId, com.fenrinia.canton.examples.java.swap.Swap>(
      new com.galnenex.ledger.javaapi.data.codegen.ContractTypeCompanion.Package(PACKAGE_ID, PACKAGE_NAME, PACKAGE_VERSION),
      "com.fenrinia.canton.examples.java.swap.Swap",
      TEMPLATE_ID,
      com.fenrinia.canton.examples.java.swap.Swap.ContractId::new,
      com.fenrinia.canton.examples.java.swap.Swap::fromJson,
      com.fenrinia.canton.examples.java.swap.Swap.Contract::new,
      List.of(
          com.fenrinia.canton.examples.java.swap.Swap.CHOICE_Archive,
          com.fenrinia.canton.examples.java.swap.Swap.CHOICE_Accept
      ),
      com.fenrinia.canton.examples.java.swap.Swap.templateValueDecoder()
  );

  /**
   * Party identifiers are kept as plain strings; toValue wraps them in Party values.
   */
  public final String party1;

  public final String party2;

  public final Iou.ContractId iou1;

  /**
   * equals compares this field with BigDecimal.equals, so scale counts: Swaps with rates of 1.5
   * and 1.50 are not equal.
   */
  public final BigDecimal exchangeRate;

  public final String currencyDesired;

  public Swap(String party1, String party2, Iou.ContractId iou1, BigDecimal exchangeRate,
      String currencyDesired) {
    this.party1 = party1;
    this.party2 = party2;
    this.iou1 = iou1;
    this.exchangeRate = exchangeRate;
    this.currencyDesired = currencyDesired;
  }

  @Override
  public Update<Created<ContractId>> create() {
    // Builds a create command from this record under TEMPLATE_ID. The identity lambda passes the
    // created result through unchanged, and ContractId::new turns the id string into a typed
    // Swap.ContractId.
    return new Update.CreateUpdate<>(new CreateCommand(TEMPLATE_ID, this.toValue()), created -> created, ContractId::new);
  }

  public static Update<Created<ContractId>> create(String party1, String party2,
      Iou.ContractId iou1, BigDecimal exchangeRate, String currencyDesired) {
    // Convenience form that builds a Swap from the five values and delegates to the instance
    // create().
    return new com.fenrinia.canton.examples.java.swap.Swap(party1, party2, iou1, exchangeRate, currencyDesired).create();
  }

  @Override
  public CreateAnd createAnd() {
    // The returned object offers exerciseArchive and exerciseAccept, which produce
    // create-and-exercise commands from this Swap's field values.
    return new CreateAnd(this);
  }

  @Override
  protected ContractCompanion.WithoutKey<com.fenrinia.canton.examples.java.swap.Swap.Contract, ContractId, com.fenrinia.canton.examples.java.swap.Swap> getCompanion() {
    return COMPANION;
  }

  public static ValueDecoder<com.fenrinia.canton.examples.java.swap.Swap> valueDecoder(
      ) throws IllegalArgumentException {
    // Fetched once per valueDecoder() call and shared by both decode overloads below.
    ValueDecoder<com.fenrinia.canton.examples.java.swap.Swap> original$ = templateValueDecoder();
    return new ValueDecoder<com.fenrinia.canton.examples.java.swap.Swap>() {
        @Override
        public com.fenrinia.canton.examples.java.swap.Swap decode(Value baseValue,
            UnknownTrailingFieldPolicy policy) {
          return original$.decode(baseValue, policy);
        }

        @Override
        public com.fenrinia.canton.examples.java.swap.Swap decode(Value baseValue) {
          return original$.decode(baseValue);
        }

        @Override
        public com.galnenex.ledger.javaapi.data.codegen.ContractId<com.fenrinia.canton.examples.java.swap.Swap> fromContractId(
            String contractId) {
          // Only the id conversion is overridden, so ids come back as Swap.ContractId rather than
          // the generic type. Record decoding stays with templateValueDecoder.
          return new ContractId(contractId);
        }
      };
  }

  @Override
  public DamlRecord toValue() {
    // The order here is fixed by templateValueDecoder, which reads positions 0 to 4 as party1,
    // party2, iou1, exchangeRate, currencyDesired. Reordering one side without the other mixes up
    // fields or fails decoding. A null iou1 makes iou1.toValue() throw NullPointerException.
    ArrayList<DamlRecord.Field> fields = new ArrayList<DamlRecord.Field>(5);
    fields.add(new DamlRecord.Field("party1", new Party(this.party1)));
    fields.add(new DamlRecord.Field("party2", new Party(this.party2)));
    fields.add(new DamlRecord.Field("iou1", this.iou1.toValue()));
    fields.add(new DamlRecord.Field("exchangeRate", new Numeric(this.exchangeRate)));
    fields.add(new DamlRecord.Field("currencyDesired", new Text(this.currencyDesired)));
    return new DamlRecord(fields);
  }

  private static ValueDecoder<com.fenrinia.canton.examples.java.swap.Swap> templateValueDecoder(
      ) throws IllegalArgumentException {
    return ValueDecoder.create((_value, unknownTrailingFieldPolicy) -> {
      // 5 matches the five positions read below.
      List<DamlRecord.Field> expectedFields = PrimitiveValueDecoders.checkAndPrepareRecord(5, 0, _value, unknownTrailingFieldPolicy)
          .getExpectedFields();
      String _party1 = (PrimitiveValueDecoders.fromParty.decode(expectedFields.get(0).getValue(), unknownTrailingFieldPolicy));
      String _party2 = (PrimitiveValueDecoders.fromParty.decode(expectedFields.get(1).getValue(), unknownTrailingFieldPolicy));
      // Only iou1 is checked inline: a value that is not a contract id throws
      // IllegalArgumentException naming iou1. The other four fields go through the shared
      // primitive decoders.
      com.fenrinia.canton.examples.java.iou.Iou.ContractId _iou1 = new com.fenrinia.canton.examples.java.iou.Iou.ContractId(expectedFields.get(2).getValue().asContractId().orElseThrow(() -> new IllegalArgumentException("Expected iou1 to be of type com.galnenex.ledger.javaapi.data.ContractId")).getValue());
      BigDecimal _exchangeRate = (PrimitiveValueDecoders.fromNumeric.decode(expectedFields.get(3).getValue(), unknownTrailingFieldPolicy));
      String _currencyDesired = (PrimitiveValueDecoders.fromText.decode(expectedFields.get(4).getValue(), unknownTrailingFieldPolicy));
      return new com.fenrinia.canton.examples.java.swap.Swap(_party1, _party2, _iou1, _exchangeRate, _currencyDesired);
    });
  }

  public static JsonLfDecoder<com.fenrinia.canton.examples.java.swap.Swap> jsonDecoder(
      ) {
    // Maps each JSON name to a constructor slot: party1 to 0, party2 to 1, iou1 to 2, exchangeRate
    // to 3, currencyDesired to 4. These must agree with the args indices in the builder lambda and
    // the constructor's parameter order. Unknown names get null from the lookup.
    return JsonLfDecoders.record(
        Arrays.asList("party1", "party2", "iou1", "exchangeRate", "currencyDesired"),
        fieldName -> {
          switch (fieldName) {
              case "party1": return JsonLfDecoders.JavaArg.at(0, JsonLfDecoders.party);
              case "party2": return JsonLfDecoders.JavaArg.at(1, JsonLfDecoders.party);
              case "iou1": return JsonLfDecoders.JavaArg.at(2, JsonLfDecoders.contractId(com.fenrinia.canton.examples.java.iou.Iou.ContractId::new));
              case "exchangeRate": return JsonLfDecoders.JavaArg.at(3, JsonLfDecoders.numeric(10));
              case "currencyDesired": return JsonLfDecoders.JavaArg.at(4, JsonLfDecoders.text);
              default: return null;
          }
        },
        args -> new com.fenrinia.canton.examples.java.swap.Swap(JsonLfDecoders.cast(args[0]), JsonLfDecoders.cast(args[1]), JsonLfDecoders.cast(args[2]), JsonLfDecoders.cast(args[3]), JsonLfDecoders.cast(args[4]))
    );
  }

  public static com.fenrinia.canton.examples.java.swap.Swap fromJson(String json)
      throws JsonLfDecoder.Error {
    // Uses the STRICT trailing-field policy; the two-argument overload accepts any policy.
    return jsonDecoder().decode(new JsonLfReader(json), UnknownTrailingFieldPolicy.STRICT);
  }

  public static com.fenrinia.canton.examples.java.swap.Swap fromJson(String json,
      UnknownTrailingFieldPolicy policy) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), policy);
  }

  @Override
  public JsonLfEncoder jsonEncoder(
      ) {
    // These names must match the ones jsonDecoder looks up, or a Swap cannot round-trip through
    // JSON.
    return JsonLfEncoders.record(
        JsonLfEncoders.Field.of("party1", JsonLfEncoders.apply(JsonLfEncoders::party, party1)),
        JsonLfEncoders.Field.of("party2", JsonLfEncoders.apply(JsonLfEncoders::party, party2)),
        JsonLfEncoders.Field.of("iou1", JsonLfEncoders.apply(JsonLfEncoders::contractId, iou1)),
        JsonLfEncoders.Field.of("exchangeRate", JsonLfEncoders.apply(JsonLfEncoders::numeric, exchangeRate)),
        JsonLfEncoders.Field.of("currencyDesired", JsonLfEncoders.apply(JsonLfEncoders::text, currencyDesired))
    );
  }

  public static ContractFilter<com.fenrinia.canton.examples.java.swap.Swap.Contract> contractFilter(
      ) {
    // Built from COMPANION, so the filter describes this template through COMPANION's TEMPLATE_ID
    // and package data.
    return ContractFilter.of(COMPANION);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true;
    if (object == null)
      return false;
    if (!(object instanceof com.fenrinia.canton.examples.java.swap.Swap))
        return false;
    com.fenrinia.canton.examples.java.swap.Swap other = (com.fenrinia.canton.examples.java.swap.Swap) object;
    // Compares all five fields with Objects.equals, so two null fields count as equal. hashCode
    // hashes the same five fields, so equal Swaps get equal hashes.
    return Objects.equals(this.party1, other.party1) &&
           Objects.equals(this.party2, other.party2) &&
           Objects.equals(this.iou1, other.iou1) &&
           Objects.equals(this.exchangeRate, other.exchangeRate) &&
           Objects.equals(this.currencyDesired, other.currencyDesired);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.party1, this.party2, this.iou1, this.exchangeRate, this.currencyDesired
    );
  }

  @Override
  public String toString() {
    return String.format("com.fenrinia.canton.examples.java.swap.Swap(%s, %s, %s, %s, %s)", party1, party2, iou1, exchangeRate, currencyDesired);
  }

  /**
   * Typed id of a Swap contract. Through Exercises<ExerciseCommand>, its exerciseArchive and
   * exerciseAccept calls act on the existing contract this id names.
   */
  public static final class ContractId extends com.galnenex.ledger.javaapi.data.codegen.ContractId<com.fenrinia.canton.examples.java.swap.Swap> implements Exercises<ExerciseCommand> {
    public ContractId(String contractId) {
      super(contractId);
    }

    @Override
    protected ContractTypeCompanion<? extends com.galnenex.ledger.javaapi.data.codegen.Contract<ContractId, ?>, ContractId, com.fenrinia.canton.examples.java.swap.Swap, ?> getCompanion() {
      return COMPANION;
    }

    public static ContractId fromContractId(
        com.galnenex.ledger.javaapi.data.codegen.ContractId<com.fenrinia.canton.examples.java.swap.Swap> contractId) {
      // Converts a generically typed Swap id into this class through COMPANION, whose id
      // constructor is ContractId::new.
      return COMPANION.toContractId(contractId);
    }
  }

  /**
   * Bundles a typed id and decoded Swap data with the signatory and observer party sets. The
   * static factories all delegate to COMPANION, which builds instances with Contract::new.
   */
  public static class Contract extends com.galnenex.ledger.javaapi.data.codegen.Contract<ContractId, com.fenrinia.canton.examples.java.swap.Swap> {
    public Contract(ContractId id, com.fenrinia.canton.examples.java.swap.Swap data,
        Set<String> signatories, Set<String> observers) {
      super(id, data, signatories, observers);
    }

    @Override
    protected ContractCompanion<com.fenrinia.canton.examples.java.swap.Swap.Contract, ContractId, com.fenrinia.canton.examples.java.swap.Swap> getCompanion() {
      return COMPANION;
    }

    public static Contract fromIdAndRecord(String contractId, DamlRecord record$,
        Set<String> signatories, Set<String> observers) {
      return COMPANION.fromIdAndRecord(contractId, record$, signatories, observers);
    }

    public static Contract fromCreatedEvent(CreatedEvent event) {
      // Takes no policy argument; the overload below lets the caller pass one.
      return COMPANION.fromCreatedEvent(event);
    }

    public static Contract fromCreatedEvent(CreatedEvent event,
        UnknownTrailingFieldPolicy unknownTrailingFieldPolicy) {
      return COMPANION.fromCreatedEvent(event, unknownTrailingFieldPolicy);
    }
  }

  /**
   * Choice helpers shared by ContractId and CreateAnd. The type parameter sets the command kind:
   * ExerciseCommand for ContractId, CreateAndExerciseCommand for CreateAnd.
   */
  public interface Exercises<Cmd> extends com.galnenex.ledger.javaapi.data.codegen.Exercises.Archivable<Cmd> {
    default Update<Exercised<Unit>> exerciseArchive(Archive arg) {
      return makeExerciseCmd(CHOICE_Archive, arg);
    }

    @Override
    default Update<Exercised<Unit>> exerciseArchive() {
      // Builds a new Archive argument and routes it through the overload above.
      return exerciseArchive(new Archive());
    }

    default Update<Exercised<IOUs>> exerciseAccept(Accept arg) {
      return makeExerciseCmd(CHOICE_Accept, arg);
    }

    /**
     * Wraps the Iou id in an Accept record, so exerciseAccept(id) and exerciseAccept(new
     * Accept(id)) build the same update.
     */
    default Update<Exercised<IOUs>> exerciseAccept(Iou.ContractId arg) {
      return exerciseAccept(new Accept(arg));
    }
  }

  public static final class CreateAnd extends com.galnenex.ledger.javaapi.data.codegen.CreateAnd implements Exercises<CreateAndExerciseCommand> {
    /**
     * Package-private; code outside this package gets an instance through createAnd().
     */
    CreateAnd(Template createArguments) {
      super(createArguments);
    }

    @Override
    protected ContractTypeCompanion<? extends com.galnenex.ledger.javaapi.data.codegen.Contract<ContractId, ?>, ContractId, com.fenrinia.canton.examples.java.swap.Swap, ?> getCompanion() {
      return COMPANION;
    }
  }

  /**
   * Instance accessor for jsonDecoder, shaped like Accept.JsonDecoder$ and IOUs.JsonDecoder$.
   */
  public static class JsonDecoder$ {
    public JsonLfDecoder<com.fenrinia.canton.examples.java.swap.Swap> get(
        ) {
      return com.fenrinia.canton.examples.java.swap.Swap.jsonDecoder();
    }
  }
}
