// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

import java.util.Set;

/** The ledger's report of a created contract. */
public record CreatedEvent(String contractId, Identifier templateId, DamlRecord arguments,
    Set<String> signatories, Set<String> observers) {}
