// Stand-in for the XML engine's class of xs:ID (gw.xsd.w3c.xmlschema.types.simple.ID), named as a
// schema super type of generated simple types.
package gw.xsd.w3c.xmlschema.types.simple;

import gw.internal.xml.XmlTypeInstanceState;
import gw.xml.XmlTypeInstance;

public class ID extends XmlTypeInstance {
  private ID(XmlTypeInstanceState state) {
    super(0, state);
  }
}
