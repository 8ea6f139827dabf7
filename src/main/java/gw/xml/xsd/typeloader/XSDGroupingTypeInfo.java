package gw.xml.xsd.typeloader;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeInfoBase;

import java.util.Collections;
import java.util.List;

/**
 * The type info of a grouping type: no properties, and a no-argument constructor that makes a new
 * nested list of the type.
 */
@Deprecated
public class XSDGroupingTypeInfo extends TypeInfoBase
{
  private final IXsdGroupingType _owner;
  private final List<IConstructorInfo> _constructors;

  public XSDGroupingTypeInfo( IXsdGroupingType owner )
  {
    _owner = owner;
    _constructors = Collections.<IConstructorInfo>singletonList( new XSDGroupingConstructorInfo( this, owner.getGrouping() ) );
  }

  public List<? extends IConstructorInfo> getConstructors()
  {
    return _constructors;
  }

  public List<? extends IPropertyInfo> getProperties()
  {
    return Collections.emptyList();
  }

  public IPropertyInfo getProperty( CharSequence propName )
  {
    return null;
  }

  public IType getOwnersType()
  {
    return _owner;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations()
  {
    return Collections.emptyList();
  }
}
