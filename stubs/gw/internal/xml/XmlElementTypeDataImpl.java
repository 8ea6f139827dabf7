// Stand-in for the XML engine's type data of a generated element class
// (gw.internal.xml.XmlElementTypeDataImpl): the class and the QName in its static $QNAME.
package gw.internal.xml;

import gw.xml.XmlElement;
import gw.xml.XmlElementTypeData;

import javax.xml.namespace.QName;

public final class XmlElementTypeDataImpl implements XmlElementTypeData {
  private final Class<? extends XmlElement> _elementClass;

  public XmlElementTypeDataImpl(Class<? extends XmlElement> elementClass) {
    _elementClass = elementClass;
  }

  public Class<? extends XmlElement> getElementClass() {
    return _elementClass;
  }

  public QName getQName() {
    return (QName) XmlElementInternals.staticValue(_elementClass, "$QNAME");
  }
}
