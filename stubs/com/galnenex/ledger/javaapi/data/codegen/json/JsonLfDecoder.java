// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen.json;

import com.galnenex.ledger.javaapi.data.codegen.UnknownTrailingFieldPolicy;

/** Reads one value of type T from a reader and leaves the reader just past it. */
@FunctionalInterface
public interface JsonLfDecoder<T> {
  T decode(JsonLfReader r, UnknownTrailingFieldPolicy policy) throws Error;

  /** The JSON is malformed or does not encode a value of the expected type. */
  class Error extends Exception {
    public Error(String message) {
      super(message);
    }

    public Error(String message, Throwable cause) {
      super(message, cause);
    }
  }
}
