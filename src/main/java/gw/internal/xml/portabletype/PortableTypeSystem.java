/*
 * Abstract lookup of portable types by full name, by Java class, or from an object; only the name
 * lookup declares checked failures.
 */
package gw.internal.xml.portabletype;

/**
 * Finds portable types by name, by Java class or from an object.
 */
public abstract class PortableTypeSystem
{
  public abstract PortableType getByFullName( String typeName ) throws Exception;

  public abstract PortableType getByJavaClass( Class<?> javaClass );

  public abstract PortableType getFromObject( Object obj );
}
