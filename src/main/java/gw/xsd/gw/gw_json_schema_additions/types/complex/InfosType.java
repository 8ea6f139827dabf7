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
import gw.xsd.gw.gw_json_schema_additions.anonymous.elements.InfosType_Info;
import gw.xsd.gw.gw_json_schema_additions.util;
import gw.xsd.w3c.xmlschema.types.complex.AnyType;

import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@Generated("gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
@SuperTypeData(value=AnyType.class)
public class InfosType extends AnyType
{
  public static final QName $QNAME = new QName("http://elnovio.com/json-xsd", "infosType", "gw-json");
  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/json-xsd", "gw-json");
  public static final QName $ELEMENT_QNAME_Info = new QName("http://elnovio.com/json-xsd", "info", "gw-json");
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_json_schema_additions.types.complex.InfosType", "gw.xsd.gw.gw_json_schema_additions", false );

  public InfosType ()
  {
    super( -914877638, TYPE.get() );
  }

  private InfosType ( XmlTypeInstanceState state )
  {
    super( -914877638, state );
  }

  protected InfosType ( int typeId, XmlTypeInstanceTypeDataImpl impl )
  {
    super( typeId, impl );
  }

  protected InfosType ( int typeId, XmlTypeInstanceState state )
  {
    super( typeId, state );
  }

  public static XmlTypeInstanceTypeData asTypeData()
  {
    return TYPE.get();
  }

  public Class<? extends InfosType> get$Class ()
  {
    return this.getClass();
  }

  public final void setInfo( List<InfosType_Info> info )
  {
    TYPE.get().setPropertyValue( this, "_Info", info );
  }

  @Autocreate( Callable.class )
  @Autoinsert
  public final List<InfosType_Info> getInfo()
  {
    return (List<InfosType_Info>)TYPE.get().getPropertyValue( this, "_Info" );
  }

  @Override
  public InfosType get$TypeInstance ()
  {
    return this;
  }
}
