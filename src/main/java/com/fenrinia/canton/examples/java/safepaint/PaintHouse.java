/*
 * Java binding for a ledger contract template in module SafePaint with two party fields, painter
 * and beneficiary, whose only choice is Archive. A PaintHouse value turns into a two-field ledger
 * record or JSON-LF object and is rebuilt from either, and create() wraps that record in a create
 * command. COMPANION holds everything the library needs about the template: identifier, package
 * name, id and version, the id and contract factories, the JSON parser, the choice list and the
 * record decoder. The nested ContractId, Contract and CreateAnd hand back this same COMPANION, and
 * ContractId and CreateAnd share the Exercises interface for issuing Archive.
 */
package com.fenrinia.canton.examples.java.safepaint;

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
   * Identifier that names the package through its hash-prefixed package name plus module SafePaint
   * and entity PaintHouse; this is the one create() and COMPANION rely on.
   */
  public static final Identifier TEMPLATE_ID = new Identifier("#CantonExamples", "SafePaint", "PaintHouse");

  /**
   * The same template addressed by the package id stored in PACKAGE_ID.
   */
  public static final Identifier TEMPLATE_ID_WITH_PACKAGE_ID = new Identifier("764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a", "SafePaint", "PaintHouse");

  public static final String PACKAGE_ID = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  public static final String PACKAGE_NAME = "CantonExamples";

  /**
   * Package version 1.0.0 expressed as an int array; COMPANION's package descriptor combines it
   * with the id and name above.
   */
  public static final PackageVersion PACKAGE_VERSION = new PackageVersion(new int[] {1, 0, 0});

  /**
   * Describes the Archive choice: its argument is converted with toValue and decoded with
   * Archive's value decoder, its Unit result with fromUnit, and the JSON decoders and encoders for
   * both follow. Static initialisers run top to bottom, so this field has to precede COMPANION,
   * whose List.of would otherwise receive null and throw.
   */
  public static final Choice<PaintHouse, Archive, Unit> CHOICE_Archive =
      Choice.create("Archive", value$ -> value$.toValue(), Archive.valueDecoder(),
      PrimitiveValueDecoders.fromUnit, new Archive.JsonDecoder$().get(), JsonLfDecoders.unit,
      (b) -> b.jsonEncoder(), (b) -> JsonLfEncoders.unit(b));

  /**
   * Shared descriptor returned by every getCompanion() here: it turns id strings into ContractId,
   * combines id, payload and party sets into Contract, parses JSON through fromJson and record
   * values through templateValueDecoder().
   */
  public static final ContractCompanion.WithoutKey<PaintHouse.Contract, PaintHouse.ContractId, PaintHouse> COMPANION = new ContractCompanion.WithoutKey<>(
      new com.galnenex.ledger.javaapi.data.codegen.ContractTypeCompanion.Package(PACKAGE_ID, PACKAGE_NAME, PACKAGE_VERSION),
      "com.fenrinia.canton.examples.java.safepaint.PaintHouse",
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
   * Party identifier held as a string; encoded as the first record field.
   */
  public final String painter;

  /**
   * Party identifier held as a string; encoded as the second record field.
   */
  public final String beneficiary;

  public PaintHouse(String painter, String beneficiary) {
    this.painter = painter;
    this.beneficiary = beneficiary;
  }

  @Override
  public Update<Created<ContractId>> create() {
    // Sends the record under TEMPLATE_ID; the result passes through the identity function
    // unchanged, and the returned id string is wrapped by ContractId::new.
    return new Update.CreateUpdate<>(new CreateCommand(TEMPLATE_ID,
        this.toValue()), x -> x, ContractId::new);
  }

  /**
   * Shortcut that constructs the payload from the two parties and returns its create update.
   */
  public static Update<Created<ContractId>> create(String painter, String beneficiary) {
    return new PaintHouse(painter, beneficiary).create();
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
    // Keeps the record decoder's two decode methods and adds fromContractId, so ids decoded
    // alongside this payload come out as the typed ContractId.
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
    // Order is significant: templateValueDecoder takes painter from index 0 and beneficiary from
    // index 1, so reordering these adds would swap the parties after decoding.
    ArrayList<DamlRecord.Field> fields = new ArrayList<>(2);
    fields.add(new DamlRecord.Field("painter", new com.galnenex.ledger.javaapi.data.Party(this.painter)));
    fields.add(new DamlRecord.Field("beneficiary", new com.galnenex.ledger.javaapi.data.Party(this.beneficiary)));
    return new DamlRecord(fields);
  }

  private static ValueDecoder<PaintHouse> templateValueDecoder() throws
      IllegalArgumentException {
    return ValueDecoder.create((value$, policy$) -> {
      // Validates that the value is a record fitting two expected fields under the policy and
      // returns them in order; the decoding that follows relies on index, not on field names.
      List<DamlRecord.Field> fields$ = PrimitiveValueDecoders.checkAndPrepareRecord(2, 0, value$, policy$).getExpectedFields();
      String painter = PrimitiveValueDecoders.fromParty.decode(fields$.get(0).getValue(), policy$);
      String beneficiary = PrimitiveValueDecoders.fromParty.decode(fields$.get(1).getValue(), policy$);
      return new PaintHouse(painter, beneficiary);
    });
  }

  public static JsonLfDecoder<PaintHouse> jsonDecoder() {
    // Maps the JSON name painter to slot 0 and beneficiary to slot 1, both decoded as parties, and
    // builds the instance from the two slots; for any other name the lookup returns null, leaving
    // its treatment to the library's record decoder.
    return com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.record(Arrays.asList("painter",
        "beneficiary"), name -> {
      switch (name) {
        case "painter":  return com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.JavaArg.at(0, com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.party);
        case "beneficiary":  return com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.JavaArg.at(1, com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.party);
        default:  return null;
      }
    }, args -> new PaintHouse(com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.cast(args[0])
        , com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.cast(args[1])));
  }

  public static PaintHouse fromJson(String json) throws JsonLfDecoder.Error {
    // Uses the STRICT policy for unknown trailing fields; the two-argument overload lets the
    // caller set it.
    return jsonDecoder().decode(new com.galnenex.ledger.javaapi.data.codegen.json.JsonLfReader(json), UnknownTrailingFieldPolicy.STRICT);
  }

  public static PaintHouse fromJson(String json, UnknownTrailingFieldPolicy unknownTrailingFieldPolicy) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new com.galnenex.ledger.javaapi.data.codegen.json.JsonLfReader(json), unknownTrailingFieldPolicy);
  }

  public JsonLfEncoder jsonEncoder() {
    // Emits painter and beneficiary as JSON party strings under the names jsonDecoder reads back.
    return com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders.record(com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders.Field.of("painter", com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders.apply(com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders::party, this.painter)), com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders.Field.of("beneficiary", com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders.apply(com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders::party, this.beneficiary)));
  }

  public static ContractFilter<PaintHouse.Contract> contractFilter() {
    // Filter derived from COMPANION, so matches arrive typed as PaintHouse.Contract.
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
    // Null-tolerant comparison of both parties through Objects.equals; hashCode covers the same
    // two fields, so equal instances hash alike.
    return Objects.equals(this.painter, other.painter) && Objects.equals(this.beneficiary,
        other.beneficiary);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.painter, this.beneficiary);
  }

  @Override
  public String toString() {
    return String.format("com.fenrinia.canton.examples.java.safepaint.PaintHouse(%s, %s)", painter
        , beneficiary);
  }

  /**
   * Typed id of an existing contract; through Exercises with ExerciseCommand, exerciseArchive
   * issues an exercise command against it.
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
      // Converts a generic id of this template into the typed class via COMPANION.
      return COMPANION.toContractId(contractId);
    }
  }

  /**
   * Holds the typed id, the decoded payload and the signatory and observer sets, passed as given
   * to the base class.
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
      // Lets COMPANION decode the record and combine it with the id string and both party sets
      // into a Contract.
      return COMPANION.fromIdAndRecord(contractId, record$, signatories, observers);
    }

    public static Contract fromCreatedEvent(CreatedEvent event) {
      return COMPANION.fromCreatedEvent(event);
    }

    public static Contract fromCreatedEvent(CreatedEvent event,
        UnknownTrailingFieldPolicy policy) {
      // Overload that takes an explicit policy for unknown trailing record fields when decoding
      // the event's payload.
      return COMPANION.fromCreatedEvent(event, policy);
    }
  }

  public static interface Exercises<Cmd> extends com.galnenex.ledger.javaapi.data.codegen.Exercises.Archivable<Cmd> {
    default Update<Exercised<Unit>> exerciseArchive(Archive arg) {
      return makeExerciseCmd(PaintHouse.CHOICE_Archive, arg);
    }

    default Update<Exercised<Unit>> exerciseArchive() {
      // Saves callers from building the Archive argument by passing a new instance.
      return exerciseArchive(new Archive());
    }
  }

  /**
   * Produced by createAnd(), since its constructor is package-private; with
   * CreateAndExerciseCommand as the command type, exerciseArchive creates the wrapped template and
   * exercises the choice together.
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
     * Instance wrapper around jsonDecoder(), the same get() pattern CHOICE_Archive uses for
     * Archive's JSON decoder.
     */
    public JsonLfDecoder<PaintHouse> get() {
      return PaintHouse.jsonDecoder();
    }
  }
}
