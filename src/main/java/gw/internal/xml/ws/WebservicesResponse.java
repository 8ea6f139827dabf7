/*
 * Abstract HTTP response of a web-services call that exposes status, content type, headers and the
 * body stream. The constructor accepts the request URI but keeps nothing of it.
 */
package gw.internal.xml.ws;

import gw.xml.ws.HttpHeaders;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

/**
 * The response to a web-services request sent to a URI.
 */
public abstract class WebservicesResponse
{
  protected WebservicesResponse( URI uri )
  {
  }

  public abstract String getContentType();

  public abstract int getResponseCode();

  public abstract String getResponseHeader( String key );

  public abstract HttpHeaders getResponseHeaders();

  public abstract InputStream getInputStream() throws IOException;
}
