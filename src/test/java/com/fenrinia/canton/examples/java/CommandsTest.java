/*
 * Checks that the bindings turn templates and contract ids into ledger commands and decode the
 * ledger's answers into typed results. Create is checked over every template in ValuesTest.ALL by
 * reflection. Exercises and create-and-exercise are compared choice by choice with commands built
 * by hand. resultOf is fed both well-formed values and a Text, which must throw. The tests share
 * only the IOU constant and the assertExercise helper.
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
import com.fenrinia.canton.examples.java.iou.GetCash;
import com.fenrinia.canton.examples.java.iou.Iou;
import com.fenrinia.canton.examples.java.lockiou.LockableIou;
import com.fenrinia.canton.examples.java.lockiou.LockedIou;
import com.fenrinia.canton.examples.java.safepaint.SafeAccept;
import com.fenrinia.canton.examples.java.safepaint.SafeOfferToPaintHouse;
import com.fenrinia.canton.examples.java.safepaint.SafePaintIds;
import com.fenrinia.canton.examples.java.swap.Accept;
import com.fenrinia.canton.examples.java.swap.IOUs;
import com.fenrinia.canton.examples.java.swap.Swap;
import com.fenrinia.canton.examples.java.trailingnone.ArchiveMe;
import com.fenrinia.canton.examples.java.trailingnone.TrailingNone;
import com.galnenex.ledger.javaapi.data.ContractId;
import com.galnenex.ledger.javaapi.data.CreateAndExerciseCommand;
import com.galnenex.ledger.javaapi.data.CreateCommand;
import com.galnenex.ledger.javaapi.data.ExerciseCommand;
import com.galnenex.ledger.javaapi.data.Identifier;
import com.galnenex.ledger.javaapi.data.Template;
import com.galnenex.ledger.javaapi.data.Text;
import com.galnenex.ledger.javaapi.data.Unit;
import com.galnenex.ledger.javaapi.data.Value;
import com.galnenex.ledger.javaapi.data.codegen.Created;
import com.galnenex.ledger.javaapi.data.codegen.DamlRecord;
import com.galnenex.ledger.javaapi.data.codegen.Exercised;
import com.galnenex.ledger.javaapi.data.codegen.Update;
import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

/** Jobs 1 to 3: the commands that templates and contract ids give, and their results. */
class CommandsTest {
  /**
   * One fixed Iou id, used both as a choice argument and as a decoded result.
   */
  static final Iou.ContractId IOU = new Iou.ContractId("#iou:0");

  @Test
  void createGivesCreateCommandAndTypedId() throws Exception {
    // ALL also holds plain argument records such as Accept and Amount. Only the Template instances
    // are checked here.
    for (var record : ValuesTest.ALL.keySet()) {
      if (!(record instanceof Template template)) {
        continue;
      }
      // Reads the static TEMPLATE_ID field by reflection. A template class without a public field
      // of that name makes getField throw, which fails the test.
      Identifier templateId = (Identifier) template.getClass().getField("TEMPLATE_ID").get(null);
      Update<? extends Created<?>> update = template.create();
      assertEquals(new CreateCommand(templateId, template.toValue()), update.command);
      // The raw id "#new:0" stands for what the ledger returns. The result must keep that string
      // and be the template's nested ContractId class; for example, Cycle.ContractId has Cycle as
      // its enclosing class.
      Object id = update.resultOf(new ContractId("#new:0")).contractId();
      assertEquals("#new:0", ((com.galnenex.ledger.javaapi.data.codegen.ContractId<?>) id).contractId);
      assertEquals(template.getClass(), id.getClass().getEnclosingClass());
    }
    // The static create taking the fields must give the same command as building the record and
    // calling create on it.
    assertEquals(new Swap("a", "b", IOU, BigDecimal.ONE, "EUR").create().command,
        Swap.create("a", "b", IOU, BigDecimal.ONE, "EUR").command);
  }

  /** Each exercise, with its template, choice name and argument record. */
  static void assertExercise(Update<?> update, Identifier templateId, String choice,
      DamlRecord<?> argument) {
    // Every exercise in these tests is made on id "#c:0", so the helper fixes that id and compares
    // the argument through its value.
    assertEquals(new ExerciseCommand(templateId, "#c:0", choice, argument.toValue()),
        update.command);
  }

  @Test
  void exerciseGivesExerciseCommandAndDecodedResult() {
    Cycle.ContractId cycle = new Cycle.ContractId("#c:0");
    assertExercise(cycle.exerciseRepeat(), Cycle.TEMPLATE_ID, "Repeat", new Repeat());
    // Repeat answers with a contract id value, and resultOf wraps "#c:1" as a Cycle.ContractId
    // inside Exercised.
    assertEquals(new Exercised<>(new Cycle.ContractId("#c:1")),
        cycle.exerciseRepeat().resultOf(new ContractId("#c:1")));
    assertExercise(cycle.exerciseArchive(), Cycle.TEMPLATE_ID, "Archive", new Archive());
    // Archive answers with Unit, which is passed straight through into Exercised.
    assertEquals(new Exercised<>(new Unit()), cycle.exerciseArchive().resultOf(new Unit()));

    DivulgeIouByExercise.ContractId divulge = new DivulgeIouByExercise.ContractId("#c:0");
    Identifier divulgeId = DivulgeIouByExercise.TEMPLATE_ID;
    assertExercise(divulge.exerciseDivulge(IOU), divulgeId, "Divulge", new Divulge(IOU));
    assertExercise(divulge.exerciseNotDivulge(IOU), divulgeId, "NotDivulge", new NotDivulge(IOU));
    assertExercise(divulge.exerciseRetroactiveArchivalDivulgeIou(IOU), divulgeId,
        "RetroactiveArchivalDivulgeIou", new RetroactiveArchivalDivulgeIou(IOU));
    assertExercise(divulge.exerciseConsumeSelf("bob"), divulgeId, "ConsumeSelf",
        new ConsumeSelf("bob"));
    assertExercise(divulge.exerciseImmediateDivulgeIou(), divulgeId, "ImmediateDivulgeIou",
        new ImmediateDivulgeIou());
    // The second assertion also pins the runtime class, so the result must be an Iou.ContractId
    // and not merely equal to one.
    assertEquals(IOU, divulge.exerciseImmediateDivulgeIou().resultOf(IOU.toValue()).exerciseResult());
    assertEquals(Iou.ContractId.class,
        divulge.exerciseImmediateDivulgeIou().resultOf(IOU.toValue()).exerciseResult().getClass());

    assertExercise(new Swap.ContractId("#c:0").exerciseAccept(IOU), Swap.TEMPLATE_ID, "Accept",
        new Accept(IOU));
    IOUs ious = new IOUs(IOU, new Iou.ContractId("#iou:1"));
    // A record result is fed in as its own value and must decode to an equal IOUs.
    assertEquals(ious,
        new Swap.ContractId("#c:0").exerciseAccept(IOU).resultOf(ious.toValue()).exerciseResult());

    LockedIou.ContractId locked = new LockedIou.ContractId("#locked:0");
    SafeOfferToPaintHouse.ContractId offer = new SafeOfferToPaintHouse.ContractId("#c:0");
    assertExercise(offer.exerciseSafeAccept(locked), SafeOfferToPaintHouse.TEMPLATE_ID,
        "SafeAccept", new SafeAccept(locked));
    // The full name selects the PaintHouse of the safepaint package, which is a different class
    // from paint.PaintHouse.
    SafePaintIds ids = new SafePaintIds(new LockableIou.ContractId("#lockable:0"),
        new com.fenrinia.canton.examples.java.safepaint.PaintHouse.ContractId("#paint:0"));
    assertEquals(ids, offer.exerciseSafeAccept(locked).resultOf(ids.toValue()).exerciseResult());

    assertExercise(new TrailingNone.ContractId("#c:0").exerciseArchiveMe("bob"),
        TrailingNone.TEMPLATE_ID, "ArchiveMe", new ArchiveMe("bob"));
    // GetCash's Archive choice takes the same shared Archive record as Cycle's.
    assertExercise(new GetCash.ContractId("#c:0").exerciseArchive(), GetCash.TEMPLATE_ID,
        "Archive", new Archive());
  }

  @Test
  void resultOfAnotherKindIsRejected() {
    // A Text where a contract id or Unit is expected must throw IllegalArgumentException, for
    // exercise results and create results alike.
    Value text = new Text("not an id");
    assertThrows(IllegalArgumentException.class,
        () -> new Cycle.ContractId("#c:0").exerciseRepeat().resultOf(text));
    assertThrows(IllegalArgumentException.class,
        () -> new Cycle.ContractId("#c:0").exerciseArchive().resultOf(text));
    assertThrows(IllegalArgumentException.class, () -> new Cycle("c1", "alice").create().resultOf(text));
  }

  @Test
  void createAndExerciseGivesOneCommand() {
    Swap swap = new Swap("alice", "bob", IOU, new BigDecimal("0.5"), "EUR");
    // createAnd() followed by an exercise yields one CreateAndExerciseCommand. It carries both the
    // create arguments and the choice argument, and its result decodes like a plain exercise.
    Update<Exercised<IOUs>> update = swap.createAnd().exerciseAccept(IOU);
    assertEquals(new CreateAndExerciseCommand(Swap.TEMPLATE_ID, swap.toValue(), "Accept",
        new Accept(IOU).toValue()), update.command);
    IOUs ious = new IOUs(IOU, new Iou.ContractId("#iou:1"));
    assertEquals(ious, update.resultOf(ious.toValue()).exerciseResult());

    Cycle cycle = new Cycle("c1", "alice");
    assertEquals(new CreateAndExerciseCommand(Cycle.TEMPLATE_ID, cycle.toValue(), "Archive",
        new Archive().toValue()), cycle.createAnd().exerciseArchive().command);
  }
}
