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
public class EncodedString extends XmlTypeInstance {
  public static final QName $QNAME = new QName("http://elnovio.com/xsd", "encoded-string", "gw");
  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/xsd", "gw");
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_schema_additions.types.simple.EncodedString", "gw.xsd.gw.gw_schema_additions", false);

  public EncodedString() {
    super(-1704903559, TYPE.get());
  }

  public EncodedString( String value ) {
    this();
    setValue(value);
  }

  private EncodedString(XmlTypeInstanceState delegate) {
    super(-1704903559, delegate);
  }

  public static XmlTypeInstanceTypeData asTypeData() {
    return TYPE.get();
  }

  public Class<? extends EncodedString> get$Class() {
    return this.getClass();
  }

  public final void setValue( String value ) {
    TYPE.get().setPropertyValue( this, "Value", value );
  }

  public final void set$Value( String value ) {
    TYPE.get().setPropertyValue( this, "Value", value );
  }

  @Autocreate( value = Callable.class )
  @Autoinsert
  public final String getValue() {
    return (String)TYPE.get().getPropertyValue( this, "Value" );
  }

  @Autocreate( value = Callable.class )
  @Autoinsert
  public final String get$Value() {
    return (String)TYPE.get().getPropertyValue( this, "Value" );
  }

  public EncodedString get$TypeInstance() {
    return this;
  }

}
