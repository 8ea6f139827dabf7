/*
 * Static table that maps the Java classes behind Gosu types to XML Schema built-in simple type
 * names, each paired with a value factory. The static initializer fills the map once, when the
 * class loads, through map and schemaType. gosuToSchema then looks up a type's backing class and
 * throws for anything not in the table.
 */
package gw.internal.xml.xsd.typeprovider;

import gw.internal.xml.simplevaluefactory.JavaSimpleValueFactory;
import gw.internal.xml.simplevaluefactory.QNameSimpleValueFactory;
import gw.internal.xml.simplevaluefactory.XmlSimpleValueFactory;
import gw.lang.reflect.IHasJavaClass;
import gw.lang.reflect.IType;
import gw.xml.util.Pair;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

/**
 * The XML Schema built-in simple types that Gosu types are written as.
 */
public class XmlSchemaTypeToGosuTypeMappings {
  /**
   * Keyed by backing Class, so a Gosu type without a Java class never matches. The map is written
   * only during class initialization.
   */
  private static final Map<Class<?>, Pair<QName, ? extends XmlSimpleValueFactory>> GOSU_TO_SCHEMA = new HashMap<>();

  static {
    map("string", String.class);
    map("int", Integer.class, int.class);
    map("long", Long.class, long.class);
    map("short", Short.class, short.class);
    map("byte", Byte.class, byte.class);
    map("double", Double.class, double.class);
    map("float", Float.class, float.class);
    map("boolean", Boolean.class, boolean.class);
    map("decimal", BigDecimal.class);
    map("integer", BigInteger.class);
    map("dateTime", Date.class);
    // Date and Calendar both map to dateTime, but each gets its own factory for its own Java
    // class.
    map("dateTime", Calendar.class);
    map("anyURI", URI.class);
    map("base64Binary", byte[].class);
    // QName is added directly because its values need the QName-specific factory rather than
    // JavaSimpleValueFactory.
    GOSU_TO_SCHEMA.put(QName.class, new Pair<>(schemaType("QName"), new QNameSimpleValueFactory()));
  }

  /** The boxed class and its primitive share one factory of boxed values. */
  private static void map(String schemaType, Class<?> javaClass, Class<?>... primitives) {
    // One pair object is shared by all keys. For example, map("int", Integer.class, int.class)
    // adds two keys that return the identical QName and factory.
    Pair<QName, JavaSimpleValueFactory> pair = new Pair<>(schemaType(schemaType), new JavaSimpleValueFactory(javaClass));
    GOSU_TO_SCHEMA.put(javaClass, pair);
    for (Class<?> primitive : primitives) {
      GOSU_TO_SCHEMA.put(primitive, pair);
    }
  }

  private static QName schemaType(String localPart) {
    // Every type gets the XML Schema namespace and the fixed prefix xs, giving names such as
    // xs:int.
    return new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, localPart, "xs");
  }

  /**
   * The schema simple type a value of the type is written as, and the factory of its values.
   *
   * @throws IllegalArgumentException if the type has no schema simple type
   */
  public static Pair<QName, ? extends XmlSimpleValueFactory> gosuToSchema(IType type) {
    // A type that is not Java-backed skips the lookup and ends in the same exception as an
    // unmapped class. A null type is not an IHasJavaClass, so it also throws, and the message
    // names null.
    Pair<QName, ? extends XmlSimpleValueFactory> pair = type instanceof IHasJavaClass
        ? GOSU_TO_SCHEMA.get(((IHasJavaClass) type).getBackingClass()) : null;
    if (pair == null) {
      throw new IllegalArgumentException("No XML Schema simple type for " + (type == null ? null : type.getName()));
    }
    return pair;
  }
}
