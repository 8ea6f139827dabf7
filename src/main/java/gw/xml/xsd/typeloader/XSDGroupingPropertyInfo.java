/*
 * Exposes a single, non-repeating XSD grouping as a readable and writable property whose type is
 * resolved by name at construction. Reads and writes go to the slot at the grouping's index in the
 * context's NestedList of divided children, and a NestedList read from that slot is tagged with
 * the property type. The property carries one autocreate annotation, flagged when the type name is
 * exactly gw.xml.IXMLNode.
 */
package gw.xml.xsd.typeloader;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.PropertyInfoBase;
import gw.lang.reflect.TypeSystem;
import gw.xml.xsd.info.NestedList;
import gw.xml.xsd.info.XSDGroupingInfo;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class XSDGroupingPropertyInfo extends PropertyInfoBase
{
  private Accessor _accessor;
  private XSDGroupingInfo _grouping;
  private IType _type;
  private List<IAnnotationInfo> _annotations = new ArrayList<IAnnotationInfo>();

  public XSDGroupingPropertyInfo( ITypeInfo container, XSDGroupingInfo grouping, String typeName )
  {
    super( container );
    _accessor = new Accessor();
    _grouping = grouping;
    _type = TypeSystem.getByFullName( typeName );
    // Plain string comparison of the full name; any other name, including that of a subtype, sets
    // the flag to false.
    boolean isPlainXMLNode = typeName.equals("gw.xml.IXMLNode");
    _annotations.add(new XSDAutocreateAnnotationInfo(isPlainXMLNode));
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
    return _type;
  }

  private class Accessor implements IPropertyAccessor
  {
    public Object getValue( Object ctx )
    {
      Object item = getNestedList( ctx ).getItem(_grouping.getIndex());
      // Only NestedList items are retyped; other items and null are returned unchanged.
      if (item instanceof NestedList)
      {
        NestedList nl = (NestedList) item;
        nl.setType(getFeatureType());
      }
      return item;
    }

    public void setValue( Object ctx, Object value )
    {
      // The value is stored as given, with no conversion or type check here.
      getNestedList( ctx ).setItem( value, _grouping.getIndex() );
    }

    private NestedList getNestedList( Object ctx )
    {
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
    return _annotations;
  }
}
