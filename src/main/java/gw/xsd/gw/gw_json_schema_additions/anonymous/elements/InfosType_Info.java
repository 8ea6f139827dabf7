package gw.xsd.gw.gw_json_schema_additions.anonymous.elements;

import gw.internal.xml.XmlElementState;
import gw.internal.xml.XmlElementTypeDataImpl;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.lang.Autocreate;
import gw.lang.Autoinsert;
import gw.lang.SimplePropertyProcessing;
import gw.xml.XmlElement;
import gw.xml.XmlElementTypeData;
import gw.xml.XmlNamespace;
import gw.xml.XmlTypeInstanceTypeData;
import gw.xml.annotation.SuperTypeData;
import gw.xsd.gw.gw_json_schema_additions.types.complex.NameValue;
import gw.xsd.gw.gw_json_schema_additions.util;

import java.util.concurrent.Callable;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@SimplePropertyProcessing
@SuperTypeData({})
@Generated(
    value = "gw.xml.codegen.XmlCodeGenerator"
)
public final class InfosType_Info extends XmlElement {
  public static final QName $QNAME = new QName("http://elnovio.com/json-xsd", "info", "gw-json");
  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/json-xsd", "gw-json");
  public static final QName $ATTRIBUTE_QNAME_Name = new QName("", "name", "");
  public static final QName $ATTRIBUTE_QNAME_Value = new QName("", "value", "");

  private static final LockingLazyVar<XmlElementTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_json_schema_additions.anonymous.elements.InfosType_Info", "gw.xsd.gw.gw_json_schema_additions", false);

  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPEINSTANCETYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_json_schema_additions.types.complex.NameValue", "gw.xsd.gw.gw_json_schema_additions", false);

  public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData() {
    return TYPEINSTANCETYPE.get();
  }

  public final NameValue get$TypeInstance() {
    return super.get$TypeInstance().cast(NameValue.class);
  }

  public final void set$TypeInstance(NameValue ti) {
    _state.setTypeInstance(ti);
  }

  public static XmlElementTypeData asTypeData() {
    return TYPE.get();
  }

  public final Class<? extends InfosType_Info> get$Class() {
    return this.getClass();
  }

  public InfosType_Info() {
    this(new NameValue());
  }

  public InfosType_Info(NameValue ti) {
    super(-1332848750, $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), ti);
  }

  private InfosType_Info(XmlElementState state) {
    super(-1332848750, state);
  }

  public final void setName(String name) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance(), "_Name", name);
  }

  public final void setValue(String value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance(), "_Value", value);
  }

  @Autocreate(value = Callable.class)
  @Autoinsert
  public final String getName() {
    return (String) TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance(), "_Name");
  }

  @Autocreate(value = Callable.class)
  @Autoinsert
  public final String getValue() {
    return (String) TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance(), "_Value");
  }
}
