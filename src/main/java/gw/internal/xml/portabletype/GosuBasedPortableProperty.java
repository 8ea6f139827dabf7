/*
 * Adapts a Gosu property descriptor to PortableProperty, reading values through its accessor and
 * reporting its name.
 */
package gw.internal.xml.portabletype;

import gw.lang.reflect.IPropertyInfo;

public class GosuBasedPortableProperty extends PortableProperty
{
  private final IPropertyInfo _property;
  public GosuBasedPortableProperty( IPropertyInfo property )
  {
    _property = property;
  }

  public Object getValue( Object ctx )
  {
    // ctx is the object whose property value is read.
    return _property.getAccessor().getValue( ctx );
  }

  public String getName()
  {
    return _property.getName();
  }

}
