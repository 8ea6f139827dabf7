// Stand-in for the XML engine's class of the schema element xs:import (gw.xsd.w3c.xmlschema.Import), which
// parsed schema documents hold.
package gw.xsd.w3c.xmlschema;

import gw.internal.xml.XmlElementState;
import gw.xml.XmlElement;

public final class Import extends XmlElement {
  private Import(XmlElementState state) {
    super(0, state);
  }

  /** The namespace attribute; null if absent. */
  public String getNamespace() {
    return getAttributeValue("namespace");
  }
}
