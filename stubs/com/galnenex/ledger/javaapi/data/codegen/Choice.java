// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

import com.galnenex.ledger.javaapi.data.Value;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoder;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoder;
import java.util.function.Function;

/**
 * A choice of template Tpl: its name, how its argument is encoded and how its result is decoded.
 */
public record Choice<Tpl, ArgType, ResType>(
    String name, Function<ArgType, Value> encodeArg, ValueDecoder<ResType> returnTypeDecoder) {
  /** Takes the argument decoder and the JSON codecs as the bindings give them, and needs none. */
  public static <Tpl, ArgType, ResType> Choice<Tpl, ArgType, ResType> create(
      String name,
      Function<ArgType, Value> encodeArg,
      ValueDecoder<ArgType> argTypeDecoder,
      ValueDecoder<ResType> returnTypeDecoder,
      JsonLfDecoder<ArgType> argJsonDecoder,
      JsonLfDecoder<ResType> resultJsonDecoder,
      Function<ArgType, JsonLfEncoder> argJsonEncoder,
      Function<ResType, JsonLfEncoder> resultJsonEncoder) {
    return new Choice<>(name, encodeArg, returnTypeDecoder);
  }
}
