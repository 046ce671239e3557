// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

import com.galnenex.ledger.javaapi.data.ExerciseCommand;

/**
 * Id of a contract of template T. Ids are equal when their strings are. Subclasses that exercise
 * choices give their template's companion; the others have none.
 */
public class ContractId<T> implements Exercises<ExerciseCommand> {
  public final String contractId;

  public ContractId(String contractId) {
    this.contractId = contractId;
  }

  public final com.galnenex.ledger.javaapi.data.ContractId toValue() {
    return new com.galnenex.ledger.javaapi.data.ContractId(contractId);
  }

  /**
   * Gives null in this stub, so exercising on an id without a companion throws
   * NullPointerException; the library's version throws UnsupportedOperationException instead.
   */
  protected ContractTypeCompanion<?, ?, T, ?> getCompanion() {
    return null;
  }

  @Override
  public <A, R> Update<Exercised<R>> makeExerciseCmd(Choice<?, ? super A, R> choice,
      A choiceArgument) {
    return new Update.ExerciseUpdate<>(new ExerciseCommand(getCompanion().TEMPLATE_ID, contractId,
        choice.name(), choice.encodeArg().apply(choiceArgument)), choice.returnTypeDecoder());
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof ContractId && contractId.equals(((ContractId<?>) object).contractId);
  }

  @Override
  public int hashCode() {
    return contractId.hashCode();
  }

  @Override
  public String toString() {
    return "ContractId(" + contractId + ")";
  }
}
