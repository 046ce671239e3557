// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

import java.util.Optional;

/** A ledger value: a record, a primitive, an optional or a contract id. */
public interface Value {
  default Optional<ContractId> asContractId() {
    return this instanceof ContractId ? Optional.of((ContractId) this) : Optional.empty();
  }
}
