// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

import com.galnenex.ledger.javaapi.data.Value;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoder;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoder;
import java.util.function.Function;

/**
 * A choice of template Tpl: its name, and the value and JSON codecs of its argument and result.
 */
public record Choice<Tpl, ArgType, ResType>(
    String name,
    Function<ArgType, Value> encodeArg,
    ValueDecoder<ArgType> argTypeDecoder,
    ValueDecoder<ResType> returnTypeDecoder,
    JsonLfDecoder<ArgType> argJsonDecoder,
    JsonLfDecoder<ResType> resultJsonDecoder,
    Function<ArgType, JsonLfEncoder> argJsonEncoder,
    Function<ResType, JsonLfEncoder> resultJsonEncoder) {
  public static <Tpl, ArgType, ResType> Choice<Tpl, ArgType, ResType> create(
      String name,
      Function<ArgType, Value> encodeArg,
      ValueDecoder<ArgType> argTypeDecoder,
      ValueDecoder<ResType> returnTypeDecoder,
      JsonLfDecoder<ArgType> argJsonDecoder,
      JsonLfDecoder<ResType> resultJsonDecoder,
      Function<ArgType, JsonLfEncoder> argJsonEncoder,
      Function<ResType, JsonLfEncoder> resultJsonEncoder) {
    return new Choice<>(name, encodeArg, argTypeDecoder, returnTypeDecoder, argJsonDecoder,
        resultJsonDecoder, argJsonEncoder, resultJsonEncoder);
  }
}
