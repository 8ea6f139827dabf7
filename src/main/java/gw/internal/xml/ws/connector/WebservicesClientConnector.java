/*
 * Abstract connector for a single request that keeps its target URI; subclasses supply the
 * transport.
 */
package gw.internal.xml.ws.connector;

import gw.internal.xml.ws.WebservicesResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;

/**
 * Sends one web-services request to a URI: headers are set, the body (if any) is written to the
 * output stream, and the response is read.
 */
public abstract class WebservicesClientConnector
{
  /**
   * Set once in the constructor, so a connector always targets the same URI.
   */
  private final URI _uri;

  protected WebservicesClientConnector( URI uri )
  {
    _uri = uri;
  }

  public URI getUri()
  {
    return _uri;
  }

  public abstract void setHttpHeader( String key, String value );

  public abstract OutputStream getOutputStream() throws IOException;

  /**
   * Callers set headers and write the body before they ask for the response.
   */
  public abstract WebservicesResponse getResponse() throws IOException;
}
