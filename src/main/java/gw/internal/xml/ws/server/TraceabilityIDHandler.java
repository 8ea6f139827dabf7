package gw.internal.xml.ws.server;

import com.google.common.collect.Sets;
import com.elnovio.logging.LoggingSystemProvider;

import gw.logging.TraceabilityIDCreationPoint;

import java.util.Optional;
import java.util.Set;

/**
 * Holds one traceability ID taken from HTTP or SOAP headers, SOAP winning; each protocol may be
 * set once and nothing may change after the first extraction.
 */
public class TraceabilityIDHandler
{
  private String currentTraceabilityID;
  private Set<Protocol> traceabilityIDState = Sets.newHashSet();
  private boolean finishedInitialization = false;
  
  public void updateTraceabilityID(Protocol protocol, String traceabilityID) {
    if (finishedInitialization) {
      // updating the traceability ID once it has begun extracting it
      throw new IllegalStateException("Cannot modify TraceabilityIDHandler after extracting traceabliityID from it");
    }
    if (protocol == Protocol.APP) {
      throw new IllegalArgumentException("TraceabilityIDHandler should not be overriding header traceabilityIDs with an APP supplied one.");
    }
    if (traceabilityIDState.contains(protocol)) {
      throw new IllegalArgumentException("Attempting to update " + protocol + " traceabilityID twice");
    }
    // SOAP wins whatever the order: SOAP "a" then HTTP "b" leaves "a", though HTTP is still
    // recorded.
    if (!traceabilityIDState.contains(Protocol.SOAP)) {
      // Soap has highest priority, so don't update current traceabilityID if we've already initialized one with SOAP
      currentTraceabilityID = traceabilityID;
    }
    traceabilityIDState.add(protocol);
  }
  
  public boolean canExtractTraceabilityID(Protocol protocol) {
    switch (protocol) {
      // can always extract with SOAP.
      // SOAP has highest priority, and can
      // extract TraceabilityID regardless of other
      // protocol state.
      case SOAP:
        return true;
      // can extract only if you have a HTTP and no soap header.
      // HTTP has second highest priority. Make sure that SOAP
      // hasn't already been set if you want to extract this way.
      case HTTP:
        // HTTP may extract only when it was set and SOAP was not.
        return traceabilityIDState.contains(Protocol.HTTP) && !traceabilityIDState.contains(Protocol.SOAP);
      // APP can always extract.
      case APP:
        return true;
    }
    // INTERNAL ERROR if ever reach the line
    throw new IllegalStateException("Unreachable unless Protocol has been modified");
  }
  
  public String extractTraceabilityID(Protocol protocol) {
    // Set before the check, so even a refused extraction freezes the handler.
    finishedInitialization = true;
    if (canExtractTraceabilityID(protocol)) {
      // With no ID recorded, an empty Optional is passed to the generator.
      return LoggingSystemProvider.get().getTraceabilityIDGenerator().withTraceabilityID(TraceabilityIDCreationPoint.WEB_SERVICE, Optional.ofNullable(currentTraceabilityID));
    }
    throw new IllegalStateException("Cannot extract " + protocol + "traceabilityID unless the only protocol is " + protocol);
  }
  
  public enum Protocol {
    HTTP, SOAP, APP;
  }

}
