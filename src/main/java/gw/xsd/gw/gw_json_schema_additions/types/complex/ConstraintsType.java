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
import gw.xsd.gw.gw_json_schema_additions.anonymous.elements.ConstraintsType_Constraint;
import gw.xsd.gw.gw_json_schema_additions.util;
import gw.xsd.w3c.xmlschema.types.complex.AnyType;

import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@Generated("gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
@SuperTypeData(value=AnyType.class)
public class ConstraintsType extends AnyType
{
  public static final QName $QNAME = new QName("http://elnovio.com/json-xsd", "constraintsType", "gw-json");
  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/json-xsd", "gw-json");
  public static final QName $ELEMENT_QNAME_Constraint = new QName("http://elnovio.com/json-xsd", "constraint", "gw-json");
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_json_schema_additions.types.complex.ConstraintsType", "gw.xsd.gw.gw_json_schema_additions", false );

  public ConstraintsType ()
  {
    super( 1544779563, TYPE.get() );
  }

  private ConstraintsType ( XmlTypeInstanceState state )
  {
    super( 1544779563, state );
  }

  protected ConstraintsType ( int typeId, XmlTypeInstanceTypeDataImpl impl )
  {
    super( typeId, impl );
  }

  protected ConstraintsType ( int typeId, XmlTypeInstanceState state )
  {
    super( typeId, state );
  }

  public static XmlTypeInstanceTypeData asTypeData()
  {
    return TYPE.get();
  }

  public Class<? extends ConstraintsType> get$Class ()
  {
    return this.getClass();
  }

  public final void setConstraint( List<ConstraintsType_Constraint> constraint )
  {
    TYPE.get().setPropertyValue( this, "_Constraint", constraint );
  }

  @Autocreate( Callable.class )
  @Autoinsert
  public final List<ConstraintsType_Constraint> getConstraint()
  {
    return (List<ConstraintsType_Constraint>)TYPE.get().getPropertyValue( this, "_Constraint" );
  }

  @Override
  public ConstraintsType get$TypeInstance ()
  {
    return this;
  }
}
