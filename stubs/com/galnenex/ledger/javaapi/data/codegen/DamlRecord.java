// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoder;

/** A generated record type: it encodes itself as a ledger value and as JSON. */
public abstract class DamlRecord<T> {
  public abstract com.galnenex.ledger.javaapi.data.DamlRecord toValue();

  public abstract JsonLfEncoder jsonEncoder();
}
