/*
 * Holds the one argument of the SafeAccept choice, a LockedIou contract id, and converts it to and
 * from a ledger record value and JSON. valueDecoder and toValue make one round trip over a record
 * with a single field named iouId. jsonDecoder, fromJson and jsonEncoder make the JSON round trip
 * over an object with the same key. SafeOfferToPaintHouse passes these decoders and the encoder
 * into its SafeAccept choice, so the field name and position here must agree in every path.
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
import com.fenrinia.canton.examples.java.lockiou.LockedIou;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class SafeAccept extends DamlRecord<SafeAccept> {
  /**
   * Package hash this record belongs to; SafeOfferToPaintHouse and SafePaintIds carry the same
   * value.
   */
  public static final String _packageId = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";
  /**
   * Nothing checks this for null, and a null id would make toValue throw when it calls
   * iouId.toValue().
   */
  public final LockedIou.ContractId iouId;

  public SafeAccept(LockedIou.ContractId iouId) {
    this.iouId = iouId;
  }

  public static ValueDecoder<SafeAccept> valueDecoder() throws IllegalArgumentException {
    return ValueDecoder.create((Value value_, UnknownTrailingFieldPolicy p) -> {
        // Checks that the incoming value is a record holding the one field this type expects,
        // under trailing-field policy p, before the field is read by position.
        com.galnenex.ledger.javaapi.data.DamlRecord record = PrimitiveValueDecoders.checkAndPrepareRecord(1,0,value_,p);
        java.util.List<com.galnenex.ledger.javaapi.data.DamlRecord.Field> expectedFields = record.getExpectedFields();
        // The field is read by position 0, not by name. If it is not a contract id, asContractId
        // is empty and decoding throws IllegalArgumentException; otherwise the raw id string is
        // rewrapped as a typed LockedIou id.
        LockedIou.ContractId iouId_ = new LockedIou.ContractId(expectedFields.get(0).getValue().asContractId().orElseThrow(() -> new IllegalArgumentException("Expected iouId to be of type com.galnenex.ledger.javaapi.data.ContractId")).getValue());
        return new SafeAccept(iouId_);
        });
  }

  @Override
  public com.galnenex.ledger.javaapi.data.DamlRecord toValue() {
    // Capacity 1 matches the single field, and the name iouId must stay equal to the key the JSON
    // encoder and decoder use.
    ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field> fields = new ArrayList<>(1);
    fields.add(new com.galnenex.ledger.javaapi.data.DamlRecord.Field("iouId", iouId.toValue()));
    return new com.galnenex.ledger.javaapi.data.DamlRecord(fields);
  }

  /**
   * Exposes the JSON decoder as an instance method, the form SafeOfferToPaintHouse hands to
   * Choice.create.
   */
  public static class JsonDecoder$ {
    public JsonLfDecoder<SafeAccept> get() {
      return SafeAccept.jsonDecoder();
    }
  }

  public static JsonLfDecoder<SafeAccept> jsonDecoder() {
    return JsonLfDecoders.record(
        Arrays.asList("iouId"),
        name -> {
          // Binds the key iouId to constructor slot 0; any other key yields null instead of a
          // slot.
          switch (name) {
            case "iouId":
              return JsonLfDecoders.JavaArg.at(0, JsonLfDecoders.contractId(LockedIou.ContractId::new));
            default:
              return null;
          }
        },
        args ->
            new SafeAccept(
                JsonLfDecoders.cast(args[0])
                )
            );
  }

  public static SafeAccept fromJson(String json)
      throws JsonLfDecoder.Error {
    // The one-argument form always decodes under the STRICT trailing-field policy.
    return fromJson(json, UnknownTrailingFieldPolicy.STRICT);
  }

  public static SafeAccept fromJson(String json, UnknownTrailingFieldPolicy unknownTrailingFieldPolicy)
      throws JsonLfDecoder.Error {
    return jsonDecoder()
        .decode(new JsonLfReader(json), unknownTrailingFieldPolicy);
  }

  @Override
  public JsonLfEncoder jsonEncoder() {
    return JsonLfEncoders.record(
        JsonLfEncoders.Field.of(
            "iouId",
            JsonLfEncoders.apply(JsonLfEncoders::contractId, iouId)
        )
    );
  }

  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true;
    if (object == null)
      return false;
    if (!(object instanceof SafeAccept))
      return false;
    SafeAccept other = (SafeAccept) object;
    return Objects.equals(this.iouId, other.iouId);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the single field in an array, so the result is 31 plus the id's hash
    // code, or 31 when the id is null.
    return Objects.hash(this.iouId);
  }

  @Override
  public String toString() {
    return String.format("com.fenrinia.canton.examples.java.safepaint.SafeAccept(%s)", this.iouId);
  }
}
