package com.fenrinia.canton.examples.java;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fenrinia.canton.examples.java.cycle.Cycle;
import com.fenrinia.canton.examples.java.cycle.Repeat;
import com.fenrinia.canton.examples.java.da.internal.template.Archive;
import com.fenrinia.canton.examples.java.divulgence.ConsumeSelf;
import com.fenrinia.canton.examples.java.divulgence.Divulge;
import com.fenrinia.canton.examples.java.divulgence.DivulgeIouByExercise;
import com.fenrinia.canton.examples.java.divulgence.ImmediateDivulgeIou;
import com.fenrinia.canton.examples.java.divulgence.NotDivulge;
import com.fenrinia.canton.examples.java.divulgence.RetroactiveArchivalDivulgeIou;
import com.fenrinia.canton.examples.java.iou.Amount;
import com.fenrinia.canton.examples.java.iou.GetCash;
import com.fenrinia.canton.examples.java.iou.Iou;
import com.fenrinia.canton.examples.java.lockiou.LockableIou;
import com.fenrinia.canton.examples.java.lockiou.LockedIou;
import com.fenrinia.canton.examples.java.paint.PaintHouse;
import com.fenrinia.canton.examples.java.safepaint.SafeAccept;
import com.fenrinia.canton.examples.java.safepaint.SafeOfferToPaintHouse;
import com.fenrinia.canton.examples.java.safepaint.SafePaintIds;
import com.fenrinia.canton.examples.java.swap.Accept;
import com.fenrinia.canton.examples.java.swap.IOUs;
import com.fenrinia.canton.examples.java.swap.Swap;
import com.fenrinia.canton.examples.java.trailingnone.ArchiveMe;
import com.fenrinia.canton.examples.java.trailingnone.TrailingNone;
import com.galnenex.ledger.javaapi.data.codegen.UnknownTrailingFieldPolicy;
import com.galnenex.ledger.javaapi.data.codegen.json.JsonLfDecoder;
import java.math.BigDecimal;
import java.util.Map;
import java.util.Optional;
import org.junit.jupiter.api.Test;

/** Job 6: every template and record reads back its own JSON; and the rules of the JSON codecs. */
class JsonTest {
  static final Iou.ContractId IOU = new Iou.ContractId("#iou:0");
  static final Amount AMOUNT = new Amount(new BigDecimal("12.50"), "USD");

  /** Reads a record from JSON, the way its fromJson does. */
  interface FromJson {
    Object read(String json) throws JsonLfDecoder.Error;
  }

  static final Map<com.galnenex.ledger.javaapi.data.codegen.DamlRecord<?>, FromJson> ALL =
      Map.ofEntries(
          Map.entry(new Cycle("c\"1", "alice"), Cycle::fromJson),
          Map.entry(new DivulgeIouByExercise("alice", "bob"), DivulgeIouByExercise::fromJson),
          Map.entry(new GetCash("alice", "bob", AMOUNT), GetCash::fromJson),
          Map.entry(new PaintHouse("alice", "bob"), PaintHouse::fromJson),
          Map.entry(new com.fenrinia.canton.examples.java.safepaint.PaintHouse("alice", "bob"),
              com.fenrinia.canton.examples.java.safepaint.PaintHouse::fromJson),
          Map.entry(new SafeOfferToPaintHouse("alice", "bob"), SafeOfferToPaintHouse::fromJson),
          Map.entry(new Swap("alice", "bob", IOU, new BigDecimal("0.1234567891"), "EUR"),
              Swap::fromJson),
          Map.entry(new TrailingNone("alice", Optional.of(-7L)), TrailingNone::fromJson),
          Map.entry(new Archive(), Archive::fromJson),
          Map.entry(new Repeat(), Repeat::fromJson),
          Map.entry(new ImmediateDivulgeIou(), ImmediateDivulgeIou::fromJson),
          Map.entry(new ConsumeSelf("bob"), ConsumeSelf::fromJson),
          Map.entry(new Divulge(IOU), Divulge::fromJson),
          Map.entry(new NotDivulge(IOU), NotDivulge::fromJson),
          Map.entry(new RetroactiveArchivalDivulgeIou(IOU), RetroactiveArchivalDivulgeIou::fromJson),
          Map.entry(AMOUNT, Amount::fromJson),
          Map.entry(new Accept(IOU), Accept::fromJson),
          Map.entry(new IOUs(IOU, new Iou.ContractId("#iou:1")), IOUs::fromJson),
          Map.entry(new SafeAccept(new LockedIou.ContractId("#l:0")), SafeAccept::fromJson),
          Map.entry(new SafePaintIds(new LockableIou.ContractId("#l:0"),
              new com.fenrinia.canton.examples.java.safepaint.PaintHouse.ContractId("#p:0")),
              SafePaintIds::fromJson),
          Map.entry(new ArchiveMe("bob"), ArchiveMe::fromJson));

  @Test
  void everyRecordReadsBackItsJson() throws JsonLfDecoder.Error {
    for (var entry : ALL.entrySet()) {
      assertEquals(entry.getKey(), entry.getValue().read(entry.getKey().jsonEncoder().toJson()));
    }
    TrailingNone none = new TrailingNone("alice", Optional.empty());
    assertEquals(none, TrailingNone.fromJson(none.jsonEncoder().toJson()));
  }

  @Test
  void recordFieldsMatchByNameWithDefaultsAndPolicy() throws JsonLfDecoder.Error {
    assertEquals(new Cycle("c1", "alice"), Cycle.fromJson("{\"owner\": \"alice\", \"id\": \"c1\"}"));
    assertEquals(new TrailingNone("alice", Optional.empty()), TrailingNone.fromJson("{\"p\": \"alice\"}"));
    assertEquals(new TrailingNone("alice", Optional.empty()),
        TrailingNone.fromJson("{\"p\": \"alice\", \"i\": null}"));
    String extra = "{\"id\": \"c1\", \"owner\": \"alice\", \"added\": {\"a\": [1, 2]}}";
    assertThrows(JsonLfDecoder.Error.class, () -> Cycle.fromJson(extra));
    assertEquals(new Cycle("c1", "alice"), Cycle.fromJson(extra, UnknownTrailingFieldPolicy.IGNORE));
    assertThrows(JsonLfDecoder.Error.class, () -> Cycle.fromJson("{\"id\": \"c1\"}"));
  }

  @Test
  void valuesOfTheWrongFormAreErrors() throws JsonLfDecoder.Error {
    String swap = "{\"party1\": \"a\", \"party2\": \"b\", \"iou1\": \"#iou:0\", "
        + "\"currencyDesired\": \"EUR\", \"exchangeRate\": ";
    assertEquals(new BigDecimal("1.0000000001"), Swap.fromJson(swap + "\"1.0000000001\"}").exchangeRate);
    assertThrows(JsonLfDecoder.Error.class, () -> Swap.fromJson(swap + "\"1.00000000001\"}"));
    assertThrows(JsonLfDecoder.Error.class, () -> Swap.fromJson(swap + "\"lots\"}"));
    assertThrows(JsonLfDecoder.Error.class, () -> TrailingNone.fromJson("{\"p\": \"a\", \"i\": 1.5}"));
    assertThrows(JsonLfDecoder.Error.class, () -> Cycle.fromJson("{\"id\": 1, \"owner\": \"a\"}"));
    assertThrows(JsonLfDecoder.Error.class, () -> Cycle.fromJson("[\"c1\", \"alice\"]"));
    assertThrows(JsonLfDecoder.Error.class, () -> Cycle.fromJson("{\"id\": \"c1\", \"owner\": "));
    assertThrows(JsonLfDecoder.Error.class, () -> Divulge.fromJson("{\"ref\": {}}"));
  }
}
