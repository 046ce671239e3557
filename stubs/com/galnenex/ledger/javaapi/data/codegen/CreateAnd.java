// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

import com.galnenex.ledger.javaapi.data.CreateAndExerciseCommand;
import com.galnenex.ledger.javaapi.data.Template;

/** Creates a contract of a template and exercises a choice on it, in one command. */
public abstract class CreateAnd implements Exercises<CreateAndExerciseCommand> {
  protected final Template createArguments;

  protected CreateAnd(Template createArguments) {
    this.createArguments = createArguments;
  }

  protected abstract ContractTypeCompanion<?, ?, ?, ?> getCompanion();

  @Override
  public <A, R> Update<Exercised<R>> makeExerciseCmd(Choice<?, ? super A, R> choice,
      A choiceArgument) {
    return new Update.ExerciseUpdate<>(new CreateAndExerciseCommand(getCompanion().TEMPLATE_ID,
        createArguments.toValue(), choice.name(), choice.encodeArg().apply(choiceArgument)),
        choice.returnTypeDecoder());
  }
}
