// Stand-in for the XML engine's class of the schema element xs:element (gw.xsd.w3c.xmlschema.Element), which
// parsed schema documents hold.
package gw.xsd.w3c.xmlschema;

import gw.internal.xml.XmlElementState;
import gw.xml.XmlElement;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

public final class Element extends XmlElement {
  public static final QName $QNAME = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "element", "xs");

  private Element(XmlElementState state) {
    super(0, state);
  }
}
