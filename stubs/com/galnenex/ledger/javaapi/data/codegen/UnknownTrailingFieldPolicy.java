// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

/**
 * What a decoder does with fields that follow the ones it knows: STRICT rejects them, IGNORE
 * drops them.
 */
public enum UnknownTrailingFieldPolicy {
  STRICT,
  IGNORE
}
