/*
 * Supplies reflection data for a grouping type, building its single constructor and its property
 * list once from the owner's grouping. The static helpers propertiesOf and find are shared with
 * XMLNodeIntrinsicTypeInfoFromXSD, so node types and grouping types expose grouping members, and
 * look properties up by name, in the same way.
 */
package gw.xml.xsd.typeloader;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeInfoBase;
import gw.xml.xsd.info.XSDElementRefInfo;
import gw.xml.xsd.info.XSDGroupingInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The type info of a grouping type: the properties of the grouping's members, and a no-argument
 * constructor that makes a new nested list of the type.
 */
@Deprecated
public class XSDGroupingTypeInfo extends TypeInfoBase
{
  private final IXsdGroupingType _owner;
  private final List<IConstructorInfo> _constructors;
  private final List<IPropertyInfo> _properties;

  public XSDGroupingTypeInfo( IXsdGroupingType owner )
  {
    _owner = owner;
    _constructors = Collections.<IConstructorInfo>singletonList( new XSDGroupingConstructorInfo( this, owner.getGrouping() ) );
    // Computed once into a new list, so later changes to the grouping's member list do not alter
    // these properties.
    _properties = propertiesOf( this, owner.getGrouping() );
  }

  /**
   * One property per member: a child element of built-in type gives an XSDSimpleChildPropertyInfo,
   * a nested grouping an XSDGroupingPropertyInfo, or an XSDGroupingListPropertyInfo when it
   * repeats. Any other child element gives none. The types of nested groupings must be registered.
   */
  static List<IPropertyInfo> propertiesOf( ITypeInfo container, XSDGroupingInfo grouping )
  {
    List<IPropertyInfo> properties = new ArrayList<IPropertyInfo>();
    for( Object member : grouping.getMembers() )
    {
      // The property kind follows isList: a repeated grouping gets a list property, otherwise a
      // single one, and both receive the grouping's type name.
      if( member instanceof XSDGroupingInfo )
      {
        XSDGroupingInfo nested = (XSDGroupingInfo) member;
        properties.add( nested.isList()
                        ? new XSDGroupingListPropertyInfo( container, nested, nested.getTypeName() )
                        : new XSDGroupingPropertyInfo( container, nested, nested.getTypeName() ) );
      }
      else if( ((XSDElementRefInfo) member).getNodeValue() != null )
      {
        // Members must be XSDGroupingInfo or XSDElementRefInfo, as anything else throws
        // ClassCastException at the cast above. Elements without a node value are skipped; e.g.
        // members [int element, complex element, repeated grouping] give two properties.
        XSDElementRefInfo child = (XSDElementRefInfo) member;
        properties.add( new XSDSimpleChildPropertyInfo( child, container, child.getNodeValue().getTypeWrapper() ) );
      }
    }
    return properties;
  }

  /**
   * The property of that name among the properties, or null.
   */
  static IPropertyInfo find( List<IPropertyInfo> properties, CharSequence propName )
  {
    for( IPropertyInfo property : properties )
    {
      // Compares against the String form, so any CharSequence matches. A null propName throws
      // NullPointerException once the list is non-empty.
      if( property.getName().equals( propName.toString() ) )
      {
        return property;
      }
    }
    return null;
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
    return find( _properties, propName );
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
