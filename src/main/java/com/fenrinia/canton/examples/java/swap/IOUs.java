/*
 * Carries the pair of Iou contract ids that the swap's Accept choice returns. It converts them
 * between a Java object, a positional ledger record and JSON. On the record path toValue and
 * valueDecoder both fix iou1 at position 0 and iou2 at 1. The JSON path matches fields by name and
 * sends each name to a constructor slot through JavaArg indices. Equality, hashing and the text
 * form use both fields in that same order.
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

public class IOUs extends DamlRecord<IOUs> {
  /**
   * Must stay identical to Swap.PACKAGE_ID and Accept._packageId.
   */
  public static final String _packageId = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  public final Iou.ContractId iou1;

  public final Iou.ContractId iou2;

  public IOUs(Iou.ContractId iou1, Iou.ContractId iou2) {
    this.iou1 = iou1;
    this.iou2 = iou2;
  }

  public static ValueDecoder<IOUs> valueDecoder() throws IllegalArgumentException {
    return ValueDecoder.create((_value, unknownTrailingFieldPolicy) -> {
      // 2 equals the number of fields read below. Positions 0 and 1 must line up with the order in
      // which toValue adds iou1 and then iou2.
      List<com.galnenex.ledger.javaapi.data.DamlRecord.Field> expectedFields = PrimitiveValueDecoders.checkAndPrepareRecord(2, 0, _value, unknownTrailingFieldPolicy)
          .getExpectedFields();
      // Any field that is not a contract id throws IllegalArgumentException whose message names
      // that field. iou1 is checked first, so when both fields are wrong the error names iou1.
      com.fenrinia.canton.examples.java.iou.Iou.ContractId _iou1 = new com.fenrinia.canton.examples.java.iou.Iou.ContractId(expectedFields.get(0).getValue().asContractId().orElseThrow(() -> new IllegalArgumentException("Expected iou1 to be of type com.galnenex.ledger.javaapi.data.ContractId")).getValue());
      com.fenrinia.canton.examples.java.iou.Iou.ContractId _iou2 = new com.fenrinia.canton.examples.java.iou.Iou.ContractId(expectedFields.get(1).getValue().asContractId().orElseThrow(() -> new IllegalArgumentException("Expected iou2 to be of type com.galnenex.ledger.javaapi.data.ContractId")).getValue());
      return new IOUs(_iou1, _iou2);
    });
  }

  @Override
  public com.galnenex.ledger.javaapi.data.DamlRecord toValue() {
    ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field> fields = new ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field>(2);
    // Insertion order is the position order the decoder relies on. Swapping these two lines would
    // make decoded values come back with iou1 and iou2 exchanged. A null in either field throws
    // NullPointerException here.
    fields.add(new com.galnenex.ledger.javaapi.data.DamlRecord.Field("iou1", iou1.toValue()));
    fields.add(new com.galnenex.ledger.javaapi.data.DamlRecord.Field("iou2", iou2.toValue()));
    return new com.galnenex.ledger.javaapi.data.DamlRecord(fields);
  }

  public static JsonLfDecoder<IOUs> jsonDecoder(
      ) {
    return JsonLfDecoders.record(
        Arrays.asList("iou1", "iou2"),
        fieldName -> {
          switch (fieldName) {
              // JavaArg indices 0 and 1 become args[0] and args[1] in the builder lambda, which
              // passes them to the constructor as iou1 and then iou2. The lookup, the lambda and
              // the constructor's parameter order must stay in step.
              case "iou1": return JsonLfDecoders.JavaArg.at(0, JsonLfDecoders.contractId(com.fenrinia.canton.examples.java.iou.Iou.ContractId::new));
              case "iou2": return JsonLfDecoders.JavaArg.at(1, JsonLfDecoders.contractId(com.fenrinia.canton.examples.java.iou.Iou.ContractId::new));
              default: return null;
          }
        },
        args -> new IOUs(JsonLfDecoders.cast(args[0]), JsonLfDecoders.cast(args[1]))
    );
  }

  public static IOUs fromJson(String json) throws JsonLfDecoder.Error {
    // STRICT is the policy used when the caller gives none.
    return jsonDecoder().decode(new JsonLfReader(json), UnknownTrailingFieldPolicy.STRICT);
  }

  public static IOUs fromJson(String json, UnknownTrailingFieldPolicy policy) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), policy);
  }

  @Override
  public JsonLfEncoder jsonEncoder(
      ) {
    return JsonLfEncoders.record(
        JsonLfEncoders.Field.of("iou1", JsonLfEncoders.apply(JsonLfEncoders::contractId, iou1)),
        JsonLfEncoders.Field.of("iou2", JsonLfEncoders.apply(JsonLfEncoders::contractId, iou2))
    );
  }

  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true;
    if (object == null)
      return false;
    if (!(object instanceof IOUs))
        return false;
    IOUs other = (IOUs) object;
    // Both ids must match in the same position, so IOUs(a, b) does not equal IOUs(b, a) unless a
    // equals b.
    return Objects.equals(this.iou1, other.iou1) &&
           Objects.equals(this.iou2, other.iou2);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.iou1, this.iou2);
  }

  @Override
  public String toString() {
    return String.format("com.fenrinia.canton.examples.java.swap.IOUs(%s, %s)", iou1, iou2);
  }

  /**
   * Instance accessor for jsonDecoder; Swap.CHOICE_Accept uses it as the JSON decoder for the
   * choice's result.
   */
  public static class JsonDecoder$ {
    public JsonLfDecoder<IOUs> get(
        ) {
      return IOUs.jsonDecoder();
    }
  }
}
