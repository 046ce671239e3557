/*
 * Java binding for a ledger contract template with two party fields, painter and houseOwner, that
 * offers only the Archive choice. Instances convert to and from ledger record values and JSON-LF,
 * and create() wraps the record in a create command. The static COMPANION gathers the template
 * identifier, package metadata, id and contract constructors, the choice list and the record
 * decoder. ContractId, Contract and CreateAnd each return it from getCompanion() so the library
 * base classes can decode results and build commands. Archive is exercised through the Exercises
 * interface, which both ContractId and CreateAnd implement.
 */
package com.fenrinia.canton.examples.java.paint;

import com.galnenex.ledger.javaapi.data.ContractFilter;
import com.galnenex.ledger.javaapi.data.CreateAndExerciseCommand;
import com.galnenex.ledger.javaapi.data.CreateCommand;
import com.galnenex.ledger.javaapi.data.CreatedEvent;
import com.galnenex.ledger.javaapi.data.DamlRecord;
import com.galnenex.ledger.javaapi.data.ExerciseCommand;
import com.galnenex.ledger.javaapi.data.Identifier;
import com.galnenex.ledger.javaapi.data.PackageVersion;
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
import com.fenrinia.canton.examples.java.da.internal.template.Archive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class PaintHouse extends Template {
  /**
   * Name-based identifier built from the package-name reference, module Paint and entity
   * PaintHouse; create() and COMPANION both use this form rather than the package-id form below.
   */
  public static final Identifier TEMPLATE_ID = new Identifier("#CantonExamples", "Paint", "PaintHouse");

  /**
   * Same module and entity, but pinned to the package id held in PACKAGE_ID instead of the package
   * name.
   */
  public static final Identifier TEMPLATE_ID_WITH_PACKAGE_ID = new Identifier("764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a", "Paint", "PaintHouse");

  public static final String PACKAGE_ID = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  public static final String PACKAGE_NAME = "CantonExamples";

  /**
   * Version 1.0.0 given as three integer parts; it goes with PACKAGE_ID and PACKAGE_NAME into
   * COMPANION's package descriptor.
   */
  public static final PackageVersion PACKAGE_VERSION = new PackageVersion(new int[] {1, 0, 0});

  /**
   * Archive choice descriptor: the argument becomes a ledger value through its own toValue and is
   * read back with Archive's decoder, and the result is decoded as Unit; the last four arguments
   * supply the JSON decoders and encoders for argument and result. It must stay above COMPANION,
   * because static fields initialise in textual order and COMPANION passes it to List.of, which
   * would reject a still-null field.
   */
  public static final Choice<PaintHouse, Archive, Unit> CHOICE_Archive =
      Choice.create("Archive", value$ -> value$.toValue(), Archive.valueDecoder(),
      PrimitiveValueDecoders.fromUnit, new Archive.JsonDecoder$().get(), JsonLfDecoders.unit,
      (b) -> b.jsonEncoder(), (b) -> JsonLfEncoders.unit(b));

  /**
   * Registry the base classes consult through getCompanion(): ContractId::new and Contract::new
   * rebuild typed ids and contracts from ledger data, PaintHouse::fromJson parses JSON payloads,
   * and templateValueDecoder() parses record payloads.
   */
  public static final ContractCompanion.WithoutKey<PaintHouse.Contract, PaintHouse.ContractId, PaintHouse> COMPANION = new ContractCompanion.WithoutKey<>(
      new com.galnenex.ledger.javaapi.data.codegen.ContractTypeCompanion.Package(PACKAGE_ID, PACKAGE_NAME, PACKAGE_VERSION),
      "com.fenrinia.canton.examples.java.paint.PaintHouse",
      TEMPLATE_ID,
      ContractId::new,
      PaintHouse::fromJson,
      Contract::new,
      List.of(
          PaintHouse.CHOICE_Archive
      ),
      PaintHouse.templateValueDecoder()
  );

  /**
   * Party identifier kept as a plain string; toValue() wraps it as a Party value in record
   * position 0.
   */
  public final String painter;

  /**
   * Party identifier written to and read from record position 1.
   */
  public final String houseOwner;

  public PaintHouse(String painter, String houseOwner) {
    this.painter = painter;
    this.houseOwner = houseOwner;
  }

  @Override
  public Update<Created<ContractId>> create() {
    // The identity mapping passes the create result through unchanged, and ContractId::new wraps
    // the new contract's id string in the typed ContractId.
    return new Update.CreateUpdate<>(new CreateCommand(TEMPLATE_ID,
        this.toValue()), x -> x, ContractId::new);
  }

  /**
   * Builds the payload and returns its create update in one call.
   */
  public static Update<Created<ContractId>> create(String painter, String houseOwner) {
    return new PaintHouse(painter, houseOwner).create();
  }

  @Override
  public CreateAnd createAnd() {
    return new CreateAnd(this);
  }

  @Override
  protected ContractCompanion.WithoutKey<PaintHouse.Contract, PaintHouse.ContractId, PaintHouse> getCompanion(
      ) {
    return COMPANION;
  }

  public static ValueDecoder<PaintHouse> valueDecoder() throws IllegalArgumentException {
    // Wraps the record decoder so that fromContractId yields this template's typed ContractId
    // rather than a generic one; both decode overloads simply delegate to it.
    ValueDecoder<PaintHouse> original$ = PaintHouse.templateValueDecoder();
    return new ValueDecoder<PaintHouse>() {
      public PaintHouse decode(Value value$, UnknownTrailingFieldPolicy policy$) {
        return original$.decode(value$, policy$);
      }

      public PaintHouse decode(Value value$) {
        return original$.decode(value$);
      }

      public com.galnenex.ledger.javaapi.data.codegen.ContractId<PaintHouse> fromContractId(
          String contractId) {
        return new ContractId(contractId);
      }
    };
  }

  @Override
  public DamlRecord toValue() {
    // Field order must match the positions templateValueDecoder reads, painter at 0 and houseOwner
    // at 1; swapping the two adds would silently exchange the parties on a round trip.
    ArrayList<DamlRecord.Field> fields = new ArrayList<>(2);
    fields.add(new DamlRecord.Field("painter", new com.galnenex.ledger.javaapi.data.Party(this.painter)));
    fields.add(new DamlRecord.Field("houseOwner", new com.galnenex.ledger.javaapi.data.Party(this.houseOwner)));
    return new DamlRecord(fields);
  }

  private static ValueDecoder<PaintHouse> templateValueDecoder() throws
      IllegalArgumentException {
    return ValueDecoder.create((value$, policy$) -> {
      // Checks the value as a record with two expected fields under the given policy and returns
      // those fields in order, so the lines below read them by position, not by name.
      List<DamlRecord.Field> fields$ = PrimitiveValueDecoders.checkAndPrepareRecord(2, 0, value$, policy$).getExpectedFields();
      String painter = PrimitiveValueDecoders.fromParty.decode(fields$.get(0).getValue(), policy$);
      String houseOwner = PrimitiveValueDecoders.fromParty.decode(fields$.get(1).getValue(), policy$);
      return new PaintHouse(painter, houseOwner);
    });
  }

  public static JsonLfDecoder<PaintHouse> jsonDecoder() {
    // Each JSON field name maps to a constructor argument slot decoded as a party; the last lambda
    // receives the filled slots and casts args[0] to painter and args[1] to houseOwner. Any other
    // name maps to null, which leaves its handling to the library record decoder.
    return com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.record(Arrays.asList("painter",
        "houseOwner"), name -> {
      switch (name) {
        case "painter":  return com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.JavaArg.at(0, com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.party);
        case "houseOwner":  return com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.JavaArg.at(1, com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.party);
        default:  return null;
      }
    }, args -> new PaintHouse(com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.cast(args[0]), com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.cast(args[1])));
  }

  public static PaintHouse fromJson(String json) throws JsonLfDecoder.Error {
    // Applies the STRICT policy to unknown trailing fields; the overload below lets the caller
    // pick the policy.
    return jsonDecoder().decode(new com.galnenex.ledger.javaapi.data.codegen.json.JsonLfReader(json), UnknownTrailingFieldPolicy.STRICT);
  }

  public static PaintHouse fromJson(String json, UnknownTrailingFieldPolicy unknownTrailingFieldPolicy) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new com.galnenex.ledger.javaapi.data.codegen.json.JsonLfReader(json), unknownTrailingFieldPolicy);
  }

  public JsonLfEncoder jsonEncoder() {
    // Writes painter and then houseOwner as JSON party strings, under the same names jsonDecoder
    // accepts.
    return com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders.record(com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders.Field.of("painter", com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders.apply(com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders::party, painter)), com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders.Field.of("houseOwner", com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders.apply(com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders::party, houseOwner)));
  }

  public static ContractFilter<PaintHouse.Contract> contractFilter() {
    // Built from COMPANION, so matching contracts are delivered as PaintHouse.Contract.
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
    if (!(object instanceof PaintHouse)) {
      return false;
    }
    PaintHouse other = (PaintHouse) object;
    // Objects.equals accepts null fields, so two instances whose parties are both null compare
    // equal; hashCode hashes the same two fields to stay consistent with this.
    return Objects.equals(this.painter, other.painter) && Objects.equals(this.houseOwner,
        other.houseOwner);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.painter, this.houseOwner);
  }

  @Override
  public String toString() {
    return String.format("com.fenrinia.canton.examples.java.paint.PaintHouse(%s, %s)", painter,
        houseOwner);
  }

  /**
   * Typed contract id; implementing Exercises with ExerciseCommand makes exerciseArchive produce a
   * plain exercise on an already existing contract.
   */
  public static final class ContractId extends com.galnenex.ledger.javaapi.data.codegen.ContractId<PaintHouse> implements Exercises<ExerciseCommand> {
    public ContractId(String contractId) {
      super(contractId);
    }

    @Override
    protected ContractTypeCompanion<? extends com.galnenex.ledger.javaapi.data.codegen.Contract<PaintHouse.ContractId, ?>, PaintHouse.ContractId, PaintHouse, ?> getCompanion(
        ) {
      return COMPANION;
    }

    public static ContractId fromContractId(
        com.galnenex.ledger.javaapi.data.codegen.ContractId<PaintHouse> contractId) {
      // Turns a generic id of this template into the typed class by way of COMPANION.
      return COMPANION.toContractId(contractId);
    }
  }

  /**
   * Pairs a typed id with its decoded payload and the signatory and observer party sets, all
   * handed unchanged to the base class.
   */
  public static class Contract extends com.galnenex.ledger.javaapi.data.codegen.Contract<PaintHouse.ContractId, PaintHouse> {
    public Contract(PaintHouse.ContractId id, PaintHouse data, Set<String> signatories,
        Set<String> observers) {
      super(id, data, signatories, observers);
    }

    @Override
    protected ContractCompanion<PaintHouse.Contract, PaintHouse.ContractId, PaintHouse> getCompanion(
        ) {
      return COMPANION;
    }

    public static Contract fromIdAndRecord(String contractId, DamlRecord record$,
        Set<String> signatories, Set<String> observers) {
      // Decodes the record with COMPANION's value decoder and assembles the contract from it, the
      // id string and the two party sets.
      return COMPANION.fromIdAndRecord(contractId, record$, signatories, observers);
    }

    public static Contract fromCreatedEvent(CreatedEvent event) {
      return COMPANION.fromCreatedEvent(event);
    }

    public static Contract fromCreatedEvent(CreatedEvent event,
        UnknownTrailingFieldPolicy policy) {
      // Same as the one-argument form, but the caller supplies the policy for unknown trailing
      // record fields.
      return COMPANION.fromCreatedEvent(event, policy);
    }
  }

  public static interface Exercises<Cmd> extends com.galnenex.ledger.javaapi.data.codegen.Exercises.Archivable<Cmd> {
    default Update<Exercised<Unit>> exerciseArchive(Archive arg) {
      return makeExerciseCmd(PaintHouse.CHOICE_Archive, arg);
    }

    default Update<Exercised<Unit>> exerciseArchive() {
      // Builds a new Archive argument so callers need not construct one themselves.
      return exerciseArchive(new Archive());
    }
  }

  /**
   * Create-and-exercise builder: implementing Exercises with CreateAndExerciseCommand makes
   * exerciseArchive create the wrapped template and exercise the choice in a single command. Its
   * constructor is package-private, so instances come from createAnd().
   */
  public static final class CreateAnd extends com.galnenex.ledger.javaapi.data.codegen.CreateAnd implements Exercises<CreateAndExerciseCommand> {
    CreateAnd(Template template) {
      super(template);
    }

    @Override
    protected ContractTypeCompanion<? extends com.galnenex.ledger.javaapi.data.codegen.Contract<PaintHouse.ContractId, ?>, PaintHouse.ContractId, PaintHouse, ?> getCompanion(
        ) {
      return COMPANION;
    }
  }

  public static class JsonDecoder$ {
    /**
     * Object form of jsonDecoder(), following the same shape as the Archive.JsonDecoder$ that
     * CHOICE_Archive instantiates and calls get() on.
     */
    public JsonLfDecoder<PaintHouse> get() {
      return PaintHouse.jsonDecoder();
    }
  }
}
