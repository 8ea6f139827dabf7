/*
 * Creates SAX parser factories with namespace awareness switched on.
 */
package gw.pl.util;

import javax.xml.parsers.SAXParserFactory;

public class GWSAXParserFactory {
  /**
   * A new namespace-aware SAX parser factory.
   */
  public static SAXParserFactory newInstance() {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    // Without this, handlers would not receive namespace URIs and local names separately.
    factory.setNamespaceAware(true);
    return factory;
  }
}
