// Replacement for the ledger Java API's data library, written for this project's bindings.
package com.galnenex.ledger.javaapi.data;

/** A package's version, as its numeric segments (major, minor, patch). */
public record PackageVersion(int[] segments) {}
