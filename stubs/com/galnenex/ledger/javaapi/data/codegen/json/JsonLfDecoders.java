// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen.json;

import com.fasterxml.jackson.core.JsonToken;
import com.galnenex.ledger.javaapi.data.Unit;
import com.galnenex.ledger.javaapi.data.codegen.ContractId;
import com.galnenex.ledger.javaapi.data.codegen.UnknownTrailingFieldPolicy;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/** Decoders for the JSON form of records and primitive values. */
public final class JsonLfDecoders {
  private JsonLfDecoders() {}

  public static final JsonLfDecoder<String> text = (r, policy) -> scalar(r, JsonToken.VALUE_STRING);

  public static final JsonLfDecoder<String> party = text;

  public static final JsonLfDecoder<Unit> unit =
      record(List.of(), name -> null, args -> new Unit());

  /** A 64-bit integer, given as a JSON string or number. */
  public static final JsonLfDecoder<Long> int64 = (r, policy) -> {
    String number = number(r);
    try {
      return Long.valueOf(number);
    } catch (NumberFormatException e) {
      throw new JsonLfDecoder.Error("Not an int64: " + number, e);
    }
  };

  /** A decimal with at most scale decimal places, given as a JSON string or number. */
  public static JsonLfDecoder<BigDecimal> numeric(int scale) {
    return (r, policy) -> {
      String number = number(r);
      BigDecimal value;
      try {
        value = new BigDecimal(number);
      } catch (NumberFormatException e) {
        throw new JsonLfDecoder.Error("Not a numeric: " + number, e);
      }
      if (value.stripTrailingZeros().scale() > scale) {
        throw new JsonLfDecoder.Error("More than " + scale + " decimal places: " + number);
      }
      return value;
    };
  }

  /** A contract id string, wrapped by constructor into its id type. */
  public static <C extends ContractId<?>> JsonLfDecoder<C> contractId(
      Function<String, C> constructor) {
    return (r, policy) -> constructor.apply(scalar(r, JsonToken.VALUE_STRING));
  }

  /** JSON null as empty, any other value through inner. */
  public static <T> JsonLfDecoder<Optional<T>> optional(JsonLfDecoder<T> inner) {
    return (r, policy) -> {
      if (r.token() != JsonToken.VALUE_NULL) {
        return Optional.of(inner.decode(r, policy));
      }
      r.next();
      return Optional.empty();
    };
  }

  /**
   * A JSON object whose fields, in any order, fill the constructor's argument slots that
   * argsByName gives for their names. A name it gives null for is an error under STRICT and
   * skipped under IGNORE; a missing field takes its slot's default, or is an error without one.
   */
  public static <T> JsonLfDecoder<T> record(
      List<String> fieldNames,
      Function<String, JavaArg<?>> argsByName,
      Function<Object[], T> constructor) {
    return (r, policy) -> {
      expect(r, JsonToken.START_OBJECT);
      r.next();
      Object[] args = new Object[fieldNames.size()];
      boolean[] given = new boolean[args.length];
      while (r.token() != JsonToken.END_OBJECT) {
        String name = r.text();
        r.next();
        JavaArg<?> arg = argsByName.apply(name);
        if (arg != null) {
          args[arg.index] = arg.decoder.decode(r, policy);
          given[arg.index] = true;
        } else if (policy == UnknownTrailingFieldPolicy.IGNORE) {
          r.skip();
        } else {
          throw new JsonLfDecoder.Error("Unknown field " + name);
        }
      }
      r.next();
      for (String name : fieldNames) {
        JavaArg<?> arg = argsByName.apply(name);
        if (!given[arg.index]) {
          if (!arg.hasDefault) {
            throw new JsonLfDecoder.Error("Missing field " + name);
          }
          args[arg.index] = arg.defaultValue;
        }
      }
      return constructor.apply(args);
    };
  }

  /** The argument slot a record field fills, its decoder and its default if it may be missing. */
  public static final class JavaArg<T> {
    private final int index;
    private final JsonLfDecoder<T> decoder;
    private final boolean hasDefault;
    private final T defaultValue;

    private JavaArg(int index, JsonLfDecoder<T> decoder, boolean hasDefault, T defaultValue) {
      this.index = index;
      this.decoder = decoder;
      this.hasDefault = hasDefault;
      this.defaultValue = defaultValue;
    }

    public static <T> JavaArg<T> at(int index, JsonLfDecoder<T> decoder) {
      return new JavaArg<>(index, decoder, false, null);
    }

    public static <T> JavaArg<T> at(int index, JsonLfDecoder<T> decoder, T defaultValue) {
      return new JavaArg<>(index, decoder, true, defaultValue);
    }
  }

  /** An argument decoded into an Object slot, as the type its constructor parameter wants. */
  @SuppressWarnings("unchecked")
  public static <T> T cast(Object value) {
    return (T) value;
  }

  private static String number(JsonLfReader r) throws JsonLfDecoder.Error {
    return scalar(
        r, JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT);
  }

  /** The text of a token of one of the kinds, moving past it. */
  private static String scalar(JsonLfReader r, JsonToken... kinds) throws JsonLfDecoder.Error {
    expect(r, kinds);
    String text = r.text();
    r.next();
    return text;
  }

  private static void expect(JsonLfReader r, JsonToken... kinds) throws JsonLfDecoder.Error {
    if (!Arrays.asList(kinds).contains(r.token())) {
      throw new JsonLfDecoder.Error("Expected " + Arrays.toString(kinds) + ", found " + r.token());
    }
  }
}
