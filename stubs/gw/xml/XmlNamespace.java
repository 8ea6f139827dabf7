// Stand-in for the XML engine's namespace: a namespace URI with its preferred prefix
// (gw.xml.XmlNamespace).
package gw.xml;

public final class XmlNamespace {
  private final String _namespaceURI;
  private final String _prefix;

  public XmlNamespace(String namespaceURI, String prefix) {
    _namespaceURI = namespaceURI == null ? "" : namespaceURI;
    _prefix = prefix == null ? "" : prefix;
  }

  public String getNamespaceURI() {
    return _namespaceURI;
  }

  public String getPrefix() {
    return _prefix;
  }
}
