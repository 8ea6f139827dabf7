/*
 * Exposes an XSD simple type with enumeration options as a Gosu enum type whose values are
 * XSDEnumerationValue objects. The constructor builds an XSDEnumerationTypeInfo against the
 * type-system reference to this type. The enum accessors getEnumValues, getEnumValue and
 * getEnumConstants all delegate to that type info, so the value set is fixed once the type is
 * constructed. The name joins the schema index's enums package and suffix with the simple type's
 * unqualified name. The hierarchy set and assignability both compare against
 * TypeSystem.getOrCreateTypeReference(this) rather than the raw object.
 */
package gw.xml.xsd.typeloader;

import gw.lang.reflect.DefaultArrayType;
import gw.lang.reflect.IEnumValue;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeBase;
import gw.lang.reflect.TypeSystem;
import gw.util.GosuClassUtil;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.xsd.XSDSchemaIndex;
import gw.xml.xsd.info.XSDNodeValueInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A gosu enumeration type representing a simple type, e.g., unit (COUNTRY | STATE).
 */
@Deprecated
public class XSDEnumerationType extends TypeBase implements IXsdEnumerationType
{
  private XSDNodeValueInfo _simpleType;
  private String _namespace;
  private Set<IType> _allTypes;
  private XSDEnumerationTypeInfo _typeInfo;
  private final XSDSchemaIndex _schemaIndex;
  /**
   * Built on the first getArrayType call, under the lazy var's lock, so concurrent callers share
   * one array type. Its component is this type's reference and its Java class info is
   * XSDEnumerationValue, matching makeArrayInstance.
   */
  private LockingLazyVar<IType> _arrayType = new LockingLazyVar<IType>() {
    @Override
    protected IType init()
    {
      return TypeSystem.getOrCreateTypeReference( new DefaultArrayType( TypeSystem.getOrCreateTypeReference( XSDEnumerationType.this ),
                                                                        TypeSystem.getJavaClassInfo( XSDEnumerationValue.class ),
                                                                        getTypeLoader() ) );
    }
  };
  private final ITypeLoader _typeLoader;

  public XSDEnumerationType( ITypeLoader typeLoader, XSDNodeValueInfo simpleType, String namespace, XSDSchemaIndex schemaIndex )
  {
    _typeLoader = typeLoader;
    _simpleType = simpleType;
    _namespace = namespace;
    _schemaIndex = schemaIndex;
    _allTypes = new HashSet<IType>();
    // The hierarchy holds only this type's reference, since the type reports no supertype and no
    // interfaces.
    _allTypes.add( TypeSystem.getOrCreateTypeReference( this ) );
    // Passes the type reference rather than this, so each value created by the type info reports
    // that reference as its intrinsic type.
    _typeInfo = new XSDEnumerationTypeInfo( (IXsdEnumerationType) TypeSystem.getOrCreateTypeReference( this ), simpleType );
  }

  public String getName()
  {
    // Example: a simple type named a.b.Unit with enums package p and suffix S gives p.UnitS, and
    // getRelativeName gives UnitS.
    String simpleTypeName = GosuClassUtil.getNameNoPackage(_simpleType.getFullyQualifiedTypeName() );
    return _schemaIndex.getEnumsPackageName() + "." + simpleTypeName + _schemaIndex.getEnumsSuffix();
  }

  public String getRelativeName()
  {
    return GosuClassUtil.getNameNoPackage(_simpleType.getFullyQualifiedTypeName() ) + _schemaIndex.getEnumsSuffix();
  }

  public String getNamespace()
  {
    return _namespace;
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

  public Set<IType> getAllTypesInHierarchy() {
    return _allTypes;
  }

  public IType getArrayType() {
    return _arrayType.get();
  }

  public Object makeArrayInstance( int iLength )
  {
    return new XSDEnumerationValue[iLength];
  }

  public boolean isAssignableFrom( IType type )
  {
    // Only this type's own reference is assignable; no other type matches, including other
    // enumeration types.
    return type == TypeSystem.getOrCreateTypeReference( this );
  }

  public ITypeInfo getTypeInfo() {
    return _typeInfo;
  }

  public boolean isEnum() {
    return true;
  }

  public IType getEnumType() {
    return TypeSystem.getOrCreateTypeReference( this );
  }


  /**
   * Codes follow the order of getEnumValues, which is the schema order.
   */
  public List<String> getEnumConstants() {
    List<String> enumConstants = new ArrayList<String>();
    for (IEnumValue v : getEnumValues()) {
      enumConstants.add(v.getCode());
    }
    return enumConstants;
  }

  public List<IEnumValue> getEnumValues() {
    return _typeInfo.getValues();
  }

  public IEnumValue getEnumValue( String id ) {
    return _typeInfo.getValue( id );
  }
}
