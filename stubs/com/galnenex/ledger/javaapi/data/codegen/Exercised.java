// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

/** The result of an exercise: the choice's result. */
public record Exercised<R>(R exerciseResult) {}
