/*
 * Keeps only a typed LockedIou contract id, a subclass of the generic codegen ContractId that
 * holds the id string, and a private constructor means the outer class is never instantiated.
 */
package com.fenrinia.canton.examples.java.lockiou;

/**
 * Java binding for the template {@code LockedIou}. The other
 * bindings only refer to its contracts by id, so only the id type is here.
 */
public final class LockedIou {
  private LockedIou() {}

  /**
   * Typed id of a LockedIou contract, as taken by the SafeAccept choice.
   */
  public static final class ContractId extends com.galnenex.ledger.javaapi.data.codegen.ContractId<LockedIou> {
    public ContractId(String contractId) {
      super(contractId);
    }
  }
}
