// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

import com.galnenex.ledger.javaapi.data.Unit;

/** Exercises choices; Cmd is the kind of command that doing so gives. */
public interface Exercises<Cmd> {
  <A, R> Update<Exercised<R>> makeExerciseCmd(Choice<?, ? super A, R> choice, A choiceArgument);

  /** Every template has the Archive choice. */
  interface Archivable<Cmd> extends Exercises<Cmd> {
    Update<Exercised<Unit>> exerciseArchive();
  }
}
