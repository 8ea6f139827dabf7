package gw.xsd.gw.gw_pl_wsdl_additions;

import gw.internal.xml.XmlElementInternals;
import gw.internal.xml.XmlElementState;
import gw.internal.xml.XmlElementTypeDataImpl;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.lang.SimplePropertyProcessing;
import gw.xml.XmlElement;
import gw.xml.XmlElementTypeData;
import gw.xml.XmlNamespace;
import gw.xml.XmlParseOptions;
import gw.xml.XmlTypeInstanceTypeData;
import gw.xml.annotation.SuperTypeData;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Path;
import java.util.concurrent.Callable;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@Generated(value = "gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
@SuperTypeData(value = {

})
public final class Address extends XmlElement
{
  public static final QName $QNAME = new QName("http://elnovio.com/pl/wsdl","address","gwwsdl");
  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/pl/wsdl","gwwsdl");
  public static final QName $ATTRIBUTE_QNAME_Location = new QName("","location","");
  private static final LockingLazyVar<XmlElementTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess,"gw.xsd.gw.gw_pl_wsdl_additions.Address","gw.xsd.gw.gw_pl_wsdl_additions",false);
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPEINSTANCETYPE = new InitTypeLockingLazyVar(util.SchemaAccess,"gw.xsd.gw.gw_pl_wsdl_additions.anonymous.types.complex.Address","gw.xsd.gw.gw_pl_wsdl_additions",false);

  public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData() {
    return TYPEINSTANCETYPE.get();
  }

  public final gw.xsd.gw.gw_pl_wsdl_additions.anonymous.types.complex.Address get$TypeInstance() {
    return super.get$TypeInstance().cast(gw.xsd.gw.gw_pl_wsdl_additions.anonymous.types.complex.Address.class);
  }

  public final void set$TypeInstance(gw.xsd.gw.gw_pl_wsdl_additions.anonymous.types.complex.Address $TypeInstance) {
    _state.setTypeInstance($TypeInstance);
  }

  public final void setLocation(String value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance(),"_Location",value);
  }

  @gw.lang.Autocreate(value = Callable.class)
  @gw.lang.Autoinsert()
  public final String getLocation() {
    return (String) TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance(),"_Location");
  }

  public static Address parse(byte[] xml) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(),xml,null).cast(Address.class);
  }

  public static Address parse(byte[] xml, XmlParseOptions options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(),xml,options).cast(Address.class);
  }

  public static Address parse(File xml) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(),xml,null).cast(Address.class);
  }

  public static Address parse(File xml, XmlParseOptions options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(),xml,options).cast(Address.class);
  }

  public static Address parse(InputStream xml) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(),xml,null).cast(Address.class);
  }

  public static Address parse(InputStream xml, XmlParseOptions options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(),xml,options).cast(Address.class);
  }

  public static Address parse(Reader xml) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(),xml,null).cast(Address.class);
  }

  public static Address parse(Reader xml, XmlParseOptions options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(),xml,options).cast(Address.class);
  }

  public static Address parse(String xml) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(),xml,null).cast(Address.class);
  }

  public static Address parse(String xml, XmlParseOptions options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(),xml,options).cast(Address.class);
  }

  public static Address parse(URL xml) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(),xml,null).cast(Address.class);
  }

  public static Address parse(URL xml, XmlParseOptions options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(),xml,options).cast(Address.class);
  }

  public static Address parse(Path xml) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(),xml,null).cast(Address.class);
  }

  public static Address parse(Path xml, XmlParseOptions options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(),xml,options).cast(Address.class);
  }

  public Address() {
    this(new gw.xsd.gw.gw_pl_wsdl_additions.anonymous.types.complex.Address());
  }

  public Address(gw.xsd.gw.gw_pl_wsdl_additions.anonymous.types.complex.Address $TypeInstance) {
    super(2053972721,$QNAME,TYPE.get(),TYPEINSTANCETYPE.get(),$TypeInstance);
  }

  private Address(XmlElementState state) {
    super(2053972721,state);
  }

  public static XmlElementTypeData asTypeData() {
    return TYPE.get();
  }

  public final Class<? extends Address> get$Class() {
    return getClass();
  }

}
