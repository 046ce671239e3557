/*
 * Represents a record with no fields, used as the argument of Cycle's Repeat choice. It converts
 * that empty record to and from ledger values and JSON.
 */
package com.fenrinia.canton.examples.java.cycle;

import com.galnenex.ledger.javaapi.data.codegen.DamlRecord;
import com.galnenex.ledger.javaapi.data.codegen.PrimitiveValueDecoders;
import com.galnenex.ledger.javaapi.data.codegen.UnknownTrailingFieldPolicy;
import com.galnenex.ledger.javaapi.data.codegen.ValueDecoder;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoder;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoder;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class Repeat extends DamlRecord<Repeat> {
  /**
   * Holds the same package id string as Cycle.PACKAGE_ID.
   */
  public static final String _packageId = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  public static ValueDecoder<Repeat> valueDecoder() throws IllegalArgumentException {
    return ValueDecoder.create(
        (value$, unknownTrailingFieldPolicy) -> {
          // The result is discarded; this call only makes a value that is not a record with zero
          // fields fail before a Repeat is built.
          PrimitiveValueDecoders.checkAndPrepareRecord(
              0,
              0,
              value$,
              unknownTrailingFieldPolicy
          ).getExpectedFields();
          return new Repeat();
        });
  }

  @Override
  public com.galnenex.ledger.javaapi.data.DamlRecord toValue() {
    // Always produces a record with zero fields, matching what valueDecoder accepts.
    ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field> fields$ = new ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field>(0);
    return new com.galnenex.ledger.javaapi.data.DamlRecord(fields$);
  }

  public static JsonLfDecoder<Repeat> jsonDecoder() {
    // With no field names known, every name maps to null, and the constructor ignores args.
    return JsonLfDecoders.record(
        Arrays.asList(),
        name -> {
          switch (name) {
            default: return null;
          }
        },
        args -> new Repeat(
        )
    );
  }

  public static Repeat fromJson(String json) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), UnknownTrailingFieldPolicy.STRICT);
  }

  public static Repeat fromJson(String json,
                               UnknownTrailingFieldPolicy policy) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), policy);
  }

  @Override
  public JsonLfEncoder jsonEncoder() {
    // Encodes as a JSON record with no fields.
    return JsonLfEncoders.record(
    );
  }

  public static class JsonDecoder$ {
    public JsonLfDecoder<Repeat> get() {
      return Repeat.jsonDecoder();
    }
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (!(object instanceof Repeat)) {
      return false;
    }
    // Any two Repeat instances are equal, since there are no fields to compare.
    return true;

  }

  @Override
  public int hashCode() {
    // Objects.hash with no arguments hashes an empty array, which gives 1, so every instance has
    // hash code 1, consistent with equals.
    return Objects.hash(
    );
  }

  @Override
  public String toString() {
    return "com.fenrinia.canton.examples.java.cycle.Repeat";
  }
}
