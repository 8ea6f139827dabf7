/*
 * Lists where a traceability ID can originate; web-service handling is the only point defined.
 */
package gw.logging;

/**
 * Where a traceability ID is created.
 */
public enum TraceabilityIDCreationPoint {
  WEB_SERVICE
}
