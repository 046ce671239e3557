/*
 * Maps a ledger contract template with two fields, a text id and a party owner, to a Java value
 * class, and converts it to and from ledger records and JSON. Commands come out of three paths:
 * create() builds a create command, ContractId builds exercise commands on an existing contract,
 * and CreateAnd builds one create-and-exercise command. All three paths reach the same static
 * COMPANION, which bundles the identifiers, the decoders and the two choices, Archive and Repeat.
 * The record field order, id then owner, is shared by toValue and templateValueDecoder, and the
 * JSON field names are shared by jsonEncoder and jsonDecoder.
 */
package com.fenrinia.canton.examples.java.cycle;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Java binding for the template {@code Cycle} of package {@code CantonExamples}.
 */
public final class Cycle extends Template {
  /**
   * Refers to the package by name, prefixed with '#', rather than by id; create() sends this
   * identifier.
   */
  public static final Identifier TEMPLATE_ID = new Identifier(
    "#CantonExamples",
    "Cycle",
    "Cycle"
  );

  /**
   * Reading PACKAGE_ID before its declaration is legal because a static final String with a
   * constant initializer is a compile-time constant, so its value is already set.
   */
  public static final Identifier TEMPLATE_ID_WITH_PACKAGE_ID = new Identifier(
    Cycle.PACKAGE_ID,
    "Cycle",
    "Cycle"
  );

  public static final String PACKAGE_ID = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  public static final String PACKAGE_NAME = "CantonExamples";

  /**
   * Encodes version 1.0.0 as the int components {1, 0, 0}.
   */
  public static final PackageVersion PACKAGE_VERSION = new PackageVersion(new int[] {1, 0, 0});

  public final String id;

  public final String owner;

  public Cycle(String id, String owner) {
    this.id = id;
    this.owner = owner;
  }

  @Override
  public Update<Created<Cycle.ContractId>> create() {
    // The identity function returns the create result unchanged, and ContractId::new wraps the new
    // contract's id string in a typed Cycle.ContractId.
    return new Update.CreateUpdate<Cycle.ContractId, Created<Cycle.ContractId>>(
        new CreateCommand(TEMPLATE_ID, this.toValue()),
        (x -> x),
        ContractId::new
    );
  }

  /**
   * Shorthand for building the template value and calling create() on it in one step.
   */
  public static Update<Created<Cycle.ContractId>> create(String id, String owner) {
    return new Cycle(id, owner).create();
  }

  @Override
  public CreateAnd createAnd() {
    // Wraps this template so that any exercise call on the result yields one create-and-exercise
    // command instead of two separate commands.
    return new CreateAnd(this);
  }

  @Override
  protected ContractCompanion.WithoutKey<Cycle.Contract, Cycle.ContractId, Cycle> getCompanion() {
    return COMPANION;
  }

  /**
   * Builds a filter from COMPANION that selects contracts of this template only.
   */
  public static ContractFilter<Cycle.Contract> contractFilter() {
    return ContractFilter.of(COMPANION);
  }

  /**
   * Typed handle to an existing contract; its exercise methods produce plain ExerciseCommand
   * values.
   */
  public static final class ContractId extends com.galnenex.ledger.javaapi.data.codegen.ContractId<Cycle> implements Exercises<ExerciseCommand> {
    public ContractId(String contractId) {
      super(contractId);
    }

    @Override
    protected ContractTypeCompanion<? extends com.galnenex.ledger.javaapi.data.codegen.Contract<Cycle.ContractId, ?>, Cycle.ContractId, Cycle, ?> getCompanion() {
      return COMPANION;
    }

    public static ContractId fromContractId(
        com.galnenex.ledger.javaapi.data.codegen.ContractId<Cycle> contractId) {
      // Gives a generic contract id for this template the Cycle.ContractId type, so the exercise
      // methods become available.
      return COMPANION.toContractId(contractId);
    }

  }

  public interface Exercises<Cmd> extends com.galnenex.ledger.javaapi.data.codegen.Exercises.Archivable<Cmd> {
    /**
     * Every exercise method passes its choice constant and argument to makeExerciseCmd; the
     * command type Cmd depends on whether the receiver is a ContractId or a CreateAnd.
     */
    default Update<Exercised<Unit>> exerciseArchive(Archive arg) {
      return makeExerciseCmd(CHOICE_Archive, arg);
    }

    @Override
    default Update<Exercised<Unit>> exerciseArchive() {
      // Archive takes an empty argument record, so a fresh Archive is enough.
      return this.exerciseArchive(new Archive());
    }

    /**
     * Repeat returns the id of a Cycle contract, as CHOICE_Repeat's result decoder shows.
     */
    default Update<Exercised<Cycle.ContractId>> exerciseRepeat(Repeat arg) {
      return makeExerciseCmd(CHOICE_Repeat, arg);
    }

    /**
     * Repeat also has no fields, so the no-argument form just supplies new Repeat().
     */
    default Update<Exercised<Cycle.ContractId>> exerciseRepeat() {
      return this.exerciseRepeat(new Repeat());
    }
  }

  public static final class CreateAnd extends com.galnenex.ledger.javaapi.data.codegen.CreateAnd implements
      Exercises<CreateAndExerciseCommand> {
    /**
     * The constructor is package-private, so callers obtain instances through createAnd().
     */
    CreateAnd(Template create) {
      super(create);
    }

    @Override
    protected ContractTypeCompanion<? extends com.galnenex.ledger.javaapi.data.codegen.Contract<Cycle.ContractId, ?>, Cycle.ContractId, Cycle, ?> getCompanion() {
      return COMPANION;
    }
  }

  public static class Contract extends com.galnenex.ledger.javaapi.data.codegen.Contract<Cycle.ContractId, Cycle> {
    public Contract(Cycle.ContractId id, Cycle data,
        Set<String> signatories, Set<String> observers) {
      super(id, data, signatories, observers);
    }

    @Override
    protected ContractCompanion<Cycle.Contract, Cycle.ContractId, Cycle> getCompanion() {
      return COMPANION;
    }

    /**
     * Decodes the record with COMPANION's value decoder and attaches the given id, signatories and
     * observers.
     */
    public static 
        Cycle.Contract fromIdAndRecord(
        String contractId, DamlRecord record$, Set<String> signatories, Set<String> observers) {
      return COMPANION.fromIdAndRecord(contractId, record$, signatories, observers);
    }

    public static Cycle.Contract fromCreatedEvent(
        CreatedEvent event) {
      return COMPANION.fromCreatedEvent(event);
    }

    /**
     * Lets the caller set how unexpected trailing record fields are handled; the one-argument form
     * leaves that choice to COMPANION.
     */
    public static Cycle.Contract fromCreatedEvent(CreatedEvent event,
                                                  UnknownTrailingFieldPolicy policy) {
      return COMPANION.fromCreatedEvent(event, policy);
    }

  }

  /**
   * Each choice holds its name, the converters for its argument to and from ledger values and
   * JSON, and the decoders and encoders for its result; Archive's result is Unit.
   */
  public static final Choice<Cycle, Archive, Unit> CHOICE_Archive =
      Choice.create("Archive", 
        e -> e.toValue(),
        Archive.valueDecoder(),
        com.galnenex.ledger.javaapi.data.codegen.PrimitiveValueDecoders.fromUnit,
        new Archive.JsonDecoder$().get(),
        com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.unit,
        Archive::jsonEncoder,
        com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders::unit
      );

  /**
   * The result must be a contract id value. For any other value, orElseThrow raises
   * IllegalArgumentException; otherwise the id string is wrapped in a Cycle.ContractId.
   */
  public static final Choice<Cycle, Repeat, Cycle.ContractId> CHOICE_Repeat =
      Choice.create("Repeat", 
        e -> e.toValue(),
        Repeat.valueDecoder(),
        v$ -> new Cycle.ContractId(
            v$.asContractId()
                .orElseThrow(
                    () -> new IllegalArgumentException("Expected value$ to be of type com.galnenex.ledger.javaapi.data.ContractId")
                )
                .getValue()
        ),
        new Repeat.JsonDecoder$().get(),
        com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders.contractId(Cycle.ContractId::new),
        Repeat::jsonEncoder,
        com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders::contractId
      );

  // Declared after the choices, which it lists, so that they are initialized first.
  public static final ContractCompanion.WithoutKey<Cycle.Contract, Cycle.ContractId, Cycle> COMPANION = 
    new ContractCompanion.WithoutKey<>(
      new ContractTypeCompanion.Package(Cycle.PACKAGE_ID, PACKAGE_NAME, PACKAGE_VERSION),
        "com.fenrinia.canton.examples.java.cycle.Cycle",
      Cycle.TEMPLATE_ID,
      Cycle.ContractId::new,
      Cycle::fromJson,
      Contract::new,
      List.of(
          Cycle.CHOICE_Archive,
          Cycle.CHOICE_Repeat
      ),
      Cycle.templateValueDecoder()
    );

  /**
   * Decodes by position, so it depends on toValue writing id at index 0 and owner at index 1.
   * checkAndPrepareRecord validates the record against the field counts 2 and 0 under the given
   * policy before any field is read.
   */
  private static ValueDecoder<Cycle> templateValueDecoder() throws
      IllegalArgumentException {
    return ValueDecoder.create(
        (value$, unknownTrailingFieldPolicy) -> {
          var record$ = PrimitiveValueDecoders.checkAndPrepareRecord(
              2,
              0,
              value$,
              unknownTrailingFieldPolicy
          );
          var fields$ = record$.getExpectedFields();
          String id = PrimitiveValueDecoders.fromText.decode(fields$.get(0).getValue(), unknownTrailingFieldPolicy);
          String owner = PrimitiveValueDecoders.fromParty.decode(fields$.get(1).getValue(), unknownTrailingFieldPolicy);
          return new Cycle(id, owner);
        });
  }

  /**
   * Delegates both decode forms to the template decoder and adds fromContractId, which makes ids
   * decoded for this template come back as Cycle.ContractId.
   */
  public static ValueDecoder<Cycle> valueDecoder() throws IllegalArgumentException {
    ValueDecoder<Cycle> original$ = templateValueDecoder();
    return new ValueDecoder<Cycle>() {
      @Override
      public Cycle decode(Value value$, UnknownTrailingFieldPolicy unknownTrailingFieldPolicy) {
        return original$.decode(value$, unknownTrailingFieldPolicy);
      }
      
      @Override
      public Cycle decode(Value value$) {
        return original$.decode(value$);
      }
      
      @Override
      public com.galnenex.ledger.javaapi.data.codegen.ContractId<Cycle> fromContractId(
          String contractId) {
        return new Cycle.ContractId(contractId);
      }
    };
  }

  @Override
  public DamlRecord toValue() {
    // The list is sized for exactly two fields, and the order here fixes the positions that
    // templateValueDecoder reads.
    ArrayList<DamlRecord.Field> fields$ = new ArrayList<DamlRecord.Field>(2);
    fields$.add(new DamlRecord.Field("id", new Text(this.id)));
    fields$.add(new DamlRecord.Field("owner", new Party(this.owner)));
    return new DamlRecord(fields$);
  }

  public static JsonLfDecoder<Cycle> jsonDecoder() {
    // The decoder is keyed by field name, so JSON field order does not matter. Each known name
    // maps to its slot in args, and any other name gets null.
    return JsonLfDecoders.record(
        Arrays.asList("id", "owner"),
        name -> {
          switch (name) {
            case "id": return JsonLfDecoders.JavaArg.at(0, JsonLfDecoders.text);
            case "owner": return JsonLfDecoders.JavaArg.at(1, JsonLfDecoders.party);
            default: return null;
          }
        },
        args -> new Cycle(
            JsonLfDecoders.cast(args[0]),
            JsonLfDecoders.cast(args[1])
        )
    );
  }

  public static Cycle fromJson(String json) throws JsonLfDecoder.Error {
    // STRICT is the default policy when the caller gives none.
    return jsonDecoder().decode(new JsonLfReader(json), UnknownTrailingFieldPolicy.STRICT);
  }

  public static Cycle fromJson(String json,
                               UnknownTrailingFieldPolicy policy) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), policy);
  }

  @Override
  public JsonLfEncoder jsonEncoder() {
    // The field names written here must match the names jsonDecoder accepts, or a JSON round trip
    // fails.
    return JsonLfEncoders.record(
        JsonLfEncoders.Field.of("id", JsonLfEncoders.apply(JsonLfEncoders::text, this.id)),
        JsonLfEncoders.Field.of("owner", JsonLfEncoders.apply(JsonLfEncoders::party, this.owner))
    );
  }

  /**
   * Provides the JSON decoder through an instance method; the choice constants obtain Archive's
   * and Repeat's decoders through the same get() pattern.
   */
  public static class JsonDecoder$ {
    public JsonLfDecoder<Cycle> get() {
      return Cycle.jsonDecoder();
    }
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (!(object instanceof Cycle)) {
      return false;
    }
    Cycle other = (Cycle) object;
    // Objects.equals treats two null fields as equal, so two instances whose fields are both null
    // are equal.
    return Objects.equals(this.id, other.id) && Objects.equals(this.owner, other.owner);

  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, which keeps the two methods consistent.
    return Objects.hash(this.id, this.owner
    );
  }

  @Override
  public String toString() {
    return String.format("com.fenrinia.canton.examples.java.cycle.Cycle(%s, %s)", id, owner);
  }
}
