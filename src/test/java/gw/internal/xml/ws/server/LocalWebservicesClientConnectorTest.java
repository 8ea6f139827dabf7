/*
 * Installs an anonymous servlet as the default local web services servlet, then drives it through
 * a connector created for a local: URI. The servlet echoes the path, query, SOAPAction header and
 * body, so each test reads back what the connector sent. The fields, set before connect, decide
 * whether the servlet sets a status, sends an error or throws. The tests also check that the
 * servlet runs in the caller's current module and how error outcomes map to exceptions.
 */
package gw.internal.xml.ws.server;

import gw.internal.xml.ws.WebservicesResponse;
import gw.internal.xml.ws.connector.WebservicesClientConnector;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IModule;
import gw.xml.XmlException;
import gw.xml.ws.WebServiceException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import static org.junit.Assert.*;

public class LocalWebservicesClientConnectorTest {
  /**
   * Status the servlet sets; null means it never calls setStatus.
   */
  private Integer _status = 200;
  /**
   * When set, doPost throws it before writing any reply.
   */
  private RuntimeException _failure;
  private boolean _sendError;
  private IModule _seenModule;

  /**
   * Registers a fresh servlet through a static setter on every call, so the current field values
   * apply to that request.
   */
  private WebservicesClientConnector connect(String uri) throws IOException {
    WebservicesServletBase.setDefaultLocalWebservicesServlet(new WebservicesServletBase() {
      public void doGet(WebservicesRequest request, WebservicesResponseAdapter response) throws IOException {
        // GET is routed to the same handler, so a request without a body gets the same echo.
        doPost(request, response);
      }

      public void doPost(WebservicesRequest request, WebservicesResponseAdapter response) throws IOException {
        _seenModule = TypeSystem.getCurrentModule();
        if (_failure != null) {
          throw _failure;
        }
        if (_sendError) {
          // No return follows, so status, content type and body are still written after the error.
          // The test only inspects the resulting exception's cause.
          response.sendError(500, new XmlException("bad request"));
        }
        if (_status != null) {
          response.setStatus(_status);
        }
        response.setContentType("text/xml");
        // Echo format is path, "?", query, space, SOAPAction header, space, body. For example:
        // /ws/Service?wsdl call <body/>.
        String answer = request.getPathInfo() + "?" + request.getQueryString() + " " + request.getHttpHeaders().getHeader("SOAPAction")
                        + " " + new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        response.getOutputStream().write(answer.getBytes(StandardCharsets.UTF_8));
      }
    });
    return new LocalWebservicesClientConnectorFactory().newConnector(URI.create(uri));
  }

  @Test
  public void postAndGetReachThePublishedServletInTheCallersModule() throws IOException {
    // Pushed so the servlet can record which module it runs in. It is popped in finally so the
    // module stack is restored even if an assertion fails.
    IModule module = new IModule() {};
    TypeSystem.pushModule(module);
    try {
      WebservicesClientConnector connector = connect("local:/ws/Service?wsdl");
      connector.setHttpHeader("SOAPAction", "call");
      connector.getOutputStream().write("<body/>".getBytes(StandardCharsets.UTF_8));
      WebservicesResponse response = connector.getResponse();
      assertEquals(200, response.getResponseCode());
      assertEquals("text/xml", response.getContentType());
      assertEquals("text/xml", response.getResponseHeader("content-type"));
      assertEquals("/ws/Service?wsdl call <body/>", new String(response.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
      assertSame(module, _seenModule);
    }
    finally {
      TypeSystem.popModule(module);
    }
    // With no header and nothing written, the echo ends in "null " followed by an empty body.
    WebservicesResponse get = connect("local:/ws/Other?x=1").getResponse();
    assertEquals("/ws/Other?x=1 null ", new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
  }

  @Test
  public void replyWithoutStatusAnswers200() throws IOException {
    _status = null;
    // When the servlet never sets a status, the connector still reports 200.
    assertEquals(200, connect("local:/ws/Service").getResponse().getResponseCode());
  }

  @Test
  public void errorStatusesAndServletFailures() throws IOException {
    _status = 404;
    try {
      // A 404 becomes a FileNotFoundException whose message is the requested URI.
      connect("local:/ws/Missing").getResponse();
      fail();
    }
    catch (FileNotFoundException e) {
      assertEquals("local:/ws/Missing", e.getMessage());
    }
    _status = 503;
    // Other error statuses become a WebServiceException that names the code.
    assertEquals("Received HTTP 503", failure().getMessage());
    _status = 200;
    _failure = new IllegalStateException("boom");
    // An exception thrown by the servlet is wrapped and kept as the cause.
    assertSame(_failure, failure().getCause());
    _failure = null;
    _sendError = true;
    assertEquals("bad request", failure().getCause().getMessage());
  }

  /**
   * Expects getResponse to throw WebServiceException and returns it for inspection. A normal
   * return fails the test.
   */
  private WebServiceException failure() throws IOException {
    try {
      connect("local:/ws/Service").getResponse();
      throw new AssertionError("no failure");
    }
    catch (WebServiceException e) {
      return e;
    }
  }
}
