// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen.json;

import com.fasterxml.jackson.core.io.JsonStringEncoder;
import com.galnenex.ledger.javaapi.data.Unit;
import com.galnenex.ledger.javaapi.data.codegen.ContractId;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

/** Encoders writing the JSON form that JsonLfDecoders reads. */
public final class JsonLfEncoders {
  private JsonLfEncoders() {}

  /** A JSON object of the fields, in the order given. */
  public static JsonLfEncoder record(Field... fields) {
    return () -> Arrays.stream(fields)
        .map(field -> quote(field.name) + ":" + field.encoder.toJson())
        .collect(Collectors.joining(",", "{", "}"));
  }

  /** A named field of a record. */
  public static final class Field {
    private final String name;
    private final JsonLfEncoder encoder;

    private Field(String name, JsonLfEncoder encoder) {
      this.name = name;
      this.encoder = encoder;
    }

    public static Field of(String name, JsonLfEncoder encoder) {
      return new Field(name, encoder);
    }
  }

  public static <T> JsonLfEncoder apply(Function<T, JsonLfEncoder> f, T value) {
    return f.apply(value);
  }

  public static JsonLfEncoder text(String value) {
    return () -> quote(value);
  }

  public static JsonLfEncoder party(String value) {
    return text(value);
  }

  public static JsonLfEncoder unit(Unit value) {
    return () -> "{}";
  }

  /** Written as a string, as are numerics, so no JSON reader rounds it. */
  public static JsonLfEncoder int64(Long value) {
    return text(value.toString());
  }

  public static JsonLfEncoder numeric(BigDecimal value) {
    return text(value.toPlainString());
  }

  public static JsonLfEncoder contractId(ContractId<?> value) {
    return text(value.contractId);
  }

  /** Empty as JSON null, a present value through f. */
  public static <T> Function<Optional<T>, JsonLfEncoder> optional(Function<T, JsonLfEncoder> f) {
    return value -> value.map(f).orElse(() -> "null");
  }

  private static String quote(String value) {
    return "\"" + new String(JsonStringEncoder.getInstance().quoteAsString(value)) + "\"";
  }
}
