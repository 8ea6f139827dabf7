package gw.xsd.gw.gw_schema_additions.attributes;

import gw.internal.xml.XmlAttributeTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.lang.SimplePropertyProcessing;
import gw.xml.XmlElement;
import gw.xml.XmlNamespace;
import gw.xml.XmlSimpleValue;
import gw.xml.XmlTypeInstance;
import gw.xsd.gw.gw_schema_additions.util;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@Generated(
        value = "gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
public final class Type {
  public static final QName $QNAME = new QName("http://elnovio.com/xsd", "type", "gw");
  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/xsd", "gw");
  private static final LockingLazyVar<XmlAttributeTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_schema_additions.attributes.Type", "gw.xsd.gw.gw_schema_additions", false);

  private Type() {
  }

  // Set as the string value of the attribute in an XML Type Instance
  public static void set(XmlTypeInstance owner, String value) {
    TYPE.get().set(owner, value);
  }

  // Set as the string value of the attribute in an XML Element
  public static void set(XmlElement owner, String value) {
    TYPE.get().set(owner, value);
  }

  // create a simple XML typed value for this value
  public static XmlSimpleValue createSimpleValue(String value) {
    return TYPE.get().createSimpleValue(value);
  }
}
