// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

import com.galnenex.ledger.javaapi.data.codegen.ContractCompanion;
import com.galnenex.ledger.javaapi.data.codegen.ContractId;
import com.galnenex.ledger.javaapi.data.codegen.CreateAnd;
import com.galnenex.ledger.javaapi.data.codegen.Created;
import com.galnenex.ledger.javaapi.data.codegen.Update;

/** The arguments of a contract of one template; creates it, alone or with a choice. */
public abstract class Template extends com.galnenex.ledger.javaapi.data.codegen.DamlRecord<Template> {
  public abstract Update<? extends Created<? extends ContractId<?>>> create();

  public abstract CreateAnd createAnd();

  protected abstract ContractCompanion<?, ?, ?> getCompanion();
}
