/*
 * Exposes a repeating XSD grouping as a readable and writable List property whose items are
 * NestedList entries. The accessor finds the context's NestedList of divided children and reads or
 * writes the slot at the grouping's index. On each read it tags every item with the item type that
 * was resolved from the name given at construction.
 */
package gw.xml.xsd.typeloader;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.PropertyInfoBase;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.xsd.info.NestedList;
import gw.xml.xsd.info.XSDGroupingInfo;

import java.util.Collections;
import java.util.List;

@Deprecated
public class XSDGroupingListPropertyInfo extends PropertyInfoBase
{
  private Accessor _accessor;
  private XSDGroupingInfo _grouping;
  private IType _itemType;

  public XSDGroupingListPropertyInfo( ITypeInfo container, XSDGroupingInfo grouping, String typeName )
  {
    super( container );
    _accessor = new Accessor();
    _grouping = grouping;
    // The item type is resolved once, here, so the type named by typeName must already be loadable
    // when this property is built.
    _itemType = TypeSystem.getByFullName( typeName );
  }

  public boolean isReadable()
  {
    return true;
  }

  public boolean isWritable( IType whosAskin )
  {
    return true;
  }

  public IPropertyAccessor getAccessor()
  {
    return _accessor;
  }

  public String getName()
  {
    return _grouping.getPropertyName();
  }

  public IType getFeatureType()
  {
    // Example: an item type named a.Foo gives the feature type List<a.Foo>.
    return JavaTypes.LIST().getParameterizedType( _itemType );
  }

  private class Accessor implements IPropertyAccessor
  {
    public Object getValue( Object ctx )
    {
      // The slot must hold a List whose elements are all NestedList. Each element is retyped on
      // every read, so items stored under another type are relabelled.
      List items = (List)getNestedList( ctx ).getItem(_grouping.getIndex());
      for (int i = 0; i < items.size(); i++) {
        NestedList nl = (NestedList) items.get(i);
        nl.setType(_itemType);
      }
      return items;
    }

    public void setValue( Object ctx, Object value )
    {
      NestedList list = getNestedList( ctx );
      list.setItem( value, _grouping.getIndex() );
    }

    private NestedList getNestedList( Object ctx )
    {
      // When the node has a root choice, the real content is the first item of the children list,
      // so that inner list is used. A context that is not a node is taken to be a NestedList
      // itself.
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
