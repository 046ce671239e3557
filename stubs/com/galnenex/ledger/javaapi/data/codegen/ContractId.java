// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

/**
 * Id of a contract of template T. Ids are equal when their strings are. Subclasses that exercise
 * choices give their template's companion; the others have none.
 */
public class ContractId<T> {
  public final String contractId;

  public ContractId(String contractId) {
    this.contractId = contractId;
  }

  public final com.galnenex.ledger.javaapi.data.ContractId toValue() {
    return new com.galnenex.ledger.javaapi.data.ContractId(contractId);
  }

  protected ContractTypeCompanion<?, ?, T, ?> getCompanion() {
    return null;
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof ContractId && contractId.equals(((ContractId<?>) object).contractId);
  }

  @Override
  public int hashCode() {
    return contractId.hashCode();
  }

  @Override
  public String toString() {
    return "ContractId(" + contractId + ")";
  }
}
