package gw.xsd.gw.gw_pl_wsdl_additions.anonymous.types.complex;

import gw.internal.xml.XmlTypeInstanceState;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.lang.SimplePropertyProcessing;
import gw.xml.XmlTypeInstanceTypeData;
import gw.xml.annotation.SuperTypeData;
import gw.xsd.gw.gw_pl_wsdl_additions.util;

import java.util.concurrent.Callable;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@Generated(value = "gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
@SuperTypeData(value = {
  gw.xsd.w3c.xmlschema.types.complex.AnyType.class
})
public class Address extends gw.xsd.w3c.xmlschema.types.complex.AnyType
{
  public static final QName $ATTRIBUTE_QNAME_Location = new QName("","location","");
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess,"gw.xsd.gw.gw_pl_wsdl_additions.anonymous.types.complex.Address","gw.xsd.gw.gw_pl_wsdl_additions",false);

  protected Address(int typeId, XmlTypeInstanceState state) {
    super(typeId,state);
  }

  protected Address(int typeId, XmlTypeInstanceTypeDataImpl typeData) {
    super(typeId,typeData);
  }

  public Address() {
    super(1684341373,TYPE.get());
  }

  private Address(XmlTypeInstanceState state) {
    super(1684341373,state);
  }

  public static XmlTypeInstanceTypeData asTypeData() {
    return TYPE.get();
  }

  public Class<? extends Address> get$Class() {
    return getClass();
  }

  public final void setLocation(String value) {
    TYPE.get().setPropertyValue(this,"_Location",value);
  }

  @gw.lang.Autocreate(value = Callable.class)
  @gw.lang.Autoinsert()
  public final String getLocation() {
    return (String) TYPE.get().getPropertyValue(this,"_Location");
  }

  @Override
  public Address get$TypeInstance() {
    return this;
  }

}
