// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

/** The result of a create: the new contract's id. */
public record Created<CtId>(CtId contractId) {}
