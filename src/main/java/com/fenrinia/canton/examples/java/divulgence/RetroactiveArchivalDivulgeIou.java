/*
 * A one-field record holding a typed Iou contract id, which it turns into the ledger's record
 * value and into JSON-LF, and reads back from both. valueDecoder and toValue are a matched pair
 * that read and write the single field by position under the name "ref". jsonDecoder and
 * jsonEncoder are the matching JSON pair, which find the field by name. Each fromJson call builds
 * a new reader over its string, and equality and hashing depend on ref alone.
 */
package com.fenrinia.canton.examples.java.divulgence;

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
 * Argument record for the RetroactiveArchivalDivulgeIou choice, carrying the id of the Iou to
 * divulge.
 */
public class RetroactiveArchivalDivulgeIou extends DamlRecord<RetroactiveArchivalDivulgeIou> {
  public static final String _packageId = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  /**
   * A null ref is stored as given, and toValue then fails when it calls ref.toValue().
   */
  public final Iou.ContractId ref;

  public RetroactiveArchivalDivulgeIou(Iou.ContractId ref) {
    this.ref = ref;
  }

  public static ValueDecoder<RetroactiveArchivalDivulgeIou> valueDecoder() throws IllegalArgumentException {
    // The lambda gets the value and the unknown-trailing-field policy p. checkAndPrepareRecord(1,
    // 0, ...) asks for one field with no trailing optionals, applies p to any extra fields, and
    // returns the expected fields.
    return ValueDecoder.create((value, p) -> {
      List<com.galnenex.ledger.javaapi.data.DamlRecord.Field> recordFields$ = PrimitiveValueDecoders.checkAndPrepareRecord(1, 0, value, p).getExpectedFields();
      // Field 0 must hold a contract id value, or this throws IllegalArgumentException. The raw id
      // string is then wrapped again as an Iou.ContractId, so the result is typed.
      Iou.ContractId ref$ = new Iou.ContractId(recordFields$.get(0).getValue().asContractId().orElseThrow(() -> new IllegalArgumentException("Expected ref to be of type com.galnenex.ledger.javaapi.data.ContractId")).getValue());
      return new RetroactiveArchivalDivulgeIou(ref$);
    });
  }

  @Override
  public com.galnenex.ledger.javaapi.data.DamlRecord toValue() {
    ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field> fields = new ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field>(1);
    // The label "ref" matches the JSON name, and the single position is the one valueDecoder
    // reads.
    fields.add(new com.galnenex.ledger.javaapi.data.DamlRecord.Field("ref", this.ref.toValue()));
    return new com.galnenex.ledger.javaapi.data.DamlRecord(fields);
  }

  public static JsonLfDecoder<RetroactiveArchivalDivulgeIou> jsonDecoder() {
    // The list gives the known field names. The callback maps each one to a constructor argument
    // slot and returns null for any other name.
    return JsonLfDecoders.record(Arrays.asList("ref"), name -> {
      switch (name) {
        case "ref":  return JsonLfDecoders.JavaArg.at(0, JsonLfDecoders.contractId(Iou.ContractId::new));
        default:     return null;
      }
    }, args -> new RetroactiveArchivalDivulgeIou(JsonLfDecoders.cast(args[0])));
  }

  /**
   * Uses STRICT decoding, so extra trailing fields are rejected.
   */
  public static RetroactiveArchivalDivulgeIou fromJson(String json) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), UnknownTrailingFieldPolicy.STRICT);
  }

  /**
   * Here the caller picks the policy, for example IGNORE to accept JSON that carries extra fields.
   */
  public static RetroactiveArchivalDivulgeIou fromJson(String json, UnknownTrailingFieldPolicy policy) throws
      JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), policy);
  }

  @Override
  public JsonLfEncoder jsonEncoder() {
    // Writes an object with the single member "ref", encoded through the contract id encoder.
    return JsonLfEncoders.record(
        JsonLfEncoders.Field.of("ref", JsonLfEncoders.apply(JsonLfEncoders::contractId, this.ref))
        );
  }

  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true;
    if (object == null)
      return false;
    // The check uses instanceof rather than an exact class test, and the class is not final.
    if (!(object instanceof RetroactiveArchivalDivulgeIou))
      return false;
    RetroactiveArchivalDivulgeIou other = (RetroactiveArchivalDivulgeIou) object;
    return Objects.equals(this.ref, other.ref);
  }

  @Override
  public int hashCode() {
    // The hash is built from ref alone, the same field equals compares, so equal records hash
    // alike.
    return Objects.hash(this.ref);
  }

  @Override
  public String toString() {
    return String.format("com.fenrinia.canton.examples.java.divulgence.RetroactiveArchivalDivulgeIou(%s)", this.ref);
  }

  /**
   * Hands out the same decoder through an instance method get() instead of the static
   * jsonDecoder().
   */
  public static class JsonDecoder$ {
    public JsonLfDecoder<RetroactiveArchivalDivulgeIou> get() {
      return RetroactiveArchivalDivulgeIou.jsonDecoder();
    }
  }
}
