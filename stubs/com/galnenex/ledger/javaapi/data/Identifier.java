// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

/**
 * Names a template: its package (an id, or a name after "#"), its module and its entity.
 */
public record Identifier(String packageId, String moduleName, String entityName) {}
