/*
 * Process-wide singleton that holds one shared traceability ID generator. The generator returns an
 * ID the caller already has, or else a random UUID string; the creation point is accepted but does
 * not change the result.
 */
package com.elnovio.logging;

import gw.logging.TraceabilityIDCreationPoint;

import java.util.Optional;
import java.util.UUID;

/**
 * Gives access to the logging system's services.
 */
public class LoggingSystemProvider {
  /**
   * Created eagerly when the class loads, so get never returns null.
   */
  private static final LoggingSystemProvider INSTANCE = new LoggingSystemProvider();

  private final TraceabilityIDGenerator _traceabilityIDGenerator = new TraceabilityIDGenerator();

  public static LoggingSystemProvider get() {
    return INSTANCE;
  }

  public TraceabilityIDGenerator getTraceabilityIDGenerator() {
    return _traceabilityIDGenerator;
  }

  public static class TraceabilityIDGenerator {
    /**
     * Returns the given ID, or a newly generated unique one when none is given.
     */
    public String withTraceabilityID(TraceabilityIDCreationPoint creationPoint, Optional<String> traceabilityID) {
      // orElseGet builds a UUID only when the Optional is empty; each empty call gives a different
      // ID.
      return traceabilityID.orElseGet(() -> UUID.randomUUID().toString());
    }
  }
}
