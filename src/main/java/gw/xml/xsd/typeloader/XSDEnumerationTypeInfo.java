/*
 * Holds the members of an XSD enumeration type: one XSDEnumerationValue and one static property
 * per enumeration option, both keyed by the option's code and built once in the constructor.
 * Values are kept in a LinkedHashMap, so getValues keeps schema order. Properties are kept in a
 * list for iteration and in a hash map for lookup by name. The type exposes no methods,
 * constructors or annotations, and its deprecation state comes from the owner's type loader.
 */
package gw.xml.xsd.typeloader;

import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IEnumValue;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.MethodList;
import gw.lang.reflect.TypeInfoBase;
import gw.xml.xsd.info.XSDNodeValueInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class XSDEnumerationTypeInfo extends TypeInfoBase
{
  private IXsdEnumerationType _owner;
  private Map<String, XSDEnumerationValue> _values;
  private List<IPropertyInfo> _propertyList;
  private Map<String, IPropertyInfo> _propertyMap;

  @Override
  public String getDeprecatedReason() {
    // Deprecation is reported only when the owner was loaded by an XSDTypeLoaderBase; any other
    // loader yields null, so isDeprecated returns false.
    ITypeLoader typeLoader = getOwnersType().getTypeLoader();
    if( typeLoader instanceof XSDTypeLoaderBase ) {
      return ((XSDTypeLoaderBase)typeLoader).getDeprecatedReason();
    }
    return null;
  }

  @Override
  public boolean isDeprecated() {
    return getDeprecatedReason() != null;
  }

  public XSDEnumerationTypeInfo( IXsdEnumerationType owner, XSDNodeValueInfo simpleType )
  {
    _owner = owner;
    _values = new LinkedHashMap<String, XSDEnumerationValue>();
    _propertyList = new ArrayList<IPropertyInfo>();
    _propertyMap = new HashMap<String, IPropertyInfo>();
    // one value and one static property per enumeration option
    for( String code : simpleType.getEnumerationOptions() )
    {
      // A duplicate code replaces the earlier value and map entry while keeping the first
      // insertion position, but the property list gains a second entry for that code.
      _values.put( code, new XSDEnumerationValue( code, _owner ) );
      XSDEnumerationStaticProperty property = new XSDEnumerationStaticProperty( this, code );
      _propertyList.add( property );
      _propertyMap.put( code, property );
    }
  }

  public List<? extends IPropertyInfo> getProperties()
  {
    return _propertyList;
  }

  public IPropertyInfo getProperty(CharSequence propName )
  {
    // Converts the name to a String so it matches the String keys; a name that is not an option
    // code returns null.
    return _propertyMap.get( propName.toString() );
  }

  public MethodList getMethods()
  {
    return MethodList.EMPTY;
  }

  public List<IConstructorInfo> getConstructors()
  {
    return Collections.emptyList();
  }

  public IType getOwnersType()
  {
    return _owner;
  }

  public XSDEnumerationValue getValue( String code )
  {
    return _values.get(code);
  }

  /**
   * Returns a new list on each call, in schema order. Changing it does not affect the stored
   * values.
   */
  public List<IEnumValue> getValues()
  {
    return new ArrayList<IEnumValue>(_values.values());
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return Collections.emptyList();
  }

  public boolean hasAnnotation( IType type ) {
    return false;
  }
}
