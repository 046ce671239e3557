/*
 * Holds the result of the SafeAccept choice: a LockableIou contract id and a PaintHouse contract
 * id. valueDecoder and toValue convert it to and from a two-field ledger record. jsonDecoder,
 * fromJson and jsonEncoder do the same for JSON. Every path uses the order iouId then paintId.
 * SafeOfferToPaintHouse gives these value and JSON decoders, and the encoder, to its SafeAccept
 * choice to read the choice's result.
 */
package com.fenrinia.canton.examples.java.safepaint;

import com.galnenex.ledger.javaapi.data.Value;
import com.galnenex.ledger.javaapi.data.codegen.DamlRecord;
import com.galnenex.ledger.javaapi.data.codegen.PrimitiveValueDecoders;
import com.galnenex.ledger.javaapi.data.codegen.UnknownTrailingFieldPolicy;
import com.galnenex.ledger.javaapi.data.codegen.ValueDecoder;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoder;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoder;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfReader;
import com.fenrinia.canton.examples.java.lockiou.LockableIou;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class SafePaintIds extends DamlRecord<SafePaintIds> {
  /**
   * Same package hash as SafeAccept and SafeOfferToPaintHouse.
   */
  public static final String _packageId = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";
  /**
   * Read from record position 0; toValue calls toValue on it without a null check.
   */
  public final LockableIou.ContractId iouId;

  /**
   * Read from record position 1, after iouId.
   */
  public final PaintHouse.ContractId paintId;

  public SafePaintIds(LockableIou.ContractId iouId, PaintHouse.ContractId paintId) {
    this.iouId = iouId;
    this.paintId = paintId;
  }

  public static ValueDecoder<SafePaintIds> valueDecoder() throws IllegalArgumentException {
    return ValueDecoder.create((Value value_, UnknownTrailingFieldPolicy p) -> {
        // Checks that the value is a record with the two expected fields, under trailing-field
        // policy p, before reading them by index.
        com.galnenex.ledger.javaapi.data.DamlRecord record = PrimitiveValueDecoders.checkAndPrepareRecord(2,0,value_,p);
        java.util.List<com.galnenex.ledger.javaapi.data.DamlRecord.Field> expectedFields = record.getExpectedFields();
        // If position 0 does not hold a contract id, asContractId is empty and decoding throws an
        // IllegalArgumentException that names iouId. Otherwise the raw string is rewrapped as a
        // LockableIou id.
        LockableIou.ContractId iouId_ = new LockableIou.ContractId(expectedFields.get(0).getValue().asContractId().orElseThrow(() -> new IllegalArgumentException("Expected iouId to be of type com.galnenex.ledger.javaapi.data.ContractId")).getValue());
        // The same check runs on position 1, whose id string is rewrapped as a PaintHouse id; a
        // failure here names paintId.
        PaintHouse.ContractId paintId_ = new PaintHouse.ContractId(expectedFields.get(1).getValue().asContractId().orElseThrow(() -> new IllegalArgumentException("Expected paintId to be of type com.galnenex.ledger.javaapi.data.ContractId")).getValue());
        return new SafePaintIds(iouId_, paintId_);
        });
  }

  @Override
  public com.galnenex.ledger.javaapi.data.DamlRecord toValue() {
    // Capacity 2 matches the two fields, and their order must match the positional reads in
    // valueDecoder.
    ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field> fields = new ArrayList<>(2);
    fields.add(new com.galnenex.ledger.javaapi.data.DamlRecord.Field("iouId", iouId.toValue()));
    fields.add(new com.galnenex.ledger.javaapi.data.DamlRecord.Field("paintId", paintId.toValue()));
    return new com.galnenex.ledger.javaapi.data.DamlRecord(fields);
  }

  public static class JsonDecoder$ {
    public JsonLfDecoder<SafePaintIds> get() {
      return SafePaintIds.jsonDecoder();
    }
  }

  public static JsonLfDecoder<SafePaintIds> jsonDecoder() {
    return JsonLfDecoders.record(
        Arrays.asList("iouId", "paintId"),
        name -> {
          // Binds iouId to slot 0 and paintId to slot 1, matching the constructor's parameter
          // order. Any other key yields null.
          switch (name) {
            case "iouId":
              return JsonLfDecoders.JavaArg.at(0, JsonLfDecoders.contractId(LockableIou.ContractId::new));
            case "paintId":
              return JsonLfDecoders.JavaArg.at(1, JsonLfDecoders.contractId(PaintHouse.ContractId::new));
            default:
              return null;
          }
        },
        args ->
            new SafePaintIds(
                JsonLfDecoders.cast(args[0]),
                JsonLfDecoders.cast(args[1])
                )
            );
  }

  public static SafePaintIds fromJson(String json)
      throws JsonLfDecoder.Error {
    // The one-argument form always uses the STRICT trailing-field policy.
    return fromJson(json, UnknownTrailingFieldPolicy.STRICT);
  }

  public static SafePaintIds fromJson(String json, UnknownTrailingFieldPolicy unknownTrailingFieldPolicy)
      throws JsonLfDecoder.Error {
    return jsonDecoder()
        .decode(new JsonLfReader(json), unknownTrailingFieldPolicy);
  }

  /**
   * Writes the keys iouId and paintId, the same names jsonDecoder reads.
   */
  @Override
  public JsonLfEncoder jsonEncoder() {
    return JsonLfEncoders.record(
        JsonLfEncoders.Field.of(
            "iouId",
            JsonLfEncoders.apply(JsonLfEncoders::contractId, iouId)
        ),
        JsonLfEncoders.Field.of(
            "paintId",
            JsonLfEncoders.apply(JsonLfEncoders::contractId, paintId)
        ));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true;
    if (object == null)
      return false;
    if (!(object instanceof SafePaintIds))
      return false;
    SafePaintIds other = (SafePaintIds) object;
    // Equal only when both ids are equal. Objects.equals also treats two null ids as equal.
    return Objects.equals(this.iouId, other.iouId) &&
        Objects.equals(this.paintId, other.paintId);
  }

  @Override
  public int hashCode() {
    // Objects.hash(i, p) computes 31*(31 + h(i)) + h(p), where a null id hashes to 0. With both
    // ids null the result is 961.
    return Objects.hash(this.iouId, this.paintId);
  }

  @Override
  public String toString() {
    return String.format("com.fenrinia.canton.examples.java.safepaint.SafePaintIds(%s, %s)", this.iouId, this.paintId);
  }
}
