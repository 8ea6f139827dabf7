// Stand-in for the XML engine's web-service failure (gw.xml.ws.WebServiceException).
package gw.xml.ws;

public class WebServiceException extends RuntimeException {
  public WebServiceException(String message) {
    super(message);
  }

  public WebServiceException(String message, Throwable cause) {
    super(message, cause);
  }
}
