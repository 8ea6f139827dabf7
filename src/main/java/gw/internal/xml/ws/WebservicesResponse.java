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
  private final URI _uri;

  protected WebservicesResponse( URI uri )
  {
    _uri = uri;
  }

  public URI getUri()
  {
    return _uri;
  }

  public abstract String getContentType();

  public abstract int getResponseCode();

  public abstract String getResponseHeader( String key );

  public abstract HttpHeaders getResponseHeaders();

  public abstract InputStream getInputStream() throws IOException;
}
