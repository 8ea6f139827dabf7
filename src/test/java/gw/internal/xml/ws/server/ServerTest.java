/*
 * Checks TraceabilityIDHandler's rules: which protocol's id wins, when updates or reads are
 * refused, and that an id is generated when none is supplied. It also checks that
 * LocalHttpSession's attribute and value methods share one store.
 */
package gw.internal.xml.ws.server;

import gw.internal.xml.ws.server.TraceabilityIDHandler.Protocol;
import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

public class ServerTest {
  @Test
  public void soapBeatsHttpAndHandlerFreezes() {
    TraceabilityIDHandler h = new TraceabilityIDHandler();
    h.updateTraceabilityID(Protocol.HTTP, "http-id");
    h.updateTraceabilityID(Protocol.SOAP, "soap-id");
    // A SOAP id overrides the HTTP one. After the SOAP id has been extracted, reading or updating
    // for HTTP throws IllegalStateException.
    assertFalse(h.canExtractTraceabilityID(Protocol.HTTP));
    assertEquals("soap-id", h.extractTraceabilityID(Protocol.SOAP));
    refused(() -> h.extractTraceabilityID(Protocol.HTTP), IllegalStateException.class);
    refused(() -> h.updateTraceabilityID(Protocol.HTTP, "late"), IllegalStateException.class);

    TraceabilityIDHandler http = new TraceabilityIDHandler();
    // APP cannot be used for updates, and HTTP can be set only once; both throw
    // IllegalArgumentException.
    refused(() -> http.updateTraceabilityID(Protocol.APP, "app"), IllegalArgumentException.class);
    http.updateTraceabilityID(Protocol.HTTP, "http-id");
    refused(() -> http.updateTraceabilityID(Protocol.HTTP, "again"), IllegalArgumentException.class);
    assertEquals("http-id", http.extractTraceabilityID(Protocol.HTTP));

    // With nothing supplied an id is generated, and two fresh handlers give different ids.
    String generated = new TraceabilityIDHandler().extractTraceabilityID(Protocol.APP);
    assertFalse(generated.isEmpty());
    assertNotEquals(generated, new TraceabilityIDHandler().extractTraceabilityID(Protocol.SOAP));
  }

  /**
   * Runs r and requires it to throw exactly the given class; a subclass fails the equality check.
   */
  private static void refused(Runnable r, Class<? extends Exception> type) {
    try {
      r.run();
      fail();
    } catch (RuntimeException e) {
      assertEquals(type, e.getClass());
    }
  }

  @Test
  public void localSessionSharesOneMap() {
    LocalHttpSession s = new LocalHttpSession();
    s.setAttribute("a", 1);
    s.putValue("b", 2);
    assertEquals(2, s.getValue("b"));
    assertEquals(1, s.getAttribute("a"));
    // removeValue also removes an entry that was added through setAttribute.
    s.removeValue("a");
    List<String> names = Collections.list(s.getAttributeNames());
    assertEquals(List.of("b"), names);
  }
}
