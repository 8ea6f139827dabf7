// Stand-in for the XML engine's class of the schema element xs:any (gw.xsd.w3c.xmlschema.Any), which
// parsed schema documents hold.
package gw.xsd.w3c.xmlschema;

import gw.internal.xml.XmlElementState;
import gw.xml.XmlElement;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

public final class Any extends XmlElement {
  public static final QName $QNAME = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "any", "xs");

  private Any(XmlElementState state) {
    super(0, state);
  }
}
