/*
 * Maps integer-valued XSD types to one of three shared wrappers, chosen by the range each type
 * needs, and converts between those Number values and decimal text.
 */
package gw.xml.xsd.typewrapper;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.math.BigInteger;

/**
 * The wrapper of the XSD int family: the bounded types up to int are Integers, long and
 * unsignedInt are Longs, integer and its unbounded derivations are BigIntegers.
 */
@Deprecated
public class XSDIntegerTypeWrapper implements XSDTypeWrapper
{
  /**
   * Shared instances. The private constructor means forSchemaType only ever returns one of these
   * three or null.
   */
  private static final XSDIntegerTypeWrapper INT = new XSDIntegerTypeWrapper( Integer.class );
  private static final XSDIntegerTypeWrapper LONG = new XSDIntegerTypeWrapper( Long.class );
  private static final XSDIntegerTypeWrapper INTEGER = new XSDIntegerTypeWrapper( BigInteger.class );

  private final Class<? extends Number> _javaClass;

  private XSDIntegerTypeWrapper( Class<? extends Number> javaClass )
  {
    _javaClass = javaClass;
  }

  /**
   * The wrapper of the built-in XSD type of that local name, null for a type outside the family.
   */
  static XSDIntegerTypeWrapper forSchemaType( String localName )
  {
    // A null local name throws NullPointerException at the switch.
    switch( localName )
    {
      case "byte":
      case "short":
      case "int":
      case "unsignedByte":
      case "unsignedShort":
        return INT;
      case "long":
      // unsignedInt needs Long because its maximum, 4294967295, exceeds Integer.MAX_VALUE; for the
      // same reason unsignedLong needs BigInteger.
      case "unsignedInt":
        return LONG;
      case "integer":
      case "nonNegativeInteger":
      case "positiveInteger":
      case "nonPositiveInteger":
      case "negativeInteger":
      case "unsignedLong":
        return INTEGER;
      default:
        return null;
    }
  }

  public IType getType()
  {
    return TypeSystem.get( _javaClass );
  }

  /**
   * The decimal text of the value, which must be of this wrapper's class.
   */
  public Object toStorage( Object value )
  {
    // A value of another Number class throws ClassCastException, e.g. a Long given to the INT
    // wrapper.
    return _javaClass.cast( value ).toString();
  }

  /**
   * Parses the stored text, surrounding whitespace ignored; text that is no number of this
   * wrapper's class throws NumberFormatException.
   */
  public Object fromStorage( Object stored )
  {
    String text = ((String) stored).trim();
    if( _javaClass == Integer.class )
    {
      return Integer.valueOf( text );
    }
    if( _javaClass == Long.class )
    {
      return Long.valueOf( text );
    }
    // Example: " 42 " trims and parses to 42, while "3000000000" throws for the INT wrapper but
    // parses for LONG. A null stored value throws NullPointerException at trim.
    return new BigInteger( text );
  }
}
