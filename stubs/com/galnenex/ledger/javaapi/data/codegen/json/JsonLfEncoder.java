// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen.json;

/** Writes one value as JSON. */
@FunctionalInterface
public interface JsonLfEncoder {
  String toJson();
}
