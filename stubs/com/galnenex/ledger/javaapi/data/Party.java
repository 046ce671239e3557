// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

/** A party value, held by its identifier. */
public record Party(String value) implements Value {}
