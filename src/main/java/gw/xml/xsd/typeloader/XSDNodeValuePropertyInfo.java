/*
 * Exposes the text content of an XSD-based XML node as a property named Value, whose type and
 * conversions come from the node value info's type wrapper. Reads convert the node's stored value
 * object. Writes convert the value to storage form and set it as the node's text.
 */
package gw.xml.xsd.typeloader;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.PropertyInfoBase;
import gw.xml.xsd.info.XSDNodeValueInfo;

import java.util.Collections;
import java.util.List;

@Deprecated
public class XSDNodeValuePropertyInfo extends PropertyInfoBase
{
  private XSDNodeValueInfo _info;
  private IPropertyAccessor _accessor;


  public XSDNodeValuePropertyInfo( XSDNodeValueInfo info, XMLNodeIntrinsicTypeInfoFromXSD typeInfo ) {
    super( typeInfo );
    _info = info;
    _accessor = new Accessor();
  }

  public boolean isReadable()
  {
    return true;
  }

  public boolean isWritable( IType whosAskin )
  {
    return true;
  }

  public IPropertyAccessor getAccessor()
  {
    return _accessor;
  }

  public String getName() {
    return "Value";
  }

  public IType getFeatureType()
  {
    return _info.getTypeWrapper().getType();
  }

  private Object convertFromStorage( Object value)
  {
    // Null passes through without reaching the type wrapper, so a missing value reads back as
    // null.
    if( value == null )
    {
      return null;
    }
    return _info.getTypeWrapper().fromStorage( value );
  }

  private Object convertForStorage( Object value )
  {
    if(value == null)
    {
      return null;
    }
    return _info.getTypeWrapper().toStorage(value);
  }

  private class Accessor implements IPropertyAccessor
  {
    public Object getValue( Object ctx )
    {
      // The context must be an XSDBasedXMLNode; any other object fails the cast.
      XSDBasedXMLNode node = (XSDBasedXMLNode) ctx;
      return convertFromStorage( node.getNodeValueObject() );
    }

    public void setValue( Object ctx, Object value )
    {
      XSDBasedXMLNode node = (XSDBasedXMLNode) ctx;
      // The storage form must be a String because it is written as text; a null value reaches
      // setText as null.
      node.setText( (String) convertForStorage( value ) );
    }
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }

}
