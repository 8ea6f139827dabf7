// Stand-in for the XML engine's class of the XML Schema type localElement
// (gw.xsd.w3c.xmlschema.types.complex.LocalElement): the content of an xs:element in a model group.
package gw.xsd.w3c.xmlschema.types.complex;

import gw.internal.xml.XmlElementInternals;
import gw.internal.xml.XmlTypeInstanceState;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.xml.XmlSimpleValue;
import gw.xml.XmlTypeInstanceTypeData;

import javax.xml.namespace.QName;

public class LocalElement extends AnyType {
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPE = new InitTypeLockingLazyVar(null, "gw.xsd.w3c.xmlschema.types.complex.LocalElement", "gw.xsd.w3c.xmlschema", false);
  private static final QName TYPE_ATTRIBUTE = new QName("type");

  private LocalElement(XmlTypeInstanceState state) {
    super(0, state);
  }

  public static XmlTypeInstanceTypeData asTypeData() {
    return TYPE.get();
  }

  /** The type attribute; null if absent. */
  public QName getType() {
    XmlSimpleValue value = getAttributeSimpleValue(TYPE_ATTRIBUTE);
    return value == null ? null : (QName) value.getValue();
  }

  /** Sets the type attribute as a QName value; null removes it. */
  public void setType(QName type) {
    setAttributeSimpleValue(TYPE_ATTRIBUTE, type == null ? null : XmlElementInternals.QNAME_VALUES.makeSimpleValue(type));
  }
}
