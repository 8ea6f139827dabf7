package gw.xsd.gw.gw_json_schema_additions.anonymous.attributes;

import gw.internal.xml.XmlAttributeTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.lang.SimplePropertyProcessing;
import gw.xml.XmlElement;
import gw.xml.XmlNamespace;
import gw.xml.XmlSimpleValue;
import gw.xml.XmlTypeInstance;
import gw.xsd.gw.gw_json_schema_additions.util;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@SimplePropertyProcessing
@Generated(
    value = "gw.xml.codegen.XmlCodeGenerator"
)
public final class NameValue_Name {
  public static final QName $QNAME = new QName("", "name", "");
  public static final XmlNamespace $NAMESPACE = new XmlNamespace("", "");

  private static final LockingLazyVar<XmlAttributeTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_json_schema_additions.anonymous.attributes.NameValue_Name", "gw.xsd.gw.gw_json_schema_additions", false);

  private NameValue_Name() {
  }

  public static void set(XmlTypeInstance ti, String value) {
    TYPE.get().set(ti, value);
  }

  public static void set(XmlElement element, String value) {
    TYPE.get().set(element, value);
  }

  public static XmlSimpleValue createSimpleValue(String value) {
    return TYPE.get().createSimpleValue(value);
  }
}
