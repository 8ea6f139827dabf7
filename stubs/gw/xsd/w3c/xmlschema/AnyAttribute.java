// Stand-in for the XML engine's class of the schema element xs:anyAttribute (gw.xsd.w3c.xmlschema.AnyAttribute), which
// parsed schema documents hold.
package gw.xsd.w3c.xmlschema;

import gw.internal.xml.XmlElementState;
import gw.xml.XmlElement;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

public final class AnyAttribute extends XmlElement {
  public static final QName $QNAME = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "anyAttribute", "xs");

  private AnyAttribute(XmlElementState state) {
    super(0, state);
  }
}
