/*
 * Presents a fixed Autocreate annotation to reflection. Type queries return the Autocreate type,
 * and field queries are answered from the one stored flag.
 */
package gw.xml.xsd.typeloader;

import gw.lang.Autocreate;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

/**
 * Marks a grouping property whose value is created when it is first read and absent. The field
 * "plainXMLNode" tells whether the property is typed as a plain IXMLNode.
 */
@Deprecated
public class XSDAutocreateAnnotationInfo implements IAnnotationInfo
{
  private final boolean _plainXMLNode;

  public XSDAutocreateAnnotationInfo( boolean plainXMLNode )
  {
    _plainXMLNode = plainXMLNode;
  }

  public IType getType()
  {
    return TypeSystem.get( Autocreate.class );
  }

  public Object getFieldValue( String fieldName )
  {
    if( "plainXMLNode".equals( fieldName ) )
    {
      return _plainXMLNode;
    }
    // Any other field name, null included, throws, since only this one member is carried.
    throw new IllegalArgumentException( "Autocreate has no member " + fieldName );
  }
}
