// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

/** A contract id as a ledger value. */
public record ContractId(String value) implements Value {
  public String getValue() {
    return value;
  }
}
