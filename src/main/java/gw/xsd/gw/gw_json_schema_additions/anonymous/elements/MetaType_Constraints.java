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
import gw.xsd.gw.gw_json_schema_additions.types.complex.ConstraintsType;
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
public final class MetaType_Constraints extends XmlElement {
  public static final QName $QNAME = new QName("http://elnovio.com/json-xsd", "constraints", "gw-json");
  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/json-xsd", "gw-json");
  public static final QName $ELEMENT_QNAME_Constraint = new QName("http://elnovio.com/json-xsd", "constraint", "gw-json");

  private static final LockingLazyVar<XmlElementTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_json_schema_additions.anonymous.elements.MetaType_Constraints", "gw.xsd.gw.gw_json_schema_additions", false);

  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPEINSTANCETYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_json_schema_additions.types.complex.ConstraintsType", "gw.xsd.gw.gw_json_schema_additions", false);

  public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData() {
    return TYPEINSTANCETYPE.get();
  }

  public final ConstraintsType get$TypeInstance() {
    return super.get$TypeInstance().cast(ConstraintsType.class);
  }

  public final void set$TypeInstance(ConstraintsType ti) {
    _state.setTypeInstance(ti);
  }

  public static XmlElementTypeData asTypeData() {
    return TYPE.get();
  }

  public final Class<? extends MetaType_Constraints> get$Class() {
    return this.getClass();
  }

  public MetaType_Constraints() {
    this(new ConstraintsType());
  }

  public MetaType_Constraints(ConstraintsType ti) {
    super(269530778, $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), ti);
  }

  private MetaType_Constraints(XmlElementState state) {
    super(269530778, state);
  }

  public final void setConstraint(List<ConstraintsType_Constraint> value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance(), "_Constraint", value);
  }

  @Autocreate(value = Callable.class)
  @Autoinsert
  public final List<ConstraintsType_Constraint> getConstraint() {
    return (List<ConstraintsType_Constraint>) TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance(), "_Constraint");
  }
}
