/*
 * Describes a no-argument constructor for an XSD grouping type; its handler ignores any arguments
 * and asks the grouping info to create a new instance of the owning type.
 */
package gw.xml.xsd.typeloader;

import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IExceptionInfo;
import gw.lang.reflect.IFeatureInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.xml.xsd.info.XSDGroupingInfo;

import java.util.Collections;
import java.util.List;

@Deprecated
public class XSDGroupingConstructorInfo extends BaseFeatureInfo implements IConstructorInfo
{
  /**
   * One shared empty array, so the constructor always reports no parameters.
   */
  private static final IParameterInfo[] PARAMS = new IParameterInfo[0];
  private XSDGroupingInfo _group;
  private IConstructorHandler _handler;

  public XSDGroupingConstructorInfo( IFeatureInfo container, XSDGroupingInfo group )
  {
    super( container );
    _group = group;
    _handler = new Handler();
  }

  public boolean isStatic()
  {
    return false;
  }

  public String getName()
  {
    // Returns null rather than a name, so callers cannot rely on a constructor name.
    return null;
  }

  public IType getType()
  {
    return getOwnersType();
  }

  public IParameterInfo[] getParameters()
  {
    return PARAMS;
  }

  public IConstructorHandler getConstructor()
  {
    return _handler;
  }

  public List<IExceptionInfo> getExceptions()
  {
    return Collections.emptyList();
  }

  public boolean isDefault()
  {
    return false;
  }

  private class Handler implements IConstructorHandler
  {
    public Object newInstance( Object... args )
    {
      // Any arguments passed are ignored; getType resolves to the owner's type, so the grouping
      // builds an instance of that type.
      return _group.newInstance( getType() );
    }
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }
}
