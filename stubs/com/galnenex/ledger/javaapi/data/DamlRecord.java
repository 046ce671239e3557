// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

import java.util.List;

/** A record value: its fields in order, each with its label. */
public record DamlRecord(List<Field> fields) implements Value {
  public List<Field> getExpectedFields() {
    return fields;
  }

  public record Field(String label, Value value) {
    public Value getValue() {
      return value;
    }
  }
}
