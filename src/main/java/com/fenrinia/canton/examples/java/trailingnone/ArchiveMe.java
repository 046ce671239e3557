/*
 * Models the one-party argument record of the ArchiveMe choice and converts it between its Java
 * form, the ledger's record Value and JSON-LF. toValue and valueDecoder are inverse paths over the
 * same one-field layout, and jsonEncoder and jsonDecoder are inverse paths over the same JSON key.
 * TrailingNone passes these codecs to Choice.create, so exercising the choice can serialize this
 * argument and decode it back. The only field is final, so an instance cannot change after
 * construction.
 */
package com.fenrinia.canton.examples.java.trailingnone;

import com.galnenex.ledger.javaapi.data.codegen.DamlRecord;
import com.galnenex.ledger.javaapi.data.codegen.PrimitiveValueDecoders;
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

public class ArchiveMe extends DamlRecord<ArchiveMe> {
  /**
   * Package id under which this record type is defined; TrailingNone's PACKAGE_ID holds the same
   * string.
   */
  public static final String _packageId = "764252f6c2236376a83c134318e7856e046ff469481b28dcdc84372fa636d91a";

  /**
   * Party identifier held as a plain string; toValue wraps it in a Party value, and both decoders
   * read it back from a party value.
   */
  public final String anyone;

  public ArchiveMe(String anyone) {
    this.anyone = anyone;
  }

  public static ValueDecoder<ArchiveMe> valueDecoder() throws IllegalArgumentException {
    return ValueDecoder.create((value_, trailingFieldPolicy) -> {
      // Checks that the incoming Value is a record with 1 expected field and passes 0 as the
      // second count. TrailingNone, whose last field is Optional, passes 2 and 1 here instead. The
      // policy decides how extra trailing fields are handled.
      var checkedParse = PrimitiveValueDecoders.checkAndPrepareRecord(1, 0, value_, trailingFieldPolicy);
      List<com.galnenex.ledger.javaapi.data.DamlRecord.Field> fields = checkedParse.getExpectedFields();
      // Index 0 must match the position at which toValue writes "anyone".
      String anyone = PrimitiveValueDecoders.fromParty.decode(fields.get(0).getValue(), trailingFieldPolicy);
      return new ArchiveMe(anyone);
    });
  }

  @Override
  public com.galnenex.ledger.javaapi.data.DamlRecord toValue() {
    ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field> fields = new ArrayList<com.galnenex.ledger.javaapi.data.DamlRecord.Field>(1);
    fields.add(new com.galnenex.ledger.javaapi.data.DamlRecord.Field("anyone", new com.galnenex.ledger.javaapi.data.Party(anyone)));
    return new com.galnenex.ledger.javaapi.data.DamlRecord(fields);
  }

  public static JsonLfDecoder<ArchiveMe> jsonDecoder() {
    // The name list and the JavaArg index tie the JSON key "anyone" to constructor argument 0; any
    // other name gets null from this lookup.
    return JsonLfDecoders.record(Arrays.asList("anyone"), name -> {
        switch (name) {
          case "anyone": return JsonLfDecoders.JavaArg.at(0, JsonLfDecoders.party);
          default: return null;
        }
      }, args -> new ArchiveMe(JsonLfDecoders.cast(args[0])));
  }

  public static ArchiveMe fromJson(String json) throws JsonLfDecoder.Error {
    // Uses the STRICT unknown-trailing-field policy; the overload below lets the caller choose the
    // policy.
    return jsonDecoder().decode(new JsonLfReader(json), com.galnenex.ledger.javaapi.data.codegen.UnknownTrailingFieldPolicy.STRICT);
  }

  public static ArchiveMe fromJson(String json, com.galnenex.ledger.javaapi.data.codegen.UnknownTrailingFieldPolicy policy) throws JsonLfDecoder.Error {
    return jsonDecoder().decode(new JsonLfReader(json), policy);
  }

  @Override
  public JsonLfEncoder jsonEncoder() {
    return JsonLfEncoders.record(
        JsonLfEncoders.Field.of("anyone", JsonLfEncoders.apply(JsonLfEncoders::party, anyone)));
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null) {
      return false;
    }
    if (!(object instanceof ArchiveMe)) {
      return false;
    }
    ArchiveMe other = (ArchiveMe) object;
    return Objects.equals(this.anyone, other.anyone);
  }

  @Override
  public int hashCode() {
    return Objects.hash(this.anyone);
  }

  @Override
  public String toString() {
    return String.format("%s.%s(%s)", "com.fenrinia.canton.examples.java.trailingnone", "ArchiveMe", this.anyone);
  }

  /**
   * Hands out the JSON decoder through an instance; TrailingNone creates one when it builds
   * CHOICE_ArchiveMe.
   */
  public static class JsonDecoder$ {
    public JsonLfDecoder<ArchiveMe> get() {
      return ArchiveMe.jsonDecoder();
    }

  }
}
