/*
 * Holds the one contract-id argument of the swap's Accept choice. It converts that argument
 * between a Java object, a positional ledger record and JSON. toValue and valueDecoder mirror each
 * other by field position, while jsonEncoder and jsonDecoder pair up by field name. equals,
 * hashCode and toString all rest on the single iou2 field.
 */
package com.fenrinia.canton.examples.java.swap;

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

public class Accept extends DamlRecord<Accept> {
  /**
   * Same string as Swap.PACKAGE_ID and IOUs._packageId; change them together.
   */
  public static final String _packageId = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  public final Iou.ContractId iou2;

  public Accept(Iou.ContractId iou2) {
    this.iou2 = iou2;
  }

  public static ValueDecoder<Accept> valueDecoder() throws IllegalArgumentException {
    return ValueDecoder.create((_value, unknownTrailingFieldPolicy) -> {
      // Fields are read by position, so index 0 below must stay the slot toValue writes iou2 into.
      // The first argument, 1, equals the number of fields read here.
      List<com.galnenex.ledger.javaapi.data.DamlRecord.Field> expectedFields = PrimitiveValueDecoders.checkAndPrepareRecord(1, 0, _value, unknownTrailingFieldPolicy)
          .getExpectedFields();
      // A field value that is not a contract id fails asContractId, so decoding throws
      // IllegalArgumentException naming iou2 instead of returning an Accept.
      com.fenrinia.canton.examples.java.iou.Iou.ContractId _iou2 = new com.fenrinia.canton.examples.java.iou.Iou.ContractId(expectedFields.get(0).getValue().asContractId().orElseThrow(() -> new IllegalArgumentException("Expected iou2 to be of type com.galnenex.ledger.javaapi.data.ContractId")).getValue());
      return new Accept(_iou2);
    });
  }

  @Override
  public com.galnenex.ledger.javaapi.data.DamlRecord toValue() {
    ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field> fields = new ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field>(1);
    // iou2.toValue() throws NullPointerException when iou2 is null, so an Accept built with null
    // cannot become a ledger value.
    fields.add(new com.galnenex.ledger.javaapi.data.DamlRecord.Field("iou2", iou2.toValue()));
    return new com.galnenex.ledger.javaapi.data.DamlRecord(fields);
  }

  public static JsonLfDecoder<Accept> jsonDecoder(
      ) {
    return JsonLfDecoders.record(
        Arrays.asList("iou2"),
        fieldName -> {
          switch (fieldName) {
              // Index 0 is the args position that the builder lambda below passes to the
              // constructor. Any other field name gets null from this lookup.
              case "iou2": return JsonLfDecoders.JavaArg.at(0, JsonLfDecoders.contractId(com.fenrinia.canton.examples.java.iou.Iou.ContractId::new));
              default: return null;
          }
        },
        args -> new Accept(JsonLfDecoders.cast(args[0]))
    );
  }

  public static Accept fromJson(String json) throws JsonLfDecoder.Error {
    // Fixes the trailing-field policy to STRICT; the overload below lets the caller pick another.
    return jsonDecoder().decode(new JsonLfReader(json), UnknownTrailingFieldPolicy.STRICT);
  }

  public static Accept fromJson(String json, UnknownTrailingFieldPolicy policy) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), policy);
  }

  @Override
  public JsonLfEncoder jsonEncoder(
      ) {
    return JsonLfEncoders.record(
        JsonLfEncoders.Field.of("iou2", JsonLfEncoders.apply(JsonLfEncoders::contractId, iou2))
    );
  }

  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true;
    if (object == null)
      return false;
    if (!(object instanceof Accept))
        return false;
    Accept other = (Accept) object;
    // Objects.equals counts two null iou2 fields as equal, which agrees with Objects.hash in
    // hashCode.
    return Objects.equals(this.iou2, other.iou2);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.iou2);
  }

  @Override
  public String toString() {
    return String.format("com.fenrinia.canton.examples.java.swap.Accept(%s)", iou2);
  }

  /**
   * Instance accessor for jsonDecoder; Swap.CHOICE_Accept obtains the argument decoder through it.
   */
  public static class JsonDecoder$ {
    public JsonLfDecoder<Accept> get(
        ) {
      return Accept.jsonDecoder();
    }
  }
}
