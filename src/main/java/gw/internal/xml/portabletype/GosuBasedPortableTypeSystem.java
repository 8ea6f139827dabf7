/*
 * Resolves Gosu types by full name, by Java class or from a runtime object, and wraps each result
 * in a new GosuBasedPortableType.
 */
package gw.internal.xml.portabletype;

import gw.lang.reflect.TypeSystem;

public class GosuBasedPortableTypeSystem extends PortableTypeSystem
{
  public PortableType getByFullName( String typeName ) throws Exception
  {
    return new GosuBasedPortableType( TypeSystem.getByFullName( typeName ) );
  }

  public PortableType getByJavaClass( Class<?> javaClass )
  {
    return new GosuBasedPortableType( TypeSystem.get( javaClass ) );
  }

  public PortableType getFromObject( Object obj )
  {
    return new GosuBasedPortableType( TypeSystem.getFromObject( obj ) );
  }
}
