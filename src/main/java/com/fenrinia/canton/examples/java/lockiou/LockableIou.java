/*
 * Keeps only a typed LockableIou contract id, a subclass of the generic codegen ContractId that
 * holds the id string, and a private constructor means the outer class is never instantiated.
 */
package com.fenrinia.canton.examples.java.lockiou;

/**
 * Java binding for the template {@code LockableIou}. The other
 * bindings only refer to its contracts by id, so only the id type is here.
 */
public final class LockableIou {
  private LockableIou() {}

  /**
   * Typed id of a LockableIou contract, as returned in SafePaintIds.
   */
  public static final class ContractId extends com.galnenex.ledger.javaapi.data.codegen.ContractId<LockableIou> {
    public ContractId(String contractId) {
      super(contractId);
    }
  }
}
