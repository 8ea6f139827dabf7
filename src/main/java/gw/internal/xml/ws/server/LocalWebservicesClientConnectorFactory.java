/*
 * Serves the local scheme, and each newConnector call builds a new LocalWebservicesClientConnector
 * for the given URI.
 */
package gw.internal.xml.ws.server;

import gw.internal.xml.ws.connector.WebservicesClientConnector;
import gw.internal.xml.ws.connector.WebservicesClientConnectorFactory;

import java.io.IOException;
import java.net.URI;

public class LocalWebservicesClientConnectorFactory implements WebservicesClientConnectorFactory
{
  public WebservicesClientConnector newConnector( URI uri ) throws IOException
  {
    return new LocalWebservicesClientConnector( uri );
  }

  public String getScheme()
  {
    return "local";
  }
}
