/*
 * Defines the conversion between typed values and stored text, plus a static factory that picks a
 * wrapper by XSD local name.
 */
package gw.xml.xsd.typewrapper;

import gw.lang.reflect.IType;

/**
 * Converts the values of an XSD simple type to and from the text stored in a node.
 */
@Deprecated
public interface XSDTypeWrapper
{
  /**
   * The type of the values, used as the type of the properties that hold them.
   */
  IType getType();

  /**
   * The stored text of a non-null value.
   */
  Object toStorage( Object value );

  /**
   * The value of non-null stored text.
   */
  Object fromStorage( Object stored );

  /**
   * The wrapper of a built-in XSD type given by its local name, e.g. "int": the int family gets an
   * XSDIntegerTypeWrapper, every other type keeps its values as strings.
   */
  static XSDTypeWrapper forSchemaType( String localName )
  {
    XSDTypeWrapper wrapper = XSDIntegerTypeWrapper.forSchemaType( localName );
    // Names outside the int family, e.g. "date" or "boolean", fall back to the string wrapper, so
    // the result is never null.
    return wrapper != null ? wrapper : XSDStringTypeWrapper.INSTANCE;
  }
}
