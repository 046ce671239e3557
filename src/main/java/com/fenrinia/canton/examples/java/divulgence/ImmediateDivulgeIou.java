/*
 * Argument record for the ImmediateDivulgeIou choice, with no fields. toValue writes an empty
 * record, and valueDecoder checks for a zero-field record shape before returning a fresh instance.
 * The JSON decoder and encoder likewise use an empty field list. Because there is no state, equals
 * accepts any instance of this class and hashCode is the hash of an empty argument list.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class ImmediateDivulgeIou extends DamlRecord<ImmediateDivulgeIou> {
  /**
   * Same string as DivulgeIouByExercise.PACKAGE_ID.
   */
  public static final String _packageId = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  public static ValueDecoder<ImmediateDivulgeIou> valueDecoder() throws
      IllegalArgumentException {
    return ValueDecoder.create((value, p) -> {
      // The returned field list is thrown away, but the call still checks that value has the
      // zero-field record shape under policy p before an instance is built.
      PrimitiveValueDecoders.checkAndPrepareRecord(0, 0, value, p).getExpectedFields();
      return new ImmediateDivulgeIou();
    });
  }

  @Override
  public com.galnenex.ledger.javaapi.data.DamlRecord toValue() {
    ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field> fields = new ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field>(0);
    return new com.galnenex.ledger.javaapi.data.DamlRecord(fields);
  }

  public static JsonLfDecoder<ImmediateDivulgeIou> jsonDecoder() {
    // No field names are known, so the lookup returns null for every name and the builder ignores
    // args.
    return JsonLfDecoders.record(Arrays.asList(), name -> {
      switch (name) {
        default:          return null;
      }
    }, args -> new ImmediateDivulgeIou());
  }

  public static ImmediateDivulgeIou fromJson(String json) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), UnknownTrailingFieldPolicy.STRICT);
  }

  public static ImmediateDivulgeIou fromJson(String json, UnknownTrailingFieldPolicy policy) throws
      JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), policy);
  }

  @Override
  public JsonLfEncoder jsonEncoder() {
    return JsonLfEncoders.record();
  }

  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true;
    if (object == null)
      return false;
    if (!(object instanceof ImmediateDivulgeIou))
      return false;
    // Any instance counts as equal, including one of a subclass, since the class is not final and
    // only instanceof is checked.
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes an empty argument array, which gives 1 for every instance, consistent with equals.
    return Objects.hash();
  }

  @Override
  public String toString() {
    return "com.fenrinia.canton.examples.java.divulgence.ImmediateDivulgeIou";
  }

  /**
   * CHOICE_ImmediateDivulgeIou in DivulgeIouByExercise gets its JSON argument decoder through this
   * class.
   */
  public static class JsonDecoder$ {
    public JsonLfDecoder<ImmediateDivulgeIou> get() {
      return ImmediateDivulgeIou.jsonDecoder();
    }
  }
}
