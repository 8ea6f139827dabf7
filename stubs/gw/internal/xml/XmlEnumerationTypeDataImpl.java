// Stand-in for the XML engine's type data of a generated schema enumeration
// (gw.internal.xml.XmlEnumerationTypeDataImpl): constants looked up by their serialized value.
package gw.internal.xml;

import gw.xml.IXmlSchemaEnumValue;
import gw.xml.XmlSimpleValue;

public final class XmlEnumerationTypeDataImpl {
  private final Class<? extends IXmlSchemaEnumValue> _enumClass;

  public XmlEnumerationTypeDataImpl(Class<? extends IXmlSchemaEnumValue> enumClass) {
    _enumClass = enumClass;
  }

  /** The constant whose serialized value is {@code value}. */
  public Object cg_forValue(String value) {
    for (IXmlSchemaEnumValue constant : _enumClass.getEnumConstants()) {
      if (constant.getSerializedValue().equals(value)) {
        return constant;
      }
    }
    throw new IllegalArgumentException("'" + value + "' is not a value of " + _enumClass.getName());
  }

  public XmlSimpleValue getEnumSimpleValue(IXmlSchemaEnumValue value) {
    return XmlSimpleValue.makeStringInstance(value.getSerializedValue());
  }
}
