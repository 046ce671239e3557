/*
 * Checks the JSON side of the bindings: every record in ValuesTest.ALL must read its own encoder
 * output back through its static fromJson(String), found by reflection. Further cases pin the
 * decoder rules: members matched by name in any order, an absent or null optional read as empty,
 * extra members refused unless IGNORE is given, and missing members, out-of-range numerics and
 * wrongly shaped values rejected.
 */
package com.fenrinia.canton.examples.java;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fenrinia.canton.examples.java.cycle.Cycle;
import com.fenrinia.canton.examples.java.divulgence.Divulge;
import com.fenrinia.canton.examples.java.swap.Swap;
import com.fenrinia.canton.examples.java.trailingnone.TrailingNone;
import com.galnenex.ledger.javaapi.data.codegen.UnknownTrailingFieldPolicy;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoder;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Optional;
import org.junit.jupiter.api.Test;

/** Job 6: every template and record reads back its own JSON; and the rules of the JSON codecs. */
class JsonTest {
  /** Every template and record of ValuesTest, read back through its own fromJson(String). */
  @Test
  void everyRecordReadsBackItsJson() throws Exception {
    for (var record : ValuesTest.ALL.keySet()) {
      // Every class in ALL must declare a public static fromJson(String), or getMethod throws and
      // the test fails. invoke gets null because the method is static.
      Method fromJson = record.getClass().getMethod("fromJson", String.class);
      assertEquals(record, fromJson.invoke(null, record.jsonEncoder().toJson()));
    }
    // ALL only holds a TrailingNone with a present optional, so the empty case is checked here.
    TrailingNone none = new TrailingNone("alice", Optional.empty());
    assertEquals(none, TrailingNone.fromJson(none.jsonEncoder().toJson()));
  }

  @Test
  void recordFieldsMatchByNameWithDefaultsAndPolicy() throws JsonLfDecoder.Error {
    // The members come in reverse order and still fill the right fields, since they are matched by
    // name.
    assertEquals(new Cycle("c1", "alice"), Cycle.fromJson("{\"owner\": \"alice\", \"id\": \"c1\"}"));
    assertEquals(new TrailingNone("alice", Optional.empty()), TrailingNone.fromJson("{\"p\": \"alice\"}"));
    // An explicit null for the optional i reads the same as leaving it out.
    assertEquals(new TrailingNone("alice", Optional.empty()),
        TrailingNone.fromJson("{\"p\": \"alice\", \"i\": null}"));
    // "added" is an unknown member with a nested value. The default policy refuses it and IGNORE
    // skips it, while a missing required member such as owner is always an error.
    String extra = "{\"id\": \"c1\", \"owner\": \"alice\", \"added\": {\"a\": [1, 2]}}";
    assertThrows(JsonLfDecoder.Error.class, () -> Cycle.fromJson(extra));
    assertEquals(new Cycle("c1", "alice"), Cycle.fromJson(extra, UnknownTrailingFieldPolicy.IGNORE));
    assertThrows(JsonLfDecoder.Error.class, () -> Cycle.fromJson("{\"id\": \"c1\"}"));
  }

  @Test
  void valuesOfTheWrongFormAreErrors() throws JsonLfDecoder.Error {
    String swap = "{\"party1\": \"a\", \"party2\": \"b\", \"iou1\": \"#iou:0\", "
        + "\"currencyDesired\": \"EUR\", \"exchangeRate\": ";
    // exchangeRate is given as a string: ten fractional digits are accepted, eleven are refused,
    // and non-numeric text is refused.
    assertEquals(new BigDecimal("1.0000000001"), Swap.fromJson(swap + "\"1.0000000001\"}").exchangeRate);
    assertThrows(JsonLfDecoder.Error.class, () -> Swap.fromJson(swap + "\"1.00000000001\"}"));
    assertThrows(JsonLfDecoder.Error.class, () -> Swap.fromJson(swap + "\"lots\"}"));
    // Wrong forms: a fraction for the optional integer, a number for text, an array instead of an
    // object, cut-off input, and an object where a contract id string belongs.
    assertThrows(JsonLfDecoder.Error.class, () -> TrailingNone.fromJson("{\"p\": \"a\", \"i\": 1.5}"));
    assertThrows(JsonLfDecoder.Error.class, () -> Cycle.fromJson("{\"id\": 1, \"owner\": \"a\"}"));
    assertThrows(JsonLfDecoder.Error.class, () -> Cycle.fromJson("[\"c1\", \"alice\"]"));
    assertThrows(JsonLfDecoder.Error.class, () -> Cycle.fromJson("{\"id\": \"c1\", \"owner\": "));
    assertThrows(JsonLfDecoder.Error.class, () -> Divulge.fromJson("{\"ref\": {}}"));
  }
}
