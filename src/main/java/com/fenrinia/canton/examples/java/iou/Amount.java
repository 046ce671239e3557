/*
 * A record of a numeric value and its currency text, converted to and from the ledger record value
 * and JSON-LF. The value form is positional: toValue writes "value" then "currency", and
 * valueDecoder reads position 0 as Numeric and position 1 as Text. The JSON form matches members
 * by name to argument slots 0 and 1, so member order in the input does not matter. fromJson
 * defaults to STRICT, and equals, hashCode and toString use both fields.
 */
package com.fenrinia.canton.examples.java.iou;

import com.galnenex.ledger.javaapi.data.Numeric;
import com.galnenex.ledger.javaapi.data.Text;
import com.galnenex.ledger.javaapi.data.codegen.DamlRecord;
import com.galnenex.ledger.javaapi.data.codegen.PrimitiveValueDecoders;
import com.galnenex.ledger.javaapi.data.codegen.UnknownTrailingFieldPolicy;
import com.galnenex.ledger.javaapi.data.codegen.ValueDecoder;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoder;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoders;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoder;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfEncoders;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfReader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * An amount of money, held by GetCash: a numeric value and the currency it is in, in that order.
 */
public class Amount extends DamlRecord<Amount> {
  public static final String _packageId = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  /**
   * Stored as given. JSON reading passes it through JsonLfDecoders.numeric(10).
   */
  public final BigDecimal value;

  public final String currency;

  public Amount(BigDecimal value, String currency) {
    this.value = value;
    this.currency = currency;
  }

  public static ValueDecoder<Amount> valueDecoder() throws IllegalArgumentException {
    return ValueDecoder.create((_value, unknownTrailingFieldPolicy) -> {
      // Exactly two fields are expected, none optional, read by position: value, then currency.
      List<com.galnenex.ledger.javaapi.data.DamlRecord.Field> expectedFields = PrimitiveValueDecoders.checkAndPrepareRecord(2, 0, _value, unknownTrailingFieldPolicy)
          .getExpectedFields();
      // fromNumeric and fromText throw IllegalArgumentException when a field holds another kind of
      // value. For example, ValuesTest shows fromNumeric rejecting a Text.
      BigDecimal value = PrimitiveValueDecoders.fromNumeric.decode(expectedFields.get(0).getValue(), unknownTrailingFieldPolicy);
      String currency = PrimitiveValueDecoders.fromText.decode(expectedFields.get(1).getValue(), unknownTrailingFieldPolicy);
      return new Amount(value, currency);
    });
  }

  @Override
  public com.galnenex.ledger.javaapi.data.DamlRecord toValue() {
    ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field> fields = new ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field>(2);
    // The order here must stay in step with the positions valueDecoder reads: value at 0, currency
    // at 1.
    fields.add(new com.galnenex.ledger.javaapi.data.DamlRecord.Field("value", new Numeric(value)));
    fields.add(new com.galnenex.ledger.javaapi.data.DamlRecord.Field("currency", new Text(currency)));
    return new com.galnenex.ledger.javaapi.data.DamlRecord(fields);
  }

  public static JsonLfDecoder<Amount> jsonDecoder() {
    return JsonLfDecoders.record(
        Arrays.asList("value", "currency"),
        fieldName -> {
          switch (fieldName) {
              // The number passed to numeric(10) is the scale limit the JSON decoder checks.
              case "value": return JsonLfDecoders.JavaArg.at(0, JsonLfDecoders.numeric(10));
              case "currency": return JsonLfDecoders.JavaArg.at(1, JsonLfDecoders.text);
              default: return null;
          }
        },
        args -> new Amount(JsonLfDecoders.cast(args[0]), JsonLfDecoders.cast(args[1]))
    );
  }

  public static Amount fromJson(String json) throws JsonLfDecoder.Error {
    // STRICT rejects JSON that carries fields beyond value and currency.
    return jsonDecoder().decode(new JsonLfReader(json), UnknownTrailingFieldPolicy.STRICT);
  }

  public static Amount fromJson(String json, UnknownTrailingFieldPolicy policy) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), policy);
  }

  @Override
  public JsonLfEncoder jsonEncoder() {
    return JsonLfEncoders.record(
        JsonLfEncoders.Field.of("value", JsonLfEncoders.apply(JsonLfEncoders::numeric, value)),
        JsonLfEncoders.Field.of("currency", JsonLfEncoders.apply(JsonLfEncoders::text, currency))
    );
  }

  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true;
    if (object == null)
      return false;
    if (!(object instanceof Amount))
        return false;
    Amount other = (Amount) object;
    // BigDecimal.equals compares scale as well, so an Amount of 12.50 does not equal one of 12.5
    // in the same currency. hashCode is consistent with this.
    return Objects.equals(this.value, other.value) &&
           Objects.equals(this.currency, other.currency);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.value, this.currency);
  }

  @Override
  public String toString() {
    // With AMOUNT from ValuesTest this prints com.fenrinia.canton.examples.java.iou.Amount(12.50,
    // USD), keeping the scale shown by BigDecimal.toString.
    return String.format("com.fenrinia.canton.examples.java.iou.Amount(%s, %s)", value, currency);
  }

  public static class JsonDecoder$ {
    /**
     * Hands out the same decoder through an instance method get() instead of the static
     * jsonDecoder().
     */
    public JsonLfDecoder<Amount> get() {
      return Amount.jsonDecoder();
    }
  }
}
