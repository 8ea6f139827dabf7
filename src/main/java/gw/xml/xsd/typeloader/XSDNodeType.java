/*
 * Represents a global element as a type in the type system. Its name comes from the element info,
 * its type info is built eagerly in the constructor, and its array type is made lazily on first
 * request. Identity checks go through the type system's reference for this type, which the
 * constructor also hands to the type info as owner.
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
import gw.xml.xsd.info.XSDElementRefInfo;

/**
 * The node type of a global element of an XSD, named by the element's full type name.
 */
@Deprecated
public class XSDNodeType extends TypeBase implements IXmlNodeTypeFromXsd
{
  private final String _name;
  private final XMLNodeIntrinsicTypeInfoFromXSD _typeInfo;
  /**
   * Built on the first getArrayType call and then reused. Its component is this type's reference,
   * and its Java class info is XSDBasedXMLNode's.
   */
  private final LockingLazyVar<IType> _arrayType = new LockingLazyVar<IType>() {
    @Override
    protected IType init()
    {
      return TypeSystem.getOrCreateTypeReference( new DefaultArrayType( TypeSystem.getOrCreateTypeReference( XSDNodeType.this ),
                                                                        TypeSystem.getJavaClassInfo( XSDBasedXMLNode.class ),
                                                                        getTypeLoader() ) );
    }
  };
  private final ITypeLoader _typeLoader;

  public XSDNodeType( ITypeLoader typeLoader, XSDElementRefInfo element )
  {
    _typeLoader = typeLoader;
    _name = element.getFullTypeName();
    // The reference, not this object, is passed as owner, so getOwnersType matches what
    // isAssignableFrom compares against.
    _typeInfo = new XMLNodeIntrinsicTypeInfoFromXSD( (IXmlNodeTypeFromXsd) TypeSystem.getOrCreateTypeReference( this ), element );
  }

  public String getName()
  {
    return _name;
  }

  public String getRelativeName()
  {
    return GosuClassUtil.getNameNoPackage( _name );
  }

  public ITypeLoader getTypeLoader()
  {
    return _typeLoader;
  }

  public boolean isEnum()
  {
    return false;
  }

  public IType getArrayType()
  {
    return _arrayType.get();
  }

  public Object makeArrayInstance( int iLength )
  {
    // The array element class matches the Java class info given to the array type.
    return new XSDBasedXMLNode[iLength];
  }

  public boolean isAssignableFrom( IType type )
  {
    // Only this type's own reference is assignable, so no other node type is accepted.
    return type == TypeSystem.getOrCreateTypeReference( this );
  }

  public ITypeInfo getTypeInfo()
  {
    return _typeInfo;
  }
}
