// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

/** Creates a contract and exercises a choice on it, in one command. */
public record CreateAndExerciseCommand(Identifier templateId, DamlRecord createArguments,
    String choice, Value choiceArgument) implements Command {}
