/*
 * Exposes a simple-typed child element as a property of its parent, using the child node in the
 * parent's NestedList slot at the field's index. Values are converted between property form and
 * storage form by the given type wrapper, and null passes through unconverted. Setting a non-null
 * value creates the child node on demand, while setting null stores null in the slot.
 */
package gw.xml.xsd.typeloader;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.PropertyInfoBase;
import gw.lang.reflect.TypeSystem;
import gw.xml.xsd.info.NestedList;
import gw.xml.xsd.info.XSDElementRefInfo;
import gw.xml.xsd.typewrapper.XSDTypeWrapper;

import java.util.Collections;
import java.util.List;

@Deprecated
public class XSDSimpleChildPropertyInfo extends PropertyInfoBase
{
  private IPropertyAccessor _accessor;
  private XSDElementRefInfo _field;
  private XSDTypeWrapper _typeWrapper;

  public XSDSimpleChildPropertyInfo( XSDElementRefInfo field, ITypeInfo typeInfo, XSDTypeWrapper typeWrapper )
  {
    super( typeInfo );
    _field = field;
    _accessor = new Accessor();
    _typeWrapper = typeWrapper;
  }

  public boolean isReadable()
  {
    return true;
  }

  public boolean isWritable( IType whosAskin )
  {
    return true;
  }

  public String getName()
  {
    return _field.getPropertyName();
  }

  public IPropertyAccessor getAccessor()
  {
    return _accessor;
  }

  public IType getFeatureType()
  {
    return _typeWrapper.getType();
  }

  private Object convertFromStorage( Object value)
  {
    if( value == null )
    {
      return null;
    }
    return _typeWrapper.fromStorage( value );
  }

  private Object convertToStorage(Object value)
  {
    if( value == null )
    {
      return null;
    }
    return _typeWrapper.toStorage( value );
  }

  private class Accessor implements IPropertyAccessor
  {
    public Object getValue( Object ctx )
    {
      // An empty slot means the child element is absent, so the property reads as null.
      XSDBasedXMLNode node = (XSDBasedXMLNode)getNestedList( ctx ).getItem(_field.getIndex());
      if( node == null )
      {
        return null;
      }

      return convertFromStorage( node.getNodeValueObject() );
    }

    public void setValue( Object ctx, Object value )
    {
      if( value == null )
      {
        // Null is stored in the slot itself, dropping the child node rather than keeping it with
        // an empty value.
        getNestedList( ctx ).setItem( value, _field.getIndex() );
      }
      else
      {
        XSDBasedXMLNode node = (XSDBasedXMLNode)getNestedList( ctx ).getItem(_field.getIndex());
        if( node == null )
        {
          // Resolves the child's declared type. If it is an XSD node type, its no-argument
          // constructor builds a node of that type; otherwise a plain XSDBasedXMLNode is created.
          IType type = TypeSystem.getByFullName( _field.getFullTypeName() );
          if( type instanceof IXmlNodeTypeFromXsd )
          {
            node = (XSDBasedXMLNode) type.getTypeInfo().getConstructor().getConstructor().newInstance();
          }
          else
          {
            node = new XSDBasedXMLNode();
          }
          // The new node gets the element's qualified name before it is placed in the slot.
          node.setQName( _field.getQName() );
          getNestedList( ctx ).setItem( node, _field.getIndex() );
        }
        // Runs for both an existing node and a freshly created one; the value is converted to
        // storage form first.
        node.setNodeValueObject( convertToStorage( value ) );
      }
    }

    private NestedList getNestedList( Object ctx )
    {
      // With a root choice, the real children sit in the first item of the node's list. A context
      // that is not a node is cast directly to NestedList.
      if( ctx instanceof XSDBasedXMLNode )
      {
        XSDBasedXMLNode node = (XSDBasedXMLNode) ctx;
        if( node.hasRootChoice() )
        {
          return (NestedList) node.getDividedChildrenDirectly().getItem( 0 );
        }
        else
        {
          return node.getDividedChildrenDirectly();
        }
      }
      else
      {
        return (NestedList)ctx;
      }
    }
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }
}
