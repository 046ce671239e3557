// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

import com.galnenex.ledger.javaapi.data.codegen.ContractCompanion;

/** Selects the contracts of one template and reads their created events as typed contracts. */
public final class ContractFilter<Ct> {
  private final ContractCompanion<Ct, ?, ?> companion;

  private ContractFilter(ContractCompanion<Ct, ?, ?> companion) {
    this.companion = companion;
  }

  public static <Ct> ContractFilter<Ct> of(ContractCompanion<Ct, ?, ?> companion) {
    return new ContractFilter<>(companion);
  }

  public Identifier templateId() {
    return companion.TEMPLATE_ID;
  }

  public Ct toContract(CreatedEvent event) {
    return companion.fromCreatedEvent(event);
  }
}
