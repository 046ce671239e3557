// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

/** Exercises a choice on an existing contract. */
public record ExerciseCommand(Identifier templateId, String contractId, String choice,
    Value choiceArgument) implements Command {}
