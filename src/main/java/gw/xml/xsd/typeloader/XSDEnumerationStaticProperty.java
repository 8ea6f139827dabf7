/*
 * Exposes each enumeration option as a static property of an enumeration type info. Reads are
 * passed to XSDEnumerationTypeInfo.getValue with the option code, and writes are refused.
 */
package gw.xml.xsd.typeloader;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.PropertyInfoBase;

import java.util.Collections;
import java.util.List;

/**
 * The static, read-only property of one enumeration option, named by its code. Its value is that
 * option's XSDEnumerationValue.
 */
@Deprecated
public class XSDEnumerationStaticProperty extends PropertyInfoBase
{
  private final XSDEnumerationTypeInfo _typeInfo;
  private final String _code;
  private final IPropertyAccessor _accessor;

  public XSDEnumerationStaticProperty( XSDEnumerationTypeInfo typeInfo, String code )
  {
    super( typeInfo );
    _typeInfo = typeInfo;
    _code = code;
    // Made once per property. The inner class reads the outer fields, so it stays bound to this
    // option's code.
    _accessor = new Accessor();
  }

  public String getName()
  {
    return _code;
  }

  public IPropertyAccessor getAccessor()
  {
    return _accessor;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return Collections.emptyList();
  }

  private class Accessor implements IPropertyAccessor
  {
    /**
     * The context is ignored, as the property is static.
     */
    public Object getValue( Object ctx )
    {
      return _typeInfo.getValue( _code );
    }

    public void setValue( Object ctx, Object value )
    {
      // Always throws. The message joins the owner type's name, a dot and the code.
      throw new UnsupportedOperationException( "Enumeration value " + getOwnersType().getName() + "." + _code + " is read-only" );
    }
  }
}
