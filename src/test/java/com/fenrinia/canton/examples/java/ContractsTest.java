/*
 * Checks how ledger data turns into typed contracts: created events and raw records decode into
 * Contract objects with id, data, signatories and observers. Unknown trailing fields follow the
 * chosen policy, and a missing trailing optional reads as empty. Malformed records and a
 * mismatched template id are rejected, contract filters name their template, and typed ids are
 * rebuilt from generic ones. The event and withExtraField helpers build the inputs the tests
 * share.
 */
package com.fenrinia.canton.examples.java;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fenrinia.canton.examples.java.cycle.Cycle;
import com.fenrinia.canton.examples.java.swap.Swap;
import com.fenrinia.canton.examples.java.trailingnone.TrailingNone;
import com.galnenex.ledger.javaapi.data.ContractFilter;
import com.galnenex.ledger.javaapi.data.CreatedEvent;
import com.galnenex.ledger.javaapi.data.DamlRecord;
import com.galnenex.ledger.javaapi.data.Identifier;
import com.galnenex.ledger.javaapi.data.Party;
import com.galnenex.ledger.javaapi.data.Text;
import com.galnenex.ledger.javaapi.data.codegen.ContractId;
import com.galnenex.ledger.javaapi.data.codegen.UnknownTrailingFieldPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import org.junit.jupiter.api.Test;

/** Jobs 4, 7 and 8: contracts read from the ledger, contract filters and typed ids. */
class ContractsTest {
  /**
   * Events carry the package-qualified template id. The last case of malformedArgumentsAreRejected
   * shows that Swap's id is refused for Cycle data.
   */
  static final Identifier CYCLE_IN_PACKAGE = Cycle.TEMPLATE_ID_WITH_PACKAGE_ID;

  static CreatedEvent event(Identifier templateId, DamlRecord arguments) {
    // Every event uses id "#c:0", signatory alice and observer bob, which the assertions below
    // expect.
    return new CreatedEvent("#c:0", templateId, arguments, Set.of("alice"), Set.of("bob"));
  }

  static DamlRecord withExtraField(DamlRecord record) {
    // Copies the record's expected fields and appends one more, named "added", that Cycle does not
    // declare.
    List<DamlRecord.Field> fields = new ArrayList<>(record.getExpectedFields());
    fields.add(new DamlRecord.Field("added", new Text("later")));
    return new DamlRecord(fields);
  }

  @Test
  void contractIsReadFromCreatedEvent() {
    Cycle cycle = new Cycle("c1", "alice");
    Cycle.Contract contract = Cycle.Contract.fromCreatedEvent(event(CYCLE_IN_PACKAGE, cycle.toValue()));
    assertEquals(new Cycle.ContractId("#c:0"), contract.id);
    assertEquals(cycle, contract.data);
    assertEquals(Set.of("alice"), contract.signatories);
    assertEquals(Set.of("bob"), contract.observers);

    // Takes the raw id string and the record value instead of an event. The observers are empty
    // here, yet the id still comes back as a Cycle.ContractId.
    Cycle.Contract fromRecord = Cycle.Contract.fromIdAndRecord("#c:0", cycle.toValue(),
        Set.of("alice"), Set.of());
    assertEquals(cycle, fromRecord.data);
    assertEquals(Cycle.ContractId.class, fromRecord.id.getClass());
  }

  @Test
  void unknownTrailingFieldsFollowThePolicy() {
    CreatedEvent newer = event(CYCLE_IN_PACKAGE, withExtraField(new Cycle("c1", "alice").toValue()));
    // The one-argument form rejects the extra field just as STRICT does, while IGNORE drops it and
    // keeps the known fields.
    assertThrows(IllegalArgumentException.class, () -> Cycle.Contract.fromCreatedEvent(newer));
    assertThrows(IllegalArgumentException.class,
        () -> Cycle.Contract.fromCreatedEvent(newer, UnknownTrailingFieldPolicy.STRICT));
    assertEquals(new Cycle("c1", "alice"),
        Cycle.Contract.fromCreatedEvent(newer, UnknownTrailingFieldPolicy.IGNORE).data);
  }

  @Test
  void missingTrailingOptionalReadsAsEmpty() {
    // Holds only field p. The missing trailing optional i reads as Optional.empty().
    DamlRecord older = new DamlRecord(List.of(new DamlRecord.Field("p", new Party("alice"))));
    assertEquals(new TrailingNone("alice", Optional.empty()),
        TrailingNone.Contract.fromIdAndRecord("#t:0", older, Set.of(), Set.of()).data);
  }

  @Test
  void malformedArgumentsAreRejected() {
    // One field where Cycle needs two. wrongKind then puts a Party where id needs Text, and the
    // last case puts Cycle data under Swap's template id.
    DamlRecord tooFew = new DamlRecord(List.of(new DamlRecord.Field("id", new Text("c1"))));
    assertThrows(IllegalArgumentException.class,
        () -> Cycle.Contract.fromCreatedEvent(event(CYCLE_IN_PACKAGE, tooFew)));
    DamlRecord wrongKind = new DamlRecord(List.of(new DamlRecord.Field("id", new Party("c1")),
        new DamlRecord.Field("owner", new Party("alice"))));
    assertThrows(IllegalArgumentException.class,
        () -> Cycle.Contract.fromCreatedEvent(event(CYCLE_IN_PACKAGE, wrongKind)));
    assertThrows(IllegalArgumentException.class, () -> Cycle.Contract.fromCreatedEvent(
        event(Swap.TEMPLATE_ID, new Cycle("c1", "alice").toValue())));
  }

  @Test
  void contractFilterNamesTemplateAndReadsItsEvents() {
    // The filter names the plain TEMPLATE_ID, yet toContract accepts an event carrying the
    // package-qualified id.
    ContractFilter<Cycle.Contract> filter = Cycle.contractFilter();
    assertEquals(Cycle.TEMPLATE_ID, filter.templateId());
    Cycle cycle = new Cycle("c1", "alice");
    assertEquals(cycle, filter.toContract(event(CYCLE_IN_PACKAGE, cycle.toValue())).data);
    assertEquals(Swap.TEMPLATE_ID, Swap.contractFilter().templateId());
  }

  @Test
  void typedIdsComeFromGenericIdsAndCompareByString() {
    // A generic id is rewrapped as a Cycle.ContractId. It equals a direct one, hashes the same,
    // and turns into a data ContractId with the same string, while a different string makes it
    // unequal.
    Cycle.ContractId typed = Cycle.ContractId.fromContractId(new ContractId<Cycle>("#c:0"));
    assertEquals(new Cycle.ContractId("#c:0"), typed);
    assertEquals(Cycle.ContractId.class, typed.getClass());
    assertEquals(new Cycle.ContractId("#c:0").hashCode(), typed.hashCode());
    assertEquals(new com.galnenex.ledger.javaapi.data.ContractId("#c:0"), typed.toValue());
    assertEquals(false, typed.equals(new Cycle.ContractId("#c:1")));
  }
}
