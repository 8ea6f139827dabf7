package gw.xsd.gw.gw_schema_additions.types.simple;

import gw.internal.xml.XmlTypeInstanceState;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.lang.Autocreate;
import gw.lang.Autoinsert;
import gw.lang.SimplePropertyProcessing;
import gw.xml.XmlNamespace;
import gw.xml.XmlTypeInstance;
import gw.xml.XmlTypeInstanceTypeData;
import gw.xml.annotation.SuperTypeData;
import gw.xsd.gw.gw_schema_additions.util;

import java.util.concurrent.Callable;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@Generated(
        value = "gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
@SuperTypeData(gw.xsd.w3c.xmlschema.types.simple.String.class)
public class Viewas extends XmlTypeInstance {
  public static final QName $QNAME = new QName("http://elnovio.com/xsd", "viewas", "gw");
  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/xsd", "gw");
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_schema_additions.types.simple.Viewas", "gw.xsd.gw.gw_schema_additions", false);

  public Viewas() {
    super(2097668381, TYPE.get());
  }

  public Viewas( gw.xsd.gw.gw_schema_additions.enums.Viewas value ) {
    this();
    setValue(value);
  }

  private Viewas(XmlTypeInstanceState delegate) {
    super(2097668381, delegate);
  }

  public static XmlTypeInstanceTypeData asTypeData() {
    return TYPE.get();
  }

  public Class<? extends Viewas> get$Class() {
    return this.getClass();
  }

  public final void setValue( gw.xsd.gw.gw_schema_additions.enums.Viewas value ) {
    TYPE.get().setPropertyValue( this, "Value", value );
  }

  public final void set$Value( gw.xsd.gw.gw_schema_additions.enums.Viewas value ) {
    TYPE.get().setPropertyValue( this, "Value", value );
  }

  @Autocreate( value = Callable.class )
  @Autoinsert
  public final gw.xsd.gw.gw_schema_additions.enums.Viewas getValue() {
    return (gw.xsd.gw.gw_schema_additions.enums.Viewas)TYPE.get().getPropertyValue( this, "Value" );
  }

  @Autocreate( value = Callable.class )
  @Autoinsert
  public final gw.xsd.gw.gw_schema_additions.enums.Viewas get$Value() {
    return (gw.xsd.gw.gw_schema_additions.enums.Viewas)TYPE.get().getPropertyValue( this, "Value" );
  }

  public Viewas get$TypeInstance() {
    return this;
  }

}
