// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

import java.math.BigDecimal;

/** A decimal number value. */
public record Numeric(BigDecimal value) implements Value {}
