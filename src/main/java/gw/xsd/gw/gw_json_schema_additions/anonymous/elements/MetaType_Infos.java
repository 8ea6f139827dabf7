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
import gw.xsd.gw.gw_json_schema_additions.types.complex.InfosType;
import gw.xsd.gw.gw_json_schema_additions.util;

import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@SimplePropertyProcessing
@SuperTypeData({})
@Generated(
    value = "gw.xml.codegen.XmlCodeGenerator"
)
public final class MetaType_Infos extends XmlElement {
  public static final QName $QNAME = new QName("http://elnovio.com/json-xsd", "infos", "gw-json");
  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/json-xsd", "gw-json");
  public static final QName $ELEMENT_QNAME_Info = new QName("http://elnovio.com/json-xsd", "info", "gw-json");

  private static final LockingLazyVar<XmlElementTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_json_schema_additions.anonymous.elements.MetaType_Infos", "gw.xsd.gw.gw_json_schema_additions", false);

  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPEINSTANCETYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_json_schema_additions.types.complex.InfosType", "gw.xsd.gw.gw_json_schema_additions", false);

  public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData() {
    return TYPEINSTANCETYPE.get();
  }

  public final InfosType get$TypeInstance() {
    return super.get$TypeInstance().cast(InfosType.class);
  }

  public final void set$TypeInstance(InfosType ti) {
    _state.setTypeInstance(ti);
  }

  public static XmlElementTypeData asTypeData() {
    return TYPE.get();
  }

  public final Class<? extends MetaType_Infos> get$Class() {
    return this.getClass();
  }

  public MetaType_Infos() {
    this(new InfosType());
  }

  public MetaType_Infos(InfosType ti) {
    super(-43164439, $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), ti);
  }

  private MetaType_Infos(XmlElementState state) {
    super(-43164439, state);
  }

  public final void setInfo(List<InfosType_Info> value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance(), "_Info", value);
  }

  @Autocreate(value = Callable.class)
  @Autoinsert
  public final List<InfosType_Info> getInfo() {
    return (List<InfosType_Info>) TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance(), "_Info");
  }
}
