// Stand-in for the XML engine's class of the schema element xs:anyAttribute (gw.xsd.w3c.xmlschema.AnyAttribute), which
// parsed schema documents hold.
package gw.xsd.w3c.xmlschema;

import gw.internal.xml.XmlElementState;
import gw.xml.XmlElement;

public final class AnyAttribute extends XmlElement {
  private AnyAttribute(XmlElementState state) {
    super(0, state);
  }
}
