// Stand-in for the XML engine's unchecked failure of parsing, writing or type resolution
// (gw.xml.XmlException).
package gw.xml;

public class XmlException extends RuntimeException {
  public XmlException(String message) {
    super(message);
  }

  public XmlException(String message, Throwable cause) {
    super(message, cause);
  }
}
