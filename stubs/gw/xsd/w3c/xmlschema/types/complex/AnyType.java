// Stand-in for the XML engine's class of xs:anyType (gw.xsd.w3c.xmlschema.types.complex.AnyType):
// the type instance of plain elements and the base of generated complex types.
package gw.xsd.w3c.xmlschema.types.complex;

import gw.internal.xml.XmlTypeInstanceState;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.xml.XmlTypeInstance;
import gw.xml.XmlTypeInstanceTypeData;

public class AnyType extends XmlTypeInstance {
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPE = new InitTypeLockingLazyVar(null, "gw.xsd.w3c.xmlschema.types.complex.AnyType", "gw.xsd.w3c.xmlschema", false);

  public AnyType() {
    super(0, TYPE.get());
  }

  private AnyType(XmlTypeInstanceState state) {
    super(0, state);
  }

  protected AnyType(int exactType, XmlTypeInstanceTypeDataImpl typeData) {
    super(exactType, typeData);
  }

  protected AnyType(int exactType, XmlTypeInstanceState state) {
    super(exactType, state);
  }

  public static XmlTypeInstanceTypeData asTypeData() {
    return TYPE.get();
  }
}
