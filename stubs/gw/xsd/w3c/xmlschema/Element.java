// Stand-in for the XML engine's class of the schema element xs:element (gw.xsd.w3c.xmlschema.Element), which
// parsed schema documents hold.
package gw.xsd.w3c.xmlschema;

import gw.internal.xml.XmlElementInternals;
import gw.internal.xml.XmlElementState;
import gw.xml.XmlElement;
import gw.xml.XmlSimpleValue;

import javax.xml.namespace.QName;

public final class Element extends XmlElement {
  private static final QName TYPE = new QName("type");

  private Element(XmlElementState state) {
    super(0, state);
  }

  /** The type attribute; null if absent. */
  public QName getType() {
    XmlSimpleValue value = getAttributeSimpleValue(TYPE);
    return value == null ? null : (QName) value.getValue();
  }

  /** Sets the type attribute as a QName value; null removes it. */
  public void setType(QName type) {
    setAttributeSimpleValue(TYPE, type == null ? null : XmlElementInternals.QNAME_VALUES.makeSimpleValue(type));
  }
}
