package gw.xml.xsd.typeloader;

import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeInfoBase;
import gw.xml.xsd.info.XSDNodeValueInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type info of an XML node type read from an XSD: a "Value" property when the node has simple
 * content, and a no-argument constructor that makes a new XSDBasedXMLNode.
 */
@Deprecated
public class XMLNodeIntrinsicTypeInfoFromXSD extends TypeInfoBase
{
  private static final IParameterInfo[] PARAMS = new IParameterInfo[0];
  private final IXmlNodeTypeFromXsd _owner;
  private final List<IPropertyInfo> _properties = new ArrayList<IPropertyInfo>();
  private final List<IConstructorInfo> _constructors;

  /**
   * nodeValue is null for a node without simple content.
   */
  public XMLNodeIntrinsicTypeInfoFromXSD( IXmlNodeTypeFromXsd owner, XSDNodeValueInfo nodeValue )
  {
    _owner = owner;
    if( nodeValue != null )
    {
      _properties.add( new XSDNodeValuePropertyInfo( nodeValue, this ) );
    }
    _constructors = Collections.<IConstructorInfo>singletonList( new Constructor() );
  }

  public List<? extends IConstructorInfo> getConstructors()
  {
    return _constructors;
  }

  public List<? extends IPropertyInfo> getProperties()
  {
    return _properties;
  }

  public IPropertyInfo getProperty( CharSequence propName )
  {
    for( IPropertyInfo property : _properties )
    {
      if( property.getName().equals( propName.toString() ) )
      {
        return property;
      }
    }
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

  private class Constructor extends BaseFeatureInfo implements IConstructorInfo
  {
    Constructor()
    {
      super( XMLNodeIntrinsicTypeInfoFromXSD.this );
    }

    public IParameterInfo[] getParameters()
    {
      return PARAMS;
    }

    public IConstructorHandler getConstructor()
    {
      return args -> new XSDBasedXMLNode();
    }

    public List<IAnnotationInfo> getDeclaredAnnotations()
    {
      return Collections.emptyList();
    }
  }
}
