// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

/** A command submitted to the ledger. */
public interface Command {}
