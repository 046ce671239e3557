// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

import com.galnenex.ledger.javaapi.data.CreatedEvent;
import com.galnenex.ledger.javaapi.data.DamlRecord;
import com.galnenex.ledger.javaapi.data.Identifier;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/** Reads the contracts of one template, from their ids and arguments or from created events. */
public abstract class ContractCompanion<Ct, Id, Data>
    extends ContractTypeCompanion<Ct, Id, Data, Data> {
  private final Function<String, Id> newContractId;
  private final NewContract<Ct, Id, Data> newContract;
  private final ValueDecoder<Data> valueDecoder;

  private ContractCompanion(Identifier templateId, Function<String, Id> newContractId,
      NewContract<Ct, Id, Data> newContract, ValueDecoder<Data> valueDecoder) {
    super(templateId);
    this.newContractId = newContractId;
    this.newContract = newContract;
    this.valueDecoder = valueDecoder;
  }

  public Ct fromIdAndRecord(String contractId, DamlRecord record, Set<String> signatories,
      Set<String> observers) {
    return newContract.apply(newContractId.apply(contractId), valueDecoder.decode(record),
        signatories, observers);
  }

  public Ct fromCreatedEvent(CreatedEvent event) {
    return fromCreatedEvent(event, UnknownTrailingFieldPolicy.STRICT);
  }

  /**
   * The event must be of this template, in whichever package: its module and entity are compared,
   * not its package.
   */
  public Ct fromCreatedEvent(CreatedEvent event, UnknownTrailingFieldPolicy policy) {
    Identifier eventTemplate = event.templateId();
    if (!eventTemplate.moduleName().equals(TEMPLATE_ID.moduleName())
        || !eventTemplate.entityName().equals(TEMPLATE_ID.entityName())) {
      throw new IllegalArgumentException(
          "Expected a created event of " + TEMPLATE_ID + ", got one of " + eventTemplate);
    }
    return newContract.apply(newContractId.apply(event.contractId()),
        valueDecoder.decode(event.arguments(), policy), event.signatories(), event.observers());
  }

  public Id toContractId(ContractId<Data> contractId) {
    return newContractId.apply(contractId.contractId);
  }

  /** Reads the template's arguments from JSON. */
  @FunctionalInterface
  public interface FromJson<Data> {
    Data decode(String json) throws com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoder.Error;
  }

  /** Builds the contract type from an id, the arguments, the signatories and the observers. */
  @FunctionalInterface
  public interface NewContract<Ct, Id, Data> {
    Ct apply(Id id, Data data, Set<String> signatories, Set<String> observers);
  }

  /**
   * The companion of a template that has no contract key. It takes the package, the class name,
   * the JSON reader and the choices as the bindings give them; reading contracts needs none of
   * them.
   */
  public static final class WithoutKey<Ct, Id, Data> extends ContractCompanion<Ct, Id, Data> {
    public WithoutKey(Package packageInfo, String templateClassName, Identifier templateId,
        Function<String, Id> newContractId, FromJson<Data> fromJson,
        NewContract<Ct, Id, Data> newContract, List<Choice<Data, ?, ?>> choices,
        ValueDecoder<Data> valueDecoder) {
      super(templateId, newContractId, newContract, valueDecoder);
    }
  }
}
