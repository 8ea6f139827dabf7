/*
 * Abstract incoming web-services request. It gives the servlet the path, query, URL, body stream
 * and headers, a way to start a session, and the underlying servlet request.
 */
package gw.internal.xml.ws.server;

import gw.xml.ws.HttpHeaders;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;

/**
 * A web-services request as the servlet handles it.
 */
public abstract class WebservicesRequest
{
  public abstract String getPathInfo();

  public abstract String getQueryString();

  public abstract String getRequestURL();

  public abstract InputStream getInputStream() throws IOException;

  public abstract HttpHeaders getHttpHeaders();

  public abstract void createSession();

  public abstract HttpServletRequest getHttpServletRequest();
}
