// Stand-in for the XML engine's type data of a generated attribute class
// (gw.internal.xml.XmlAttributeTypeDataImpl): sets the attribute named by its static $QNAME.
package gw.internal.xml;

import gw.xml.XmlBase;
import gw.xml.XmlSimpleValue;

import javax.xml.namespace.QName;

public final class XmlAttributeTypeDataImpl {
  private final Class<?> _attributeClass;

  public XmlAttributeTypeDataImpl(Class<?> attributeClass) {
    _attributeClass = attributeClass;
  }

  public QName getQName() {
    return (QName) XmlElementInternals.staticValue(_attributeClass, "$QNAME");
  }

  /** Sets the attribute on an element's or type instance's content; null removes it. */
  public void set(XmlBase owner, String value) {
    owner.setAttributeSimpleValue(getQName(), value == null ? null : createSimpleValue(value));
  }

  public XmlSimpleValue createSimpleValue(String value) {
    return XmlSimpleValue.makeStringInstance(value);
  }
}
