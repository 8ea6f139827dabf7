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
import gw.xsd.gw.gw_json_schema_additions.anonymous.elements.MetaType_Constraints;
import gw.xsd.gw.gw_json_schema_additions.anonymous.elements.MetaType_Infos;
import gw.xsd.gw.gw_json_schema_additions.util;
import gw.xsd.w3c.xmlschema.types.complex.AnyType;

import java.util.concurrent.Callable;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@Generated("gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
@SuperTypeData(value=AnyType.class)
public class MetaType extends AnyType
{
  public static final QName $QNAME = new QName("http://elnovio.com/json-xsd", "metaType", "gw-json");
  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/json-xsd", "gw-json");
  public static final QName $ELEMENT_QNAME_Constraints = new QName("http://elnovio.com/json-xsd", "constraints", "gw-json");
  public static final QName $ELEMENT_QNAME_Infos = new QName("http://elnovio.com/json-xsd", "infos", "gw-json");
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_json_schema_additions.types.complex.MetaType", "gw.xsd.gw.gw_json_schema_additions", false );

  public MetaType ()
  {
    super( -520266076, TYPE.get() );
  }

  private MetaType ( XmlTypeInstanceState state )
  {
    super( -520266076, state );
  }

  protected MetaType ( int typeId, XmlTypeInstanceTypeDataImpl impl )
  {
    super( typeId, impl );
  }

  protected MetaType ( int typeId, XmlTypeInstanceState state )
  {
    super( typeId, state );
  }

  public static XmlTypeInstanceTypeData asTypeData()
  {
    return TYPE.get();
  }

  public Class<? extends MetaType> get$Class ()
  {
    return this.getClass();
  }

  public final void setConstraints( MetaType_Constraints constraints )
  {
    TYPE.get().setPropertyValue( this, "_Constraints", constraints );
  }

  public final void setInfos( MetaType_Infos infos )
  {
    TYPE.get().setPropertyValue( this, "_Infos", infos );
  }

  @Autocreate( Callable.class )
  @Autoinsert
  public final MetaType_Constraints getConstraints()
  {
    return (MetaType_Constraints)TYPE.get().getPropertyValue( this, "_Constraints" );
  }

  @Autocreate( Callable.class )
  @Autoinsert
  public final MetaType_Infos getInfos()
  {
    return (MetaType_Infos)TYPE.get().getPropertyValue( this, "_Infos" );
  }

  @Override
  public MetaType get$TypeInstance ()
  {
    return this;
  }
}
