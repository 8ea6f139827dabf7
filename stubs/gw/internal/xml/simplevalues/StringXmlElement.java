// Stand-in for the XML engine's base of generated elements of type xs:string
// (gw.internal.xml.simplevalues.StringXmlElement): the element's Value is its text.
package gw.internal.xml.simplevalues;

import gw.internal.xml.XmlElementState;
import gw.internal.xml.XmlElementTypeDataImpl;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlTypeInstanceTypeData;

import javax.xml.namespace.QName;

public abstract class StringXmlElement extends XmlElement {
  public static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPEINSTANCETYPE = new InitTypeLockingLazyVar(null, "gw.xsd.w3c.xmlschema.types.simple.String", "gw.xsd.w3c.xmlschema", false);

  protected StringXmlElement(int exactType, QName qname, XmlElementTypeDataImpl typeData,
                             XmlTypeInstanceTypeDataImpl typeInstanceTypeData, gw.xsd.w3c.xmlschema.types.simple.String value) {
    super(exactType, qname, typeData, typeInstanceTypeData, value);
  }

  protected StringXmlElement(int exactType, XmlElementState state) {
    super(exactType, state);
  }

  public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData() {
    return TYPEINSTANCETYPE.get();
  }

  public final void set$Value(String value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance(), "Value", value);
  }

  public final String get$Value() {
    return (String) TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance(), "Value");
  }
}
