// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

/** Creates a contract of a template from its arguments. */
public record CreateCommand(Identifier templateId, DamlRecord createArguments) implements Command {}
