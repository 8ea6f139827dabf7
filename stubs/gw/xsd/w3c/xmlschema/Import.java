// Stand-in for the XML engine's class of the schema element xs:import (gw.xsd.w3c.xmlschema.Import), which
// parsed schema documents hold.
package gw.xsd.w3c.xmlschema;

import gw.internal.xml.XmlElementState;
import gw.xml.XmlElement;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

public final class Import extends XmlElement {
  public static final QName $QNAME = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "import", "xs");

  private Import(XmlElementState state) {
    super(0, state);
  }

  /** The namespace attribute; null if absent. */
  public String getNamespace() {
    return getAttributeValue("namespace");
  }
}
