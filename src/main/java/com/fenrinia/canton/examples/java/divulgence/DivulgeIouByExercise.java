/*
 * Java binding for a ledger template with two party fields, payer and divulgee, used to build
 * create and exercise commands and to turn ledger values or JSON back into typed objects. An
 * instance is written out through toValue and jsonEncoder and read back through valueDecoder and
 * jsonDecoder, and all of them rely on the field order payer then divulgee. Six Choice constants
 * describe the template's choices, and the Exercises interface turns them into commands, either
 * for a known ContractId or for a CreateAnd that creates and exercises in one command. COMPANION
 * ties the ids, constructors, JSON reader, choices and record decoder together, and every
 * getCompanion here returns it.
 */
package com.fenrinia.canton.examples.java.divulgence;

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
import com.fenrinia.canton.examples.java.iou.Iou;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class DivulgeIouByExercise extends Template {
  /**
   * The package part is PACKAGE_NAME with a leading '#', while TEMPLATE_ID_WITH_PACKAGE_ID carries
   * the PACKAGE_ID string instead; create() and COMPANION both use this form.
   */
  public static final Identifier TEMPLATE_ID = new Identifier("#CantonExamples", "Divulgence", "DivulgeIouByExercise");

  /**
   * Same module and entity names as TEMPLATE_ID, but the package part is the PACKAGE_ID string.
   */
  public static final Identifier TEMPLATE_ID_WITH_PACKAGE_ID = new Identifier("764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a", "Divulgence", "DivulgeIouByExercise");

  public static final String PACKAGE_ID = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  public static final String PACKAGE_NAME = "CantonExamples";

  /**
   * Passed to COMPANION together with PACKAGE_ID and PACKAGE_NAME as the package description.
   */
  public static final PackageVersion PACKAGE_VERSION = new PackageVersion(new int[] {1, 0, 0});

  /**
   * Judging by their types, each Choice.create call takes the choice name, an argument encoder to
   * Value, the argument ValueDecoder, the result decoder, the argument JSON decoder, the result
   * JSON decoder, the argument JSON encoder and the result JSON encoder, in that order. For this
   * choice and the next four the result is Unit.
   */
  public static final Choice<DivulgeIouByExercise, RetroactiveArchivalDivulgeIou, Unit> CHOICE_RetroactiveArchivalDivulgeIou =
      Choice.create("RetroactiveArchivalDivulgeIou", value$ -> value$.toValue(), RetroactiveArchivalDivulgeIou.valueDecoder(), PrimitiveValueDecoders.fromUnit, new RetroactiveArchivalDivulgeIou.JsonDecoder$().get(), JsonLfDecoders.unit, RetroactiveArchivalDivulgeIou::jsonEncoder, JsonLfEncoders::unit);

  public static final Choice<DivulgeIouByExercise, ConsumeSelf, Unit> CHOICE_ConsumeSelf =
      Choice.create("ConsumeSelf", value$ -> value$.toValue(), ConsumeSelf.valueDecoder(), PrimitiveValueDecoders.fromUnit, new ConsumeSelf.JsonDecoder$().get(), JsonLfDecoders.unit, ConsumeSelf::jsonEncoder, JsonLfEncoders::unit);

  public static final Choice<DivulgeIouByExercise, Archive, Unit> CHOICE_Archive =
      Choice.create("Archive", value$ -> value$.toValue(), Archive.valueDecoder(), PrimitiveValueDecoders.fromUnit, new Archive.JsonDecoder$().get(), JsonLfDecoders.unit, Archive::jsonEncoder, JsonLfEncoders::unit);

  public static final Choice<DivulgeIouByExercise, NotDivulge, Unit> CHOICE_NotDivulge =
      Choice.create("NotDivulge", value$ -> value$.toValue(), NotDivulge.valueDecoder(), PrimitiveValueDecoders.fromUnit, new NotDivulge.JsonDecoder$().get(), JsonLfDecoders.unit, NotDivulge::jsonEncoder, JsonLfEncoders::unit);

  public static final Choice<DivulgeIouByExercise, Divulge, Unit> CHOICE_Divulge =
      Choice.create("Divulge", value$ -> value$.toValue(), Divulge.valueDecoder(), PrimitiveValueDecoders.fromUnit, new Divulge.JsonDecoder$().get(), JsonLfDecoders.unit, Divulge::jsonEncoder, JsonLfEncoders::unit);

  /**
   * This is the only choice whose result is an Iou.ContractId. The ledger result must be a
   * contract id value, whose string is rewrapped as a typed id, and any other Value throws
   * IllegalArgumentException. A JSON result is decoded with Iou.ContractId::new.
   */
  public static final Choice<DivulgeIouByExercise, ImmediateDivulgeIou, Iou.ContractId> CHOICE_ImmediateDivulgeIou =
      Choice.create("ImmediateDivulgeIou", value$ -> value$.toValue(), ImmediateDivulgeIou.valueDecoder(), value$ -> new Iou.ContractId(value$.asContractId().orElseThrow(() -> new IllegalArgumentException("Expected value$ to be of type com.galnenex.ledger.javaapi.data.ContractId")).getValue()), new ImmediateDivulgeIou.JsonDecoder$().get(), JsonLfDecoders.contractId(Iou.ContractId::new), ImmediateDivulgeIou::jsonEncoder, JsonLfEncoders::contractId);

  /**
   * Encoded as the first record field, so both decoders read it from position 0 or slot 0.
   */
  public final String payer;

  public final String divulgee;

  /**
   * Stores both party strings as given. equals, hashCode and toString depend on these two fields
   * alone.
   */
  public DivulgeIouByExercise(String payer, String divulgee) {
    this.payer = payer;
    this.divulgee = divulgee;
  }

  @Override
  public Update<Created<ContractId>> create() {
    // The command pairs TEMPLATE_ID with this record's toValue(). CreateUpdate receives the
    // identity lambda and ContractId::new to shape the outcome into a Created holding this
    // template's typed id.
    return new Update.CreateUpdate<DivulgeIouByExercise.ContractId, Created<DivulgeIouByExercise.ContractId>>(new CreateCommand(TEMPLATE_ID, this.toValue()), x$ -> x$, DivulgeIouByExercise.ContractId::new);
  }

  public static Update<Created<ContractId>> create(String payer, String divulgee) {
    return new DivulgeIouByExercise(payer, divulgee).create();
  }

  @Override
  public CreateAnd createAnd() {
    return new CreateAnd(this);
  }

  @Override
  protected ContractCompanion.WithoutKey<DivulgeIouByExercise.Contract, DivulgeIouByExercise.ContractId, DivulgeIouByExercise> getCompanion(
      ) {
    return COMPANION;
  }

  public static ValueDecoder<DivulgeIouByExercise> valueDecoder() throws
      IllegalArgumentException {
    // Wraps the private record decoder so that fromContractId produces this template's typed
    // ContractId. Both decode overloads pass straight through to original$.
    ValueDecoder<DivulgeIouByExercise> original$ = templateValueDecoder();
    return new ValueDecoder<DivulgeIouByExercise>() {
      @Override
      public DivulgeIouByExercise decode(Value value,
          UnknownTrailingFieldPolicy policy) {
        return original$.decode(value, policy);
      }

      @Override
      public DivulgeIouByExercise decode(Value value) {
        return original$.decode(value);
      }

      @Override
      public ContractId fromContractId(String contractId) {
        return new ContractId(contractId);
      }
    };
  }

  @Override
  public DamlRecord toValue() {
    // The list is sized for exactly two fields, in the order payer then divulgee, which is the
    // order templateValueDecoder reads by index. Example: payer "p1" and divulgee "p2" become a
    // record with fields payer=Party(p1) and divulgee=Party(p2).
    ArrayList<DamlRecord.Field> fields = new ArrayList<DamlRecord.Field>(2);
    fields.add(new DamlRecord.Field("payer", new Party(this.payer)));
    fields.add(new DamlRecord.Field("divulgee", new Party(this.divulgee)));
    return new DamlRecord(fields);
  }

  private static ValueDecoder<DivulgeIouByExercise> templateValueDecoder() throws
      IllegalArgumentException {
    return ValueDecoder.create((value, p) -> {
      // Checks the value against a two-field record shape under policy p. The fields are then read
      // by index, so position rather than label decides which string becomes payer and which
      // becomes divulgee.
      List<DamlRecord.Field> recordFields$ = PrimitiveValueDecoders.checkAndPrepareRecord(2, 0, value, p).getExpectedFields();
      String payer$ = PrimitiveValueDecoders.fromParty.decode(recordFields$.get(0).getValue(), p);
      String divulgee$ = PrimitiveValueDecoders.fromParty.decode(recordFields$.get(1).getValue(), p);
      return new DivulgeIouByExercise(payer$, divulgee$);
    });
  }

  public static JsonLfDecoder<DivulgeIouByExercise> jsonDecoder() {
    // Maps field names to argument slots: payer to 0 and divulgee to 1, each decoded as a party.
    // Any other name gets null from the lookup. The last lambda builds the instance from the
    // filled slots in that order.
    return JsonLfDecoders.record(Arrays.asList("payer", "divulgee"), name -> {
      switch (name) {
        case "payer":  return JsonLfDecoders.JavaArg.at(0, JsonLfDecoders.party);
        case "divulgee":  return JsonLfDecoders.JavaArg.at(1, JsonLfDecoders.party);
        default:          return null;
      }
    }, args -> new DivulgeIouByExercise(JsonLfDecoders.cast(args[0]), JsonLfDecoders.cast(args[1])));
  }

  public static DivulgeIouByExercise fromJson(String json) throws JsonLfDecoder.Error {
    // Uses the STRICT trailing-field policy. The overload below lets the caller choose another
    // policy.
    return jsonDecoder().decode(new JsonLfReader(json), UnknownTrailingFieldPolicy.STRICT);
  }

  public static DivulgeIouByExercise fromJson(String json, UnknownTrailingFieldPolicy policy) throws
      JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), policy);
  }

  @Override
  public JsonLfEncoder jsonEncoder() {
    // Writes both fields as parties, in the same payer then divulgee order that jsonDecoder
    // expects.
    return JsonLfEncoders.record(
        JsonLfEncoders.Field.of("payer", JsonLfEncoders.apply((fp) -> JsonLfEncoders.party(fp), this.payer)),
        JsonLfEncoders.Field.of("divulgee", JsonLfEncoders.apply((fp) -> JsonLfEncoders.party(fp), this.divulgee))
        );
  }

  public static ContractFilter<DivulgeIouByExercise.Contract> contractFilter() {
    // Built from COMPANION, so the filter is typed to yield DivulgeIouByExercise.Contract values.
    return ContractFilter.of(COMPANION);
  }

  @Override
  public boolean equals(Object object) {
    // Two instances are equal when both party strings match under Objects.equals, where two nulls
    // count as equal.
    if (this == object)
      return true;
    if (object == null)
      return false;
    if (!(object instanceof DivulgeIouByExercise))
      return false;
    DivulgeIouByExercise other = (DivulgeIouByExercise) object;
    return Objects.equals(this.payer, other.payer) && Objects.equals(this.divulgee, other.divulgee);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, keeping the two methods consistent.
    return Objects.hash(this.payer, this.divulgee);
  }

  @Override
  public String toString() {
    // Example: payer "p1" and divulgee "p2" give
    // "com.fenrinia.canton.examples.java.divulgence.DivulgeIouByExercise(p1, p2)".
    return String.format("com.fenrinia.canton.examples.java.divulgence.DivulgeIouByExercise(%s, %s)", this.payer, this.divulgee);
  }

  /**
   * A contract id that is known to be the id for a contract backed by the {@link DivulgeIouByExercise} template.
   */
  public static final class ContractId extends com.galnenex.ledger.javaapi.data.codegen.ContractId<DivulgeIouByExercise> implements Exercises<ExerciseCommand> {
    /**
     * Used as the id factory by create(), by fromContractId in valueDecoder() and by COMPANION.
     */
    public ContractId(String contractId) {
      super(contractId);
    }

    @Override
    protected ContractTypeCompanion<? extends com.galnenex.ledger.javaapi.data.codegen.Contract<DivulgeIouByExercise.ContractId, ?>, DivulgeIouByExercise.ContractId, DivulgeIouByExercise, ?> getCompanion(
        ) {
      return COMPANION;
    }

    public static DivulgeIouByExercise.ContractId fromContractId(
        com.galnenex.ledger.javaapi.data.codegen.ContractId<DivulgeIouByExercise> contractId) {
      // Converts a generically typed id for this template into this nested ContractId through
      // COMPANION.
      return COMPANION.toContractId(contractId);
    }
  }

  /**
   * Holds a typed id, the decoded record, and the signatory and observer party sets. COMPANION
   * creates instances through Contract::new.
   */
  public static class Contract extends com.galnenex.ledger.javaapi.data.codegen.Contract<DivulgeIouByExercise.ContractId, DivulgeIouByExercise> {
    public Contract(DivulgeIouByExercise.ContractId id, DivulgeIouByExercise data,
        Set<String> signatories, Set<String> observers) {
      super(id, data, signatories, observers);
    }

    @Override
    protected ContractCompanion<DivulgeIouByExercise.Contract, DivulgeIouByExercise.ContractId, DivulgeIouByExercise> getCompanion(
        ) {
      return COMPANION;
    }

    public static DivulgeIouByExercise.Contract fromIdAndRecord(String contractId,
        DamlRecord record$, Set<String> signatories, Set<String> observers) {
      // Delegates to COMPANION, which was given templateValueDecoder() as its record decoder.
      return COMPANION.fromIdAndRecord(contractId, record$, signatories, observers);
    }

    public static DivulgeIouByExercise.Contract fromCreatedEvent(CreatedEvent event) {
      // Same as the overload below, except that the choice of trailing-field policy is left to
      // COMPANION.
      return COMPANION.fromCreatedEvent(event);
    }

    public static DivulgeIouByExercise.Contract fromCreatedEvent(CreatedEvent event,
        UnknownTrailingFieldPolicy policy) {
      return COMPANION.fromCreatedEvent(event, policy);
    }
  }

  /**
   * Each choice has a method that takes its argument record, plus a shortcut that builds that
   * record from an Iou.ContractId or a String, or from nothing for Archive and
   * ImmediateDivulgeIou. All of them end in makeExerciseCmd, which is inherited and not defined
   * here, and which turns the Choice constant and its argument into a command of type Cmd.
   */
  public interface Exercises<Cmd> extends com.galnenex.ledger.javaapi.data.codegen.Exercises.Archivable<Cmd> {
    default Update<Exercised<Unit>> exerciseRetroactiveArchivalDivulgeIou(RetroactiveArchivalDivulgeIou arg) {
      return makeExerciseCmd(CHOICE_RetroactiveArchivalDivulgeIou, arg);
    }

    default Update<Exercised<Unit>> exerciseRetroactiveArchivalDivulgeIou(Iou.ContractId arg) {
      return exerciseRetroactiveArchivalDivulgeIou(new RetroactiveArchivalDivulgeIou(arg));
    }

    default Update<Exercised<Unit>> exerciseConsumeSelf(ConsumeSelf arg) {
      return makeExerciseCmd(CHOICE_ConsumeSelf, arg);
    }

    default Update<Exercised<Unit>> exerciseConsumeSelf(String arg) {
      return exerciseConsumeSelf(new ConsumeSelf(arg));
    }

    default Update<Exercised<Unit>> exerciseArchive(Archive arg) {
      return makeExerciseCmd(CHOICE_Archive, arg);
    }

    @Override
    default Update<Exercised<Unit>> exerciseArchive() {
      return exerciseArchive(new Archive());
    }

    default Update<Exercised<Unit>> exerciseNotDivulge(NotDivulge arg) {
      return makeExerciseCmd(CHOICE_NotDivulge, arg);
    }

    default Update<Exercised<Unit>> exerciseNotDivulge(Iou.ContractId arg) {
      return exerciseNotDivulge(new NotDivulge(arg));
    }

    default Update<Exercised<Unit>> exerciseDivulge(Divulge arg) {
      return makeExerciseCmd(CHOICE_Divulge, arg);
    }

    default Update<Exercised<Unit>> exerciseDivulge(Iou.ContractId arg) {
      return exerciseDivulge(new Divulge(arg));
    }

    /**
     * Unlike the other exercise methods, the resulting Exercised carries the Iou.ContractId
     * returned by the choice.
     */
    default Update<Exercised<Iou.ContractId>> exerciseImmediateDivulgeIou(ImmediateDivulgeIou arg) {
      return makeExerciseCmd(CHOICE_ImmediateDivulgeIou, arg);
    }

    default Update<Exercised<Iou.ContractId>> exerciseImmediateDivulgeIou() {
      return exerciseImmediateDivulgeIou(new ImmediateDivulgeIou());
    }
  }

  public static final class CreateAnd extends com.galnenex.ledger.javaapi.data.codegen.CreateAnd implements Exercises<CreateAndExerciseCommand> {
    /**
     * The constructor is package-private, so callers outside this package get instances only
     * through createAnd().
     */
    CreateAnd(Template template) {
      super(template);
    }

    @Override
    protected ContractTypeCompanion<? extends com.galnenex.ledger.javaapi.data.codegen.Contract<DivulgeIouByExercise.ContractId, ?>, DivulgeIouByExercise.ContractId, DivulgeIouByExercise, ?> getCompanion(
        ) {
      return COMPANION;
    }
  }

  /**
   * Exposes jsonDecoder() through an instance method. The Choice constants above use the same
   * shape for argument decoders, for example new Divulge.JsonDecoder$().get().
   */
  public static class JsonDecoder$ {
    public JsonLfDecoder<DivulgeIouByExercise> get() {
      return DivulgeIouByExercise.jsonDecoder();
    }
  }

  /**
   * Static fields are set up in textual order, so the six CHOICE constants and the ids are already
   * assigned by the time this initializer runs. List.of rejects null elements, so moving COMPANION
   * above them would make class initialization fail. templateValueDecoder() is called once, here.
   */
  public static final ContractCompanion.WithoutKey<DivulgeIouByExercise.Contract, DivulgeIouByExercise.ContractId, DivulgeIouByExercise> COMPANION = new com.galnenex.ledger.javaapi.data.codegen.ContractCompanion.WithoutKey<>(
      new com.galnenex.ledger.javaapi.data.codegen.ContractTypeCompanion.Package(PACKAGE_ID, PACKAGE_NAME, PACKAGE_VERSION),
      "com.fenrinia.canton.examples.java.divulgence.DivulgeIouByExercise",
      TEMPLATE_ID,
      DivulgeIouByExercise.ContractId::new,
      DivulgeIouByExercise::fromJson,
      DivulgeIouByExercise.Contract::new,
       List.of(
      CHOICE_RetroactiveArchivalDivulgeIou,
      CHOICE_ImmediateDivulgeIou,
      CHOICE_ConsumeSelf,
      CHOICE_NotDivulge,
      CHOICE_Archive,
      CHOICE_Divulge
    ),
    templateValueDecoder()
  );
}
