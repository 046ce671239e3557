/*
 * Describes the SafeOfferToPaintHouse contract between a beneficiary party and a painter party,
 * and builds the commands that create it or exercise its Archive and SafeAccept choices. Each
 * Choice constant bundles a choice name with the codecs for its argument and its result. COMPANION
 * ties the package identity, template id, both choices and the record decoder together.
 * ContractId, Contract and CreateAnd all return COMPANION, so their decoding and command building
 * go through it. Exercising SafeAccept with a LockedIou contract id yields a SafePaintIds result.
 * The field order, beneficiary then painter, is shared by toValue, templateValueDecoder and both
 * JSON codecs.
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
import com.fenrinia.canton.examples.java.lockiou.LockedIou;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class SafeOfferToPaintHouse extends Template {
  /**
   * Names the template by the package name with a # prefix rather than by the package hash.
   * create() puts this form into its CreateCommand.
   */
  public static final Identifier TEMPLATE_ID = new Identifier("#CantonExamples", "SafePaint", "SafeOfferToPaintHouse");

  /**
   * The same template named by the package hash; nothing else in this class reads it.
   */
  public static final Identifier TEMPLATE_ID_WITH_PACKAGE_ID = new Identifier("764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a", "SafePaint", "SafeOfferToPaintHouse");

  public static final String PACKAGE_ID = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  public static final String PACKAGE_NAME = "CantonExamples";

  /**
   * Version 1.0.0 as major, minor and patch, passed to COMPANION together with the package id and
   * name.
   */
  public static final PackageVersion PACKAGE_VERSION = new PackageVersion(new int[] {1, 0, 0});

  /**
   * Archive takes an Archive record and returns Unit. The lambda turns the argument into its
   * ledger value, and fromUnit reads the result.
   */
  public static final Choice<SafeOfferToPaintHouse, Archive, Unit> CHOICE_Archive =
      Choice.create(
          "Archive", value$ -> value$.toValue(), Archive.valueDecoder(),
          PrimitiveValueDecoders.fromUnit, new Archive.JsonDecoder$().get(),
          JsonLfDecoders.unit, Archive::jsonEncoder, JsonLfEncoders::unit
      );

  /**
   * Arguments run as name, argument encoder, argument value decoder, result value decoder,
   * argument JSON decoder, result JSON decoder, argument JSON encoder, result JSON encoder. The
   * choice takes a SafeAccept and returns SafePaintIds.
   */
  public static final Choice<SafeOfferToPaintHouse, SafeAccept, SafePaintIds> CHOICE_SafeAccept =
      Choice.create(
          "SafeAccept", value$ -> value$.toValue(), SafeAccept.valueDecoder(),
          SafePaintIds.valueDecoder(), new SafeAccept.JsonDecoder$().get(),
          new SafePaintIds.JsonDecoder$().get(), SafeAccept::jsonEncoder,
          SafePaintIds::jsonEncoder
      );

  /**
   * COMPANION must stay below both Choice constants because static fields initialize in textual
   * order; moved above them, it would receive null choices.
   */
  public static final ContractCompanion.WithoutKey<SafeOfferToPaintHouse.Contract, SafeOfferToPaintHouse.ContractId, SafeOfferToPaintHouse> COMPANION = new ContractCompanion.WithoutKey<>(
      new com.galnenex.ledger.javaapi.data.codegen.ContractTypeCompanion.Package(
          PACKAGE_ID, PACKAGE_NAME, PACKAGE_VERSION
      ), "com.fenrinia.canton.examples.java.safepaint.SafeOfferToPaintHouse", TEMPLATE_ID,
      SafeOfferToPaintHouse.ContractId::new, SafeOfferToPaintHouse::fromJson,
      SafeOfferToPaintHouse.Contract::new, List.of(CHOICE_Archive,
          CHOICE_SafeAccept),
      templateValueDecoder()
  );

  /**
   * Party identifier kept as a plain string; toValue wraps it as a Party.
   */
  public final String beneficiary;

  public final String painter;

  public SafeOfferToPaintHouse(String beneficiary, String painter) {
    this.beneficiary = beneficiary;
    this.painter = painter;
  }

  /**
   * Builds a create command from this payload's record value. The identity function leaves the
   * Created result as it is, and ContractId::new gives the new id its typed form.
   */
  @Override
  public Update<Created<ContractId>> create() {
    return new Update.CreateUpdate<>(
        new CreateCommand(TEMPLATE_ID, this.toValue()),
        created -> created,
        SafeOfferToPaintHouse.ContractId::new
    );
  }

  public static Update<Created<SafeOfferToPaintHouse.ContractId>> create(String beneficiary,
      String painter) {
    return new SafeOfferToPaintHouse(beneficiary, painter).create();
  }

  /**
   * Choices exercised on the returned CreateAnd build a CreateAndExerciseCommand instead of an
   * ExerciseCommand on an existing contract.
   */
  @Override
  public SafeOfferToPaintHouse.CreateAnd createAnd() {
    return new CreateAnd(this);
  }

  @Override
  protected ContractCompanion.WithoutKey<SafeOfferToPaintHouse.Contract, SafeOfferToPaintHouse.ContractId, SafeOfferToPaintHouse> getCompanion(
      ) {
    return COMPANION;
  }

  /**
   * Wraps templateValueDecoder so the decoder can also turn a raw contract-id string into a typed
   * ContractId through fromContractId. Both decode overloads delegate unchanged.
   */
  public static ValueDecoder<SafeOfferToPaintHouse> valueDecoder() throws IllegalArgumentException {
    ValueDecoder<SafeOfferToPaintHouse> specificDecoder = templateValueDecoder();
    return new ValueDecoder<SafeOfferToPaintHouse>() {
      @Override
      public SafeOfferToPaintHouse decode(Value v, UnknownTrailingFieldPolicy p) {
        return specificDecoder.decode(v, p);
      }

      @Override
      public SafeOfferToPaintHouse decode(Value v) {
        return specificDecoder.decode(v);
      }

      @Override
      public com.galnenex.ledger.javaapi.data.codegen.ContractId<SafeOfferToPaintHouse> fromContractId(
          String cid) {
        return new SafeOfferToPaintHouse.ContractId(cid);
      }
    };
  }

  @Override
  public DamlRecord toValue() {
    ArrayList<DamlRecord.Field> fields = new ArrayList<DamlRecord.Field>(2);
    // The order, beneficiary then painter, must match the positional reads at index 0 and 1 in
    // templateValueDecoder.
    fields.add(new DamlRecord.Field("beneficiary", new Party(this.beneficiary)));
    fields.add(new DamlRecord.Field("painter", new Party(this.painter)));
    return new DamlRecord(fields);
  }

  private static ValueDecoder<SafeOfferToPaintHouse> templateValueDecoder(
      ) throws IllegalArgumentException {
    return ValueDecoder.create((Value value$, UnknownTrailingFieldPolicy p) -> {
      // Requires the two template fields, with policy p applied to any trailing fields beyond
      // them.
      DamlRecord record$ = PrimitiveValueDecoders.checkAndPrepareRecord(
          2, 0, value$, p
      );
      List<DamlRecord.Field> fields$ = record$.getExpectedFields();
      // Fields are taken by position, so a record with its two fields swapped decodes with the
      // parties swapped. fromParty rejects a value that is not a party.
      String beneficiary = PrimitiveValueDecoders.fromParty.decode(fields$.get(0).getValue(), p);
      String painter = PrimitiveValueDecoders.fromParty.decode(fields$.get(1).getValue(), p);
      return new SafeOfferToPaintHouse(
          beneficiary, painter
      );
    });
  }

  public static JsonLfDecoder<SafeOfferToPaintHouse> jsonDecoder() {
    return JsonLfDecoders.record(
              Arrays.asList("beneficiary", "painter"),
              name -> {
                // Each key is bound to a fixed constructor slot, so the slot index, not where the
                // key appears in the input, decides which argument it fills. Unknown keys yield
                // null.
                switch (name) {
                  case "beneficiary":
                    return JsonLfDecoders.JavaArg.at(0, JsonLfDecoders.party);
                  case "painter":
                    return JsonLfDecoders.JavaArg.at(1, JsonLfDecoders.party);
                  default:
                    return null;
                }
              },
              args ->
              new SafeOfferToPaintHouse(
                  JsonLfDecoders.cast(args[0]),
                  JsonLfDecoders.cast(args[1])
                  )
              );
    
  }

  public static SafeOfferToPaintHouse fromJson(String json) throws JsonLfDecoder.Error {
  // Without an explicit policy, decoding uses STRICT.
  return fromJson(json, UnknownTrailingFieldPolicy.STRICT);
  }

  public static SafeOfferToPaintHouse fromJson(String json,
  UnknownTrailingFieldPolicy unknownTrailingFieldPolicy)
  throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), unknownTrailingFieldPolicy);
  }

  @Override
  public JsonLfEncoder jsonEncoder() {
    return JsonLfEncoders.record(
        JsonLfEncoders.Field.of(
            "beneficiary",
            JsonLfEncoders.apply(JsonLfEncoders::party, beneficiary)
        ),
        JsonLfEncoders.Field.of(
            "painter",
            JsonLfEncoders.apply(JsonLfEncoders::party, painter)
        ));
  }

  /**
   * Builds a ContractFilter for this template from COMPANION.
   */
  public static ContractFilter<SafeOfferToPaintHouse.Contract> contractFilter() {
    return ContractFilter.of(COMPANION);
  }

  /**
   * Because this type implements Exercises with ExerciseCommand, calling exerciseSafeAccept on it
   * builds an exercise against an already existing contract.
   */
  public static final class ContractId extends com.galnenex.ledger.javaapi.data.codegen.ContractId<SafeOfferToPaintHouse> implements SafeOfferToPaintHouse.Exercises<ExerciseCommand> {
    public ContractId(String contractId) {
      super(contractId);
    }

    @Override
    protected ContractTypeCompanion<? extends com.galnenex.ledger.javaapi.data.codegen.Contract<SafeOfferToPaintHouse.ContractId, ?>, SafeOfferToPaintHouse.ContractId, SafeOfferToPaintHouse, ?> getCompanion(
        ) {
      return COMPANION;
    }

    /**
     * Narrows an id typed only by template to this concrete ContractId through COMPANION.
     */
    public static ContractId fromContractId(
        com.galnenex.ledger.javaapi.data.codegen.ContractId<SafeOfferToPaintHouse> contractId) {
      return COMPANION.toContractId(contractId);
    }
  }

  /**
   * Pairs a contract id with its decoded payload and its signatory and observer party sets.
   */
  public static class Contract extends com.galnenex.ledger.javaapi.data.codegen.Contract<SafeOfferToPaintHouse.ContractId, SafeOfferToPaintHouse> {
    public Contract(SafeOfferToPaintHouse.ContractId id, SafeOfferToPaintHouse data,
        Set<String> signatories, Set<String> observers) {
      super(id, data, signatories, observers);
    }

    @Override
    protected ContractCompanion<SafeOfferToPaintHouse.Contract, SafeOfferToPaintHouse.ContractId, SafeOfferToPaintHouse> getCompanion(
        ) {
      return COMPANION;
    }

    public static Contract fromIdAndRecord(String contractId, DamlRecord record$,
        Set<String> signatories, Set<String> observers) {
      return COMPANION.fromIdAndRecord(contractId, record$, signatories, observers);
    }

    public static Contract fromCreatedEvent(CreatedEvent event) {
      return COMPANION.fromCreatedEvent(event);
    }

    /**
     * Unlike the one-argument form, this overload passes the caller's trailing-field policy on to
     * COMPANION.
     */
    public static Contract fromCreatedEvent(CreatedEvent event,
        UnknownTrailingFieldPolicy policy) {
      return COMPANION.fromCreatedEvent(event, policy);
    }
  }

  /**
   * ContractId and CreateAnd both implement this, and the Cmd type decides which kind of command
   * makeExerciseCmd returns.
   */
  public interface Exercises<Cmd> extends com.galnenex.ledger.javaapi.data.codegen.Exercises.Archivable<Cmd> {
    default Update<Exercised<Unit>> exerciseArchive(Archive arg) {
      return makeExerciseCmd(CHOICE_Archive, arg);
    }

    @Override
    default Update<Exercised<Unit>> exerciseArchive() {
      // The no-argument form supplies a new Archive as the choice argument.
      return exerciseArchive(new Archive());
    }

    default Update<Exercised<SafePaintIds>> exerciseSafeAccept(SafeAccept arg) {
      return makeExerciseCmd(CHOICE_SafeAccept, arg);
    }

    /**
     * Calling exerciseSafeAccept(iouId) is the same as calling exerciseSafeAccept(new
     * SafeAccept(iouId)).
     */
    default Update<Exercised<SafePaintIds>> exerciseSafeAccept(LockedIou.ContractId iouId) {
      return exerciseSafeAccept(new SafeAccept(iouId));
    }
  }

  public static final class CreateAnd extends com.galnenex.ledger.javaapi.data.codegen.CreateAnd implements Exercises<CreateAndExerciseCommand> {
    /**
     * The constructor is package-private, so callers obtain instances through createAnd(), which
     * passes this template as the create arguments.
     */
    CreateAnd(Template createArguments) {
      super(createArguments);
    }

    @Override
    protected ContractTypeCompanion<? extends com.galnenex.ledger.javaapi.data.codegen.Contract<SafeOfferToPaintHouse.ContractId, ?>, SafeOfferToPaintHouse.ContractId, SafeOfferToPaintHouse, ?> getCompanion(
        ) {
      return COMPANION;
    }
  }

  /**
   * Instance accessor for jsonDecoder, in the same form SafeAccept and SafePaintIds offer.
   */
  public static class JsonDecoder$ {
    public JsonLfDecoder<SafeOfferToPaintHouse> get() {
      return SafeOfferToPaintHouse.jsonDecoder();
    }
  }

  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true;
    if (object == null)
      return false;
    if (!(object instanceof SafeOfferToPaintHouse))
      return false;
    SafeOfferToPaintHouse other = (SafeOfferToPaintHouse) object;
    // Two offers are equal when both party strings match. Objects.equals treats two nulls as
    // equal.
    return Objects.equals(this.beneficiary, other.beneficiary) &&
        Objects.equals(this.painter, other.painter);
  }

  @Override
  public int hashCode() {
    // Objects.hash(b, p) computes 31*(31 + h(b)) + h(p), where a null party hashes to 0.
    return Objects.hash(this.beneficiary, this.painter);
  }

  @Override
  public String toString() {
    return String.format("com.fenrinia.canton.examples.java.safepaint.SafeOfferToPaintHouse(%s, %s)", this.beneficiary, this.painter);
  }
}
