/*
 * Abstract outgoing response that the servlet fills in: a status or an error built from an
 * XmlException, the content type, the headers and the body stream. commitHttpHeaders lets the
 * servlet fix the headers at a point it chooses.
 */
package gw.internal.xml.ws.server;

import gw.xml.XmlException;
import gw.xml.ws.HttpHeaders;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A web-services response as the servlet writes it.
 */
public abstract class WebservicesResponseAdapter
{
  public abstract void sendError( int error, XmlException ex ) throws IOException;

  public abstract void setStatus( int status );

  public abstract void setContentType( String contentType );

  public abstract OutputStream getOutputStream() throws IOException;

  public abstract HttpHeaders getHttpHeaders();

  public abstract void commitHttpHeaders();
}
