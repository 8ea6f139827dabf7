// Stand-in for the XML engine's class of xs:string (gw.xsd.w3c.xmlschema.types.simple.String): a
// type instance whose Value is its text.
package gw.xsd.w3c.xmlschema.types.simple;

import gw.internal.xml.XmlTypeInstanceState;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.xml.XmlTypeInstance;

public class String extends XmlTypeInstance {
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPE = new InitTypeLockingLazyVar(null, "gw.xsd.w3c.xmlschema.types.simple.String", "gw.xsd.w3c.xmlschema", false);

  public String() {
    super(0, TYPE.get());
  }

  private String(XmlTypeInstanceState state) {
    super(0, state);
  }
}
