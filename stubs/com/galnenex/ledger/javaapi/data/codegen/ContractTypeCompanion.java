// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

import com.galnenex.ledger.javaapi.data.Identifier;
import com.galnenex.ledger.javaapi.data.PackageVersion;

/**
 * What every binding of one template shares: its id, which commands name. Ct is the contract
 * type, Id the contract id type, ContractType the type that choices are exercised on and Data the
 * type of the contract's arguments.
 */
public abstract class ContractTypeCompanion<Ct, Id, ContractType, Data> {
  public final Identifier TEMPLATE_ID;

  protected ContractTypeCompanion(Identifier templateId) {
    this.TEMPLATE_ID = templateId;
  }

  /** The package that holds the template: its id, its name and its version. */
  public record Package(String id, String name, PackageVersion version) {}
}
