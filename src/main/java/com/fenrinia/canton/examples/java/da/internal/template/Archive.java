package com.fenrinia.canton.examples.java.da.internal.template;

import com.galnenex.ledger.javaapi.data.DamlRecord.Field;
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

/**
 * Record with no fields, so every instance is interchangeable with every other and carries no
 * state.
 */
public class Archive extends DamlRecord<Archive> {
  public static final String _packageId = "9e70a8b3510d617f8a136213f33d6a903a10ca0eeec76bb06ba55d1ed9680f69";

  public static ValueDecoder<Archive> valueDecoder() throws IllegalArgumentException {
    return ValueDecoder.create((value$, policy$) -> {
      // Expects exactly zero fields; any other field count in the incoming value is rejected here
      // before an instance is built.
      com.galnenex.ledger.javaapi.data.DamlRecord record$ = PrimitiveValueDecoders.checkAndPrepareRecord(0, 0, value$, policy$);
      // Result is unused; the call only keeps the shape of the field-based decoders.
      record$.getExpectedFields();
      return new Archive();
    });
  }

  @Override
  public com.galnenex.ledger.javaapi.data.DamlRecord toValue() {
    // Capacity 0 matches the empty field list, so the encoded value is a record with no fields.
    ArrayList<Field> fields = new ArrayList<Field>(0);
    return new com.galnenex.ledger.javaapi.data.DamlRecord(fields);
  }

  public static class JsonDecoder$ {
    public JsonLfDecoder<Archive> get() {
      return jsonDecoder();
    }
  }

  public static JsonLfDecoder<Archive> jsonDecoder() {
    // No field names are accepted, so under the STRICT policy any key in the JSON object makes
    // decoding fail.
    return JsonLfDecoders.record(Arrays.asList(), fieldName$ -> {
        switch (fieldName$) {
          
          default: return null;
        }}, args$ -> new Archive());
  }

  /**
   * Decode an instance of com.fenrinia.canton.examples.java.da.internal.template.Archive from
   * JSON
   * @param json$ A string containing JSON to decode from
   * @param unknownTrailingFieldPolicy$ An enum representing the policy for unknown fields
   * (specifically unknown fields in record-like JSON values) in the input being parsed.
   * @throws JsonLfDecoder.Error If the JSON provided is not a valid JSON encoding of the record
   */
  public static Archive fromJson(String json$,
      UnknownTrailingFieldPolicy unknownTrailingFieldPolicy$) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json$), unknownTrailingFieldPolicy$);
  }

  /**
   * Decode an instance of com.fenrinia.canton.examples.java.da.internal.template.Archive from
   * JSON
   * @param json$ A string containing JSON to decode from
   * @throws JsonLfDecoder.Error If the JSON provided is not a valid JSON encoding of the record
   */
  public static Archive fromJson(String json$) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json$), UnknownTrailingFieldPolicy.STRICT);
  }

  @Override
  public JsonLfEncoder jsonEncoder() {
    return JsonLfEncoders.record();
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    // Any Archive equals any other, because there are no fields to compare.
    if (!(object instanceof Archive)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hash of no values is constant, which keeps it consistent with equals treating all instances
    // as equal.
    return Objects.hash();
  }

  @Override
  public String toString() {
    // Plain class name with no parentheses, since there are no fields to print.
    return "com.fenrinia.canton.examples.java.da.internal.template.Archive";
  }
}
