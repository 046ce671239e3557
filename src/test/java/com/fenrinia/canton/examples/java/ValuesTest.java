/*
 * Checks that every template and record decodes from its own ledger value back to an equal object,
 * and that decoders refuse values of the wrong kind. ALL pairs each sample record with its value
 * decoder and is shared with CommandsTest and JsonTest, so adding a class there widens all three
 * suites. The record helper builds unlabelled records for the refusal cases.
 */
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
import com.galnenex.ledger.javaapi.data.DamlOptional;
import com.galnenex.ledger.javaapi.data.DamlRecord;
import com.galnenex.ledger.javaapi.data.Party;
import com.galnenex.ledger.javaapi.data.Text;
import com.galnenex.ledger.javaapi.data.Unit;
import com.galnenex.ledger.javaapi.data.Value;
import com.galnenex.ledger.javaapi.data.codegen.PrimitiveValueDecoders;
import com.galnenex.ledger.javaapi.data.codegen.ValueDecoder;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import org.junit.jupiter.api.Test;

/** Job 5: every template and record reads back its own value; and the rules of the decoders. */
class ValuesTest {
  static final Iou.ContractId IOU = new Iou.ContractId("#iou:0");
  /**
   * The trailing zero in 12.50 means the round trip also checks that scale survives, since
   * BigDecimal.equals compares scale.
   */
  static final Amount AMOUNT = new Amount(new BigDecimal("12.50"), "USD");

  /** Every template and record, with its value decoder. */
  static final Map<com.galnenex.ledger.javaapi.data.codegen.DamlRecord<?>, ValueDecoder<?>> ALL =
      Map.ofEntries(
          Map.entry(new Cycle("c\"1\u00e9", "alice"), Cycle.valueDecoder()),
          Map.entry(new DivulgeIouByExercise("alice", "bob"), DivulgeIouByExercise.valueDecoder()),
          Map.entry(new GetCash("alice", "bob", AMOUNT), GetCash.valueDecoder()),
          Map.entry(new PaintHouse("alice", "bob"), PaintHouse.valueDecoder()),
          Map.entry(new com.fenrinia.canton.examples.java.safepaint.PaintHouse("alice", "bob"),
              com.fenrinia.canton.examples.java.safepaint.PaintHouse.valueDecoder()),
          Map.entry(new SafeOfferToPaintHouse("alice", "bob"), SafeOfferToPaintHouse.valueDecoder()),
          Map.entry(new Swap("alice", "bob", IOU, new BigDecimal("0.1234567891"), "EUR"),
              Swap.valueDecoder()),
          Map.entry(new TrailingNone("alice", Optional.of(-7L)), TrailingNone.valueDecoder()),
          Map.entry(new Archive(), Archive.valueDecoder()),
          Map.entry(new Repeat(), Repeat.valueDecoder()),
          Map.entry(new ImmediateDivulgeIou(), ImmediateDivulgeIou.valueDecoder()),
          Map.entry(new ConsumeSelf("bob"), ConsumeSelf.valueDecoder()),
          Map.entry(new Divulge(IOU), Divulge.valueDecoder()),
          Map.entry(new NotDivulge(IOU), NotDivulge.valueDecoder()),
          Map.entry(new RetroactiveArchivalDivulgeIou(IOU), RetroactiveArchivalDivulgeIou.valueDecoder()),
          Map.entry(AMOUNT, Amount.valueDecoder()),
          Map.entry(new Accept(IOU), Accept.valueDecoder()),
          Map.entry(new IOUs(IOU, new Iou.ContractId("#iou:1")), IOUs.valueDecoder()),
          Map.entry(new SafeAccept(new LockedIou.ContractId("#l:0")), SafeAccept.valueDecoder()),
          Map.entry(new SafePaintIds(new LockableIou.ContractId("#l:0"),
              new com.fenrinia.canton.examples.java.safepaint.PaintHouse.ContractId("#p:0")),
              SafePaintIds.valueDecoder()),
          Map.entry(new ArchiveMe("bob"), ArchiveMe.valueDecoder()));

  @Test
  void everyRecordReadsBackItsValue() {
    // Each record is turned into its value and decoded with its paired decoder, and the result
    // must equal the original.
    ALL.forEach((record, decoder) -> assertEquals(record, decoder.decode(record.toValue())));
    // The empty optional is checked separately because the ALL entry holds a present one.
    assertEquals(new TrailingNone("alice", Optional.empty()), TrailingNone.valueDecoder()
        .decode(new TrailingNone("alice", Optional.empty()).toValue()));
  }

  static DamlRecord record(Value... values) {
    // Each field has a null label. The decoders shown pick fields by position, so the refusals
    // below come from the value kinds and not from the labels.
    return new DamlRecord(java.util.Arrays.stream(values)
        .map(v -> new DamlRecord.Field(null, v)).toList());
  }

  @Test
  void decodersRejectValuesOfAnotherKind() {
    Value text = new Text("x");
    // A bare Text must be refused by each of these, including fromOptional(fromText), which
    // expects an optional and not the text itself.
    List<ValueDecoder<?>> primitives = List.of(PrimitiveValueDecoders.fromParty,
        PrimitiveValueDecoders.fromInt64, PrimitiveValueDecoders.fromNumeric,
        PrimitiveValueDecoders.fromUnit, PrimitiveValueDecoders.fromOptional(PrimitiveValueDecoders.fromText));
    for (ValueDecoder<?> decoder : primitives) {
      assertThrows(IllegalArgumentException.class, () -> decoder.decode(text));
    }
    assertThrows(IllegalArgumentException.class, () -> PrimitiveValueDecoders.fromText.decode(new Unit()));
    // Refused cases: a Text where Divulge needs a contract id, a Text where Cycle needs a record,
    // and an optional holding Text where TrailingNone needs an Int64.
    assertThrows(IllegalArgumentException.class, () -> Divulge.valueDecoder().decode(record(text)));
    assertThrows(IllegalArgumentException.class, () -> Cycle.valueDecoder().decode(text));
    assertThrows(IllegalArgumentException.class, () -> TrailingNone.valueDecoder()
        .decode(record(new Party("alice"), DamlOptional.of(Optional.of(text)))));
  }
}
