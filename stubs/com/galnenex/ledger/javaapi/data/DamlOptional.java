// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

import java.util.Optional;

/** An optional value: empty, or one value. */
public record DamlOptional(Optional<Value> value) implements Value {
  public static DamlOptional of(Optional<? extends Value> value) {
    return new DamlOptional(value.map(Value.class::cast));
  }
}
