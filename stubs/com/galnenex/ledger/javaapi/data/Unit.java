// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

/** The unit value; it carries nothing, so every instance equals every other. */
public record Unit() implements Value {}
