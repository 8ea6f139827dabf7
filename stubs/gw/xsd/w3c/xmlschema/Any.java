// Stand-in for the XML engine's class of the schema element xs:any (gw.xsd.w3c.xmlschema.Any), which
// parsed schema documents hold.
package gw.xsd.w3c.xmlschema;

import gw.internal.xml.XmlElementState;
import gw.xml.XmlElement;

public final class Any extends XmlElement {
  private Any(XmlElementState state) {
    super(0, state);
  }
}
