/*
 * Builds the reflective view of a node type once, in its constructor, from an XSDElementRefInfo,
 * then serves fixed property and constructor lists. The Value property comes first, then the
 * content-model properties from XSDGroupingTypeInfo.propertiesOf. The constructor handler reads
 * the element info each time it runs, so each call yields a fresh node.
 */
package gw.xml.xsd.typeloader;

import gw.lang.reflect.BaseFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeInfoBase;
import gw.xml.xsd.info.NestedList;
import gw.xml.xsd.info.XSDElementRefInfo;
import gw.xml.xsd.info.XSDGroupingInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type info of an XML node type read from an XSD: a "Value" property when the node has simple
 * content, the properties of its content model, and a no-argument constructor that makes a new
 * XSDBasedXMLNode under the element's QName, a root-choice node when the model is a choice, with an
 * empty list in the slot of each repeated grouping of the model.
 */
@Deprecated
public class XMLNodeIntrinsicTypeInfoFromXSD extends TypeInfoBase
{
  /**
   * Shared empty parameter array, as the only constructor takes no arguments.
   */
  private static final IParameterInfo[] PARAMS = new IParameterInfo[0];
  private final IXmlNodeTypeFromXsd _owner;
  private final List<IPropertyInfo> _properties = new ArrayList<IPropertyInfo>();
  private final List<IConstructorInfo> _constructors;
  private final XSDElementRefInfo _element;

  public XMLNodeIntrinsicTypeInfoFromXSD( IXmlNodeTypeFromXsd owner, XSDElementRefInfo element )
  {
    _owner = owner;
    _element = element;
    if( element.getNodeValue() != null )
    {
      _properties.add( new XSDNodeValuePropertyInfo( element.getNodeValue(), this ) );
    }
    if( element.getModel() != null )
    {
      _properties.addAll( XSDGroupingTypeInfo.propertiesOf( this, element.getModel() ) );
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
    // Linear match by name. On a duplicate name the first property wins, so Value shadows a model
    // property of the same name.
    return XSDGroupingTypeInfo.find( _properties, propName );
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
      return args -> {
        XSDGroupingInfo model = _element.getModel();
        // A root choice makes the node put a nested list in slot 0 of its divided children, and
        // the seeding below has to target that inner list.
        XSDBasedXMLNode node = new XSDBasedXMLNode( model != null && model.isChoice() );
        node.setQName( _element.getQName() );
        if( model != null )
        {
          NestedList slots = node.getDividedChildrenDirectly();
          // For a choice model the empty lists go into the nested list in slot 0; otherwise they
          // go straight into the node's slots. Example: a sequence with a repeated grouping at
          // index 1 gives slots [null, []].
          model.addEmptyLists( node.hasRootChoice() ? (NestedList) slots.getItem( 0 ) : slots );
        }
        return node;
      };
    }

    public List<IAnnotationInfo> getDeclaredAnnotations()
    {
      return Collections.emptyList();
    }
  }
}
