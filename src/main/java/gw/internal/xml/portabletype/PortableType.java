/*
 * Abstract view of a type as the XML layer uses it, independent of the type system behind it.
 * Implementations report names and assignability, create instances and arrays, move between array
 * and component types, build and inspect generic parameterizations, and map objects to enumeration
 * constants.
 */
package gw.internal.xml.portabletype;

import gw.xml.TypeRefEnumConstant;

import java.util.List;

/**
 * A type as the XML layer sees it: name, assignability, instances, arrays, generics, enumeration
 * constants and properties.
 */
public abstract class PortableType
{
  public abstract String getName();

  public abstract boolean isAssignableFrom( PortableType other );

  public abstract Object newInstance();

  public abstract PortableProperty getProperty( String propertyName );

  public abstract boolean isArray();

  public abstract PortableType getComponentType();

  public abstract PortableType getArrayType();

  public abstract Object newArrayInstance( int length );

  public abstract PortableType parameterize( PortableType typeParameter );

  public abstract List<PortableType> getTypeParameters();

  public abstract PortableType getGenericType();

  public abstract boolean isEnum();

  public abstract List<TypeRefEnumConstant> getEnumConstants();

  public abstract TypeRefEnumConstant getEnumConstantFromObject( Object obj );
}
