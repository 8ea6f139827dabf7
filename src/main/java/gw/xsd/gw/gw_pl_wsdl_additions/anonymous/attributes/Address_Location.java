package gw.xsd.gw.gw_pl_wsdl_additions.anonymous.attributes;

import gw.internal.xml.XmlAttributeTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.lang.SimplePropertyProcessing;
import gw.xml.XmlElement;
import gw.xml.XmlNamespace;
import gw.xml.XmlSimpleValue;
import gw.xml.XmlTypeInstance;
import gw.xsd.gw.gw_pl_wsdl_additions.util;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@Generated(value = "gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
public final class Address_Location
{
  public static final QName $QNAME = new QName("","location","");
  public static final XmlNamespace $NAMESPACE = new XmlNamespace("","");
  private static final LockingLazyVar<XmlAttributeTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess,"gw.xsd.gw.gw_pl_wsdl_additions.anonymous.attributes.Address_Location","gw.xsd.gw.gw_pl_wsdl_additions",false);

  public static void set(XmlTypeInstance xmlTypeInstance, String value) {
    TYPE.get().set(xmlTypeInstance,value);
  }

  public static void set(XmlElement xmlElement, String value) {
    TYPE.get().set(xmlElement,value);
  }

  public static XmlSimpleValue createSimpleValue(String value) {
    return TYPE.get().createSimpleValue(value);
  }

  private Address_Location() {
  }

}
