// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

import com.galnenex.ledger.javaapi.data.DamlOptional;
import com.galnenex.ledger.javaapi.data.DamlRecord;
import com.galnenex.ledger.javaapi.data.Int64;
import com.galnenex.ledger.javaapi.data.Numeric;
import com.galnenex.ledger.javaapi.data.Party;
import com.galnenex.ledger.javaapi.data.Text;
import com.galnenex.ledger.javaapi.data.Unit;
import com.galnenex.ledger.javaapi.data.Value;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** Decoders of the primitive values, and the field check that every record decoder makes. */
public final class PrimitiveValueDecoders {
  private PrimitiveValueDecoders() {}

  public static final ValueDecoder<String> fromText = value -> as(Text.class, value).value();

  public static final ValueDecoder<String> fromParty = value -> as(Party.class, value).value();

  public static final ValueDecoder<Unit> fromUnit = value -> as(Unit.class, value);

  public static final ValueDecoder<BigDecimal> fromNumeric =
      value -> as(Numeric.class, value).value();

  public static final ValueDecoder<Long> fromInt64 = value -> as(Int64.class, value).value();

  public static <T> ValueDecoder<Optional<T>> fromOptional(ValueDecoder<T> element) {
    return ValueDecoder.create((value, policy) -> as(DamlOptional.class, value).value()
        .map(present -> element.decode(present, policy)));
  }

  /**
   * Checks that the value is a record of the expected fields, of which the last
   * trailingOptionalFields may be missing: those are filled in as empty optionals. Fields past the
   * expected ones are rejected under STRICT and dropped under IGNORE.
   */
  public static DamlRecord checkAndPrepareRecord(int expectedFields, int trailingOptionalFields,
      Value value, UnknownTrailingFieldPolicy policy) {
    List<DamlRecord.Field> fields = new ArrayList<>(as(DamlRecord.class, value).fields());
    if (fields.size() < expectedFields - trailingOptionalFields) {
      throw new IllegalArgumentException("Expected at least "
          + (expectedFields - trailingOptionalFields) + " fields, got " + fields.size());
    }
    if (fields.size() > expectedFields && policy == UnknownTrailingFieldPolicy.STRICT) {
      throw new IllegalArgumentException("Expected at most " + expectedFields
          + " fields, got " + fields.size());
    }
    while (fields.size() < expectedFields) {
      fields.add(new DamlRecord.Field(null, DamlOptional.of(Optional.empty())));
    }
    return new DamlRecord(fields.subList(0, expectedFields));
  }

  private static <V extends Value> V as(Class<V> kind, Value value) {
    if (!kind.isInstance(value)) {
      throw new IllegalArgumentException(
          "Expected a " + kind.getSimpleName() + " value, got " + value);
    }
    return kind.cast(value);
  }
}
