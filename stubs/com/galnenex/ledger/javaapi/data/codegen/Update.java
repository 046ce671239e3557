// Replacement for the ledger Java API's codegen library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data.codegen;

import com.galnenex.ledger.javaapi.data.Command;
import com.galnenex.ledger.javaapi.data.CreateCommand;
import com.galnenex.ledger.javaapi.data.Value;
import java.util.function.Function;

/**
 * A command to submit, and how the ledger's answer to it turns into a result of type U: the new
 * contract's id for a create, the choice's result value for an exercise.
 */
public abstract class Update<U> {
  public final Command command;

  private Update(Command command) {
    this.command = command;
  }

  public abstract U resultOf(Value answer);

  public static final class CreateUpdate<CtId, U> extends Update<U> {
    private final Function<Created<CtId>, U> k;
    private final Function<String, CtId> createdContractId;

    public CreateUpdate(CreateCommand command, Function<Created<CtId>, U> k,
        Function<String, CtId> createdContractId) {
      super(command);
      this.k = k;
      this.createdContractId = createdContractId;
    }

    @Override
    public U resultOf(Value answer) {
      String contractId = answer.asContractId()
          .orElseThrow(() -> new IllegalArgumentException("Expected a contract id, got " + answer))
          .getValue();
      return k.apply(new Created<>(createdContractId.apply(contractId)));
    }
  }

  static final class ExerciseUpdate<R> extends Update<Exercised<R>> {
    private final ValueDecoder<R> returnTypeDecoder;

    ExerciseUpdate(Command command, ValueDecoder<R> returnTypeDecoder) {
      super(command);
      this.returnTypeDecoder = returnTypeDecoder;
    }

    @Override
    public Exercised<R> resultOf(Value answer) {
      return new Exercised<>(returnTypeDecoder.decode(answer));
    }
  }
}
