/*
 * Contract for creating connectors; getScheme names the URI scheme a factory serves.
 */
package gw.internal.xml.ws.connector;

import java.io.IOException;
import java.net.URI;

/**
 * Makes connectors for the URIs of one scheme.
 */
public interface WebservicesClientConnectorFactory
{
  WebservicesClientConnector newConnector( URI uri ) throws IOException;

  String getScheme();
}
