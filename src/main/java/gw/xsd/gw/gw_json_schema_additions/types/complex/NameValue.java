package gw.xsd.gw.gw_json_schema_additions.types.complex;

import gw.internal.xml.XmlTypeInstanceState;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.lang.Autocreate;
import gw.lang.Autoinsert;
import gw.lang.SimplePropertyProcessing;
import gw.xml.XmlNamespace;
import gw.xml.XmlTypeInstanceTypeData;
import gw.xml.annotation.SuperTypeData;
import gw.xsd.gw.gw_json_schema_additions.util;
import gw.xsd.w3c.xmlschema.types.complex.AnyType;

import java.util.concurrent.Callable;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@Generated("gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
@SuperTypeData(value=AnyType.class)
public class NameValue extends AnyType
{
  public static final QName $QNAME = new QName("http://elnovio.com/json-xsd", "nameValue", "gw-json");
  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/json-xsd", "gw-json");
  public static final QName $ATTRIBUTE_QNAME_Name = new QName("", "name", "");
  public static final QName $ATTRIBUTE_QNAME_Value = new QName("", "value", "");
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_json_schema_additions.types.complex.NameValue", "gw.xsd.gw.gw_json_schema_additions", false );

  public NameValue ()
  {
    super( -939053439, TYPE.get() );
  }

  private NameValue ( XmlTypeInstanceState state )
  {
    super( -939053439, state );
  }

  protected NameValue ( int typeId, XmlTypeInstanceTypeDataImpl impl )
  {
    super( typeId, impl );
  }

  protected NameValue ( int typeId, XmlTypeInstanceState state )
  {
    super( typeId, state );
  }

  public static XmlTypeInstanceTypeData asTypeData()
  {
    return TYPE.get();
  }

  public Class<? extends NameValue> get$Class ()
  {
    return this.getClass();
  }

  public final void setName( String name )
  {
    TYPE.get().setPropertyValue( this, "_Name", name );
  }

  public final void setValue( String value )
  {
    TYPE.get().setPropertyValue( this, "_Value", value );
  }

  @Autocreate( Callable.class )
  @Autoinsert
  public final String getName()
  {
    return (String)TYPE.get().getPropertyValue( this, "_Name" );
  }

  @Autocreate( Callable.class )
  @Autoinsert
  public final String getValue()
  {
    return (String)TYPE.get().getPropertyValue( this, "_Value" );
  }

  @Override
  public NameValue get$TypeInstance ()
  {
    return this;
  }
}
