// Stand-in for the web-services servlet, a server this library does not rebuild: the base a
// servlet extends, and the default local servlet that whoever publishes one sets.
package gw.internal.xml.ws.server;

import java.io.IOException;

public abstract class WebservicesServletBase
{
  /**
   * Volatile, so a servlet set by one thread is seen by threads that read the default; it is null
   * until set.
   */
  private static volatile WebservicesServletBase _defaultLocalWebservicesServlet;

  /**
   * Returns null when no servlet has been set.
   */
  public static WebservicesServletBase getDefaultLocalWebservicesServlet()
  {
    return _defaultLocalWebservicesServlet;
  }

  /**
   * Replaces any earlier servlet; passing null clears the default.
   */
  public static void setDefaultLocalWebservicesServlet( WebservicesServletBase servlet )
  {
    _defaultLocalWebservicesServlet = servlet;
  }

  /**
   * Works on the request and response adapters rather than on servlet types directly.
   */
  public abstract void doGet( WebservicesRequest request, WebservicesResponseAdapter response ) throws IOException;

  public abstract void doPost( WebservicesRequest request, WebservicesResponseAdapter response ) throws IOException;
}
