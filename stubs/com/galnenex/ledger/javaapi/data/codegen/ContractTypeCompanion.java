// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

import com.galnenex.ledger.javaapi.data.Identifier;
import com.galnenex.ledger.javaapi.data.PackageVersion;
import java.util.List;

/**
 * What every binding of one template shares: its package, its id and its choices. Ct is the
 * contract type, Id the contract id type, ContractType the type that choices are exercised on and
 * Data the type of the contract's arguments.
 */
public abstract class ContractTypeCompanion<Ct, Id, ContractType, Data> {
  public final Package PACKAGE;
  public final String TEMPLATE_CLASS_NAME;
  public final Identifier TEMPLATE_ID;
  public final List<Choice<ContractType, ?, ?>> choices;

  protected ContractTypeCompanion(Package packageInfo, String templateClassName,
      Identifier templateId, List<Choice<ContractType, ?, ?>> choices) {
    this.PACKAGE = packageInfo;
    this.TEMPLATE_CLASS_NAME = templateClassName;
    this.TEMPLATE_ID = templateId;
    this.choices = choices;
  }

  /** The package that holds the template: its id, its name and its version. */
  public record Package(String id, String name, PackageVersion version) {}
}
