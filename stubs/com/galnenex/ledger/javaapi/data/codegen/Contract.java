// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

import java.util.Set;

/** A contract as the ledger shows it: its id, its arguments, its signatories and observers. */
public abstract class Contract<Id, Data> {
  public final Id id;
  public final Data data;
  public final Set<String> signatories;
  public final Set<String> observers;

  public Contract(Id id, Data data, Set<String> signatories, Set<String> observers) {
    this.id = id;
    this.data = data;
    this.signatories = signatories;
    this.observers = observers;
  }

  protected abstract ContractCompanion<?, Id, Data> getCompanion();
}
