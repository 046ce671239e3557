package com.fenrinia.canton.examples.java.divulgence;

import com.galnenex.ledger.javaapi.data.DamlRecord.Field;
import com.galnenex.ledger.javaapi.data.Party;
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
import java.util.List;
import java.util.Objects;

/**
 * Single-field record holding a party name; decoders and encoders must list "actor" at index 0 in
 * every form.
 */
public class ConsumeSelf extends DamlRecord<ConsumeSelf> {
  /**
   * Same package id as Divulge, so both types come from one package.
   */
  public static final String _packageId = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  public final String actor;

  public ConsumeSelf(String actor) {
    this.actor = actor;
  }

  public static ValueDecoder<ConsumeSelf> valueDecoder() throws IllegalArgumentException {
    return ValueDecoder.create((value$, policy$) -> {
      // Expects exactly one field; the field at index 0 is read as the party, so the field order
      // must match toValue.
      com.galnenex.ledger.javaapi.data.DamlRecord record$ = PrimitiveValueDecoders.checkAndPrepareRecord(1, 0, value$, policy$);
      List<Field> fields$ = record$.getExpectedFields();
      // Party values come out as plain Strings, so no party type is kept in the Java field.
      String actor = PrimitiveValueDecoders.fromParty.decode(fields$.get(0).getValue(), policy$);
      return new ConsumeSelf(actor);
    });
  }

  @Override
  public com.galnenex.ledger.javaapi.data.DamlRecord toValue() {
    ArrayList<Field> fields = new ArrayList<Field>(1);
    // Field name "actor" must match the JSON key and the decoder index 0, or a round trip through
    // either form breaks.
    fields.add(new Field("actor", new Party(actor)));
    return new com.galnenex.ledger.javaapi.data.DamlRecord(fields);
  }

  public static class JsonDecoder$ {
    public JsonLfDecoder<ConsumeSelf> get() {
      return jsonDecoder();
    }
  }

  public static JsonLfDecoder<ConsumeSelf> jsonDecoder() {
    // "actor" is the only accepted key; under STRICT any other key is an error.
    return JsonLfDecoders.record(Arrays.asList("actor"), fieldName$ -> {
        switch (fieldName$) {
          // JavaArg index 0 selects the constructor argument slot read as args$[0] below.
          case "actor": return JsonLfDecoders.JavaArg.at(0, JsonLfDecoders.party);
          default: return null;
        }}, args$ -> new ConsumeSelf(JsonLfDecoders.cast(args$[0])));
  }

  /**
   * Decode an instance of com.fenrinia.canton.examples.java.divulgence.ConsumeSelf from JSON
   * @param json$ A string containing JSON to decode from
   * @param unknownTrailingFieldPolicy$ An enum representing the policy for unknown fields
   * (specifically unknown fields in record-like JSON values) in the input being parsed.
   * @throws JsonLfDecoder.Error If the JSON provided is not a valid JSON encoding of the record
   */
  public static ConsumeSelf fromJson(String json$,
      UnknownTrailingFieldPolicy unknownTrailingFieldPolicy$) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json$), unknownTrailingFieldPolicy$);
  }

  /**
   * Decode an instance of com.fenrinia.canton.examples.java.divulgence.ConsumeSelf from JSON
   * @param json$ A string containing JSON to decode from
   * @throws JsonLfDecoder.Error If the JSON provided is not a valid JSON encoding of the record
   */
  public static ConsumeSelf fromJson(String json$) throws JsonLfDecoder.Error {
    // STRICT is the default here, so extra JSON fields are rejected unless the caller picks
    // another policy.
    return jsonDecoder().decode(new JsonLfReader(json$), UnknownTrailingFieldPolicy.STRICT);
  }

  @Override
  public JsonLfEncoder jsonEncoder() {
    return JsonLfEncoders.record(                           JsonLfEncoders.Field.of("actor",
        JsonLfEncoders.apply(JsonLfEncoders::party, actor)));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (!(object instanceof ConsumeSelf)) {
      return false;
    }
    ConsumeSelf other = (ConsumeSelf) object;
    // Objects.equals lets two instances with a null actor compare equal instead of throwing.
    return Objects.equals(this.actor, other.actor);
  }

  @Override
  public int hashCode() {
    return Objects.hash(actor);
  }

  @Override
  public String toString() {
    return String.format("com.fenrinia.canton.examples.java.divulgence.ConsumeSelf(%s)", actor);
  }
}
