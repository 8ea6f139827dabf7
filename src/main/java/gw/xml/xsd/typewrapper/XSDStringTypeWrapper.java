/*
 * Passes values through unchanged as Strings in both directions, using one shared instance.
 */
package gw.xml.xsd.typewrapper;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

/**
 * The wrapper of string-valued XSD types: a value is its own stored text.
 */
@Deprecated
public class XSDStringTypeWrapper implements XSDTypeWrapper
{
  public static final XSDStringTypeWrapper INSTANCE = new XSDStringTypeWrapper();

  public IType getType()
  {
    return TypeSystem.get( String.class );
  }

  public Object toStorage( Object value )
  {
    // A non-String value throws ClassCastException.
    return (String) value;
  }

  public Object fromStorage( Object stored )
  {
    return (String) stored;
  }
}
