package com.fenrinia.canton.examples.java.divulgence;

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
import com.fenrinia.canton.examples.java.iou.Iou;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Single-field record holding an Iou contract id; "ref" stays at index 0 in value, JSON and the
 * constructor.
 */
public class Divulge extends DamlRecord<Divulge> {
  public static final String _packageId = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  public final Iou.ContractId ref;

  public Divulge(Iou.ContractId ref) {
    this.ref = ref;
  }

  public static ValueDecoder<Divulge> valueDecoder() throws IllegalArgumentException {
    return ValueDecoder.create((value$, policy$) -> {
      com.galnenex.ledger.javaapi.data.DamlRecord record$ = PrimitiveValueDecoders.checkAndPrepareRecord(1, 0, value$, policy$);
      List<Field> fields$ = record$.getExpectedFields();
      // A non-contract-id value at index 0 throws IllegalArgumentException naming ref; the raw id
      // string is wrapped as a typed Iou.ContractId.
      Iou.ContractId ref = new Iou.ContractId(fields$.get(0).getValue().asContractId().orElseThrow(() -> new IllegalArgumentException("Expected ref to be of type com.galnenex.ledger.javaapi.data.ContractId")).getValue());
      return new Divulge(ref);
    });
  }

  @Override
  public com.galnenex.ledger.javaapi.data.DamlRecord toValue() {
    ArrayList<Field> fields = new ArrayList<Field>(1);
    // ref.toValue() is called directly, so a null ref throws a NullPointerException while
    // encoding.
    fields.add(new Field("ref", ref.toValue()));
    return new com.galnenex.ledger.javaapi.data.DamlRecord(fields);
  }

  public static class JsonDecoder$ {
    public JsonLfDecoder<Divulge> get() {
      return jsonDecoder();
    }
  }

  public static JsonLfDecoder<Divulge> jsonDecoder() {
    return JsonLfDecoders.record(Arrays.asList("ref"), fieldName$ -> {
        switch (fieldName$) {
          // Iou.ContractId::new turns the decoded id string into the typed id, so JSON and value
          // decoding give the same type.
          case "ref": return JsonLfDecoders.JavaArg.at(0, JsonLfDecoders.<Iou.ContractId>contractId(Iou.ContractId::new));
          default: return null;
        }}, args$ -> new Divulge(JsonLfDecoders.cast(args$[0])));
  }

  /**
   * Decode an instance of com.fenrinia.canton.examples.java.divulgence.Divulge from JSON
   * @param json$ A string containing JSON to decode from
   * @param unknownTrailingFieldPolicy$ An enum representing the policy for unknown fields
   * (specifically unknown fields in record-like JSON values) in the input being parsed.
   * @throws JsonLfDecoder.Error If the JSON provided is not a valid JSON encoding of the record
   */
  public static Divulge fromJson(String json$,
      UnknownTrailingFieldPolicy unknownTrailingFieldPolicy$) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json$), unknownTrailingFieldPolicy$);
  }

  /**
   * Decode an instance of com.fenrinia.canton.examples.java.divulgence.Divulge from JSON
   * @param json$ A string containing JSON to decode from
   * @throws JsonLfDecoder.Error If the JSON provided is not a valid JSON encoding of the record
   */
  public static Divulge fromJson(String json$) throws JsonLfDecoder.Error {
    // STRICT default rejects any JSON key other than "ref".
    return jsonDecoder().decode(new JsonLfReader(json$), UnknownTrailingFieldPolicy.STRICT);
  }

  @Override
  public JsonLfEncoder jsonEncoder() {
    return JsonLfEncoders.record(                           JsonLfEncoders.Field.of("ref",
        JsonLfEncoders.apply(JsonLfEncoders::contractId, ref)));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (!(object instanceof Divulge)) {
      return false;
    }
    Divulge other = (Divulge) object;
    // Equality and the hash depend only on ref, so two Divulge values pointing at the same
    // contract are equal.
    return Objects.equals(this.ref, other.ref);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ref);
  }

  @Override
  public String toString() {
    return String.format("com.fenrinia.canton.examples.java.divulgence.Divulge(%s)", ref);
  }
}
