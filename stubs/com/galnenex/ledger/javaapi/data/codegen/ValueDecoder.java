// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

import com.galnenex.ledger.javaapi.data.Value;
import java.util.function.BiFunction;

/**
 * Reads a ledger value as a Java value. A decoder that reads records follows the given policy for
 * unknown trailing fields; without one, decoding is STRICT.
 */
@FunctionalInterface
public interface ValueDecoder<A> {
  A decode(Value value);

  default A decode(Value value, UnknownTrailingFieldPolicy policy) {
    return decode(value);
  }

  default ContractId<A> fromContractId(String contractId) {
    throw new IllegalArgumentException("Not a template: no contract id to read");
  }

  static <A> ValueDecoder<A> create(BiFunction<Value, UnknownTrailingFieldPolicy, A> decode) {
    return new ValueDecoder<A>() {
      @Override
      public A decode(Value value, UnknownTrailingFieldPolicy policy) {
        return decode.apply(value, policy);
      }

      @Override
      public A decode(Value value) {
        return decode.apply(value, UnknownTrailingFieldPolicy.STRICT);
      }
    };
  }
}
