/*
 * Keeps only a typed Iou contract id, a subclass of the generic codegen ContractId that holds the
 * id string, and a private constructor means the outer class is never instantiated.
 */
package com.fenrinia.canton.examples.java.iou;

/**
 * Java binding for the template {@code Iou}. The other
 * bindings only refer to its contracts by id, so only the id type is here.
 */
public final class Iou {
  private Iou() {}

  /**
   * Typed id of an Iou contract, as held by Swap, IOUs and the divulgence choices.
   */
  public static final class ContractId extends com.galnenex.ledger.javaapi.data.codegen.ContractId<Iou> {
    public ContractId(String contractId) {
      super(contractId);
    }
  }
}
