// Stand-in for the XML engine's class of xs:element inside a model group
// (gw.xsd.w3c.xmlschema.anonymous.elements.ExplicitGroup_Element), holding a LocalElement.
package gw.xsd.w3c.xmlschema.anonymous.elements;

import gw.internal.xml.XmlElementState;
import gw.xml.XmlElement;
import gw.xml.XmlTypeInstanceTypeData;
import gw.xsd.w3c.xmlschema.types.complex.LocalElement;

import javax.xml.namespace.QName;

public final class ExplicitGroup_Element extends XmlElement {
  public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData() {
    return LocalElement.asTypeData();
  }

  private ExplicitGroup_Element(XmlElementState state) {
    super(0, state);
  }

  /** The type attribute of the LocalElement held; null if absent. */
  public QName getType() {
    return ((LocalElement) get$TypeInstance()).getType();
  }

  public void setType(QName type) {
    ((LocalElement) get$TypeInstance()).setType(type);
  }
}
