/*
 * Represents an XSD grouping as a Gosu type whose instances and array elements are NestedList
 * objects. The full name comes from the grouping info, and the relative name and namespace are
 * split from it. The constructor builds an XSDGroupingTypeInfo against the type-system reference
 * to this type. The hierarchy set and assignability both compare against that same reference.
 */
package gw.xml.xsd.typeloader;

import gw.lang.reflect.DefaultArrayType;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeBase;
import gw.lang.reflect.TypeSystem;
import gw.util.GosuClassUtil;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.xsd.info.NestedList;
import gw.xml.xsd.info.XSDGroupingInfo;

import java.util.HashSet;
import java.util.Set;

@Deprecated
public class XSDGroupingType extends TypeBase implements IXsdGroupingType
{
  private String _name;
  private XSDGroupingInfo _grouping;
  private Set<IType> _allTypesInHierarchy;
  private XSDGroupingTypeInfo _typeInfo;
  /**
   * Built lazily on the first getArrayType call, under a lock. Its component is this type's
   * reference and its Java class info is NestedList, matching makeArrayInstance.
   */
  private LockingLazyVar<IType> _arrayType = new LockingLazyVar<IType>() {
    @Override
    protected IType init()
    {
      return TypeSystem.getOrCreateTypeReference( new DefaultArrayType( TypeSystem.getOrCreateTypeReference( XSDGroupingType.this ),
                                                                        TypeSystem.getJavaClassInfo( NestedList.class ),
                                                                        getTypeLoader() ) );
    }
  };
  private final ITypeLoader _typeLoader;

  public XSDGroupingType( ITypeLoader typeLoader, XSDGroupingInfo grouping )
  {
    _typeLoader = typeLoader;
    _grouping = grouping;
    // The name is read once at construction, so getName, getRelativeName and getNamespace all work
    // from this stored string.
    _name = grouping.getTypeName();
    _allTypesInHierarchy = new HashSet<IType>();
    _allTypesInHierarchy.add( TypeSystem.getOrCreateTypeReference( this ) );
    _typeInfo = new XSDGroupingTypeInfo((IXsdGroupingType) TypeSystem.getOrCreateTypeReference( this ) );
  }

  public XSDGroupingInfo getGrouping()
  {
    return _grouping;
  }

  public String getName()
  {
    return _name;
  }

  public String getRelativeName()
  {
    // Example: a name a.b.Group yields the relative name Group and the namespace a.b.
    return GosuClassUtil.getNameNoPackage(_name);
  }

  public String getNamespace()
  {
    return GosuClassUtil.getPackage(_name);
  }

  public ITypeLoader getTypeLoader()
  {
    return _typeLoader;
  }

  public IType getSupertype()
  {
    return null;
  }

  public IType[] getInterfaces()
  {
    return EMPTY_TYPE_ARRAY;
  }

  public boolean isEnum() {
    return false;
  }

  public Set<IType> getAllTypesInHierarchy() {
    return _allTypesInHierarchy;
  }

  public IType getArrayType() {
    return _arrayType.get();
  }

  public Object makeArrayInstance( int iLength )
  {
    return new NestedList[iLength];
  }

  public boolean isAssignableFrom( IType type )
  {
    // Only this type's own reference is assignable; other grouping types never match.
    return type == TypeSystem.getOrCreateTypeReference( this );
  }

  public ITypeInfo getTypeInfo() {
    return _typeInfo;
  }
}
