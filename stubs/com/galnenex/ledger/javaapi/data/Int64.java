// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

/** A 64-bit integer value. */
public record Int64(long value) implements Value {}
