/*
 * Represents one option of an XSD enumeration type, carrying its code and its owning type; the
 * code doubles as its display name and string form, and the value object is the instance itself.
 */
package gw.xml.xsd.typeloader;

import gw.lang.reflect.IEnumValue;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuObject;

/**
 * A value of an XSD enumeration type; its code is the text of the
 * enumeration option, e.g., "COUNTRY" or "STATE" from "unit (COUNTRY | STATE)".
 */
@Deprecated
public class XSDEnumerationValue implements IEnumValue, IGosuObject
{
  private String _code;
  private IXsdEnumerationType _type;

  public XSDEnumerationValue(String code, IXsdEnumerationType type)
  {
    _code = code;
    _type = type;
  }

  public String getCode()
  {
    return _code;
  }

  public Object getValue()
  {
    return this;
  }

  public int getOrdinal()
  {
    // No ordinal is tracked; every value reports -1.
    return -1;
  }

  public String getDisplayName()
  {
    return getCode();
  }

  public String toString()
  {
    return _code;
  }

  public IType getIntrinsicType()
  {
    return _type;
  }

  /**
   * Compares the code and the owning type's name, so distinct instances for the same option of
   * same-named types are equal; hashCode combines the same two parts to stay consistent.
   */
  public boolean equals(Object obj)
  {
    if( obj instanceof XSDEnumerationValue )
    {
      XSDEnumerationValue otherValue = (XSDEnumerationValue) obj;
      return _code.equals( otherValue._code ) &&
             _type.getName().equals( otherValue.getIntrinsicType().getName() );
    }
    return false;
  }

  public int hashCode()
  {
    int result = _code.hashCode();
    result = 31 * result + _type.getName().hashCode();
    return result;
  }
}
