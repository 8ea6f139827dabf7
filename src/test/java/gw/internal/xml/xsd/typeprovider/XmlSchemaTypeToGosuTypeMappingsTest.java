/*
 * Checks that gosuToSchema turns a type, looked up by its full name, into its built-in XML Schema
 * type QName paired with a simple value factory, and that a type with no mapping is refused with
 * IllegalArgumentException.
 */
package gw.internal.xml.xsd.typeprovider;

import gw.internal.xml.simplevaluefactory.QNameSimpleValueFactory;
import gw.internal.xml.simplevaluefactory.XmlSimpleValueFactory;
import gw.lang.reflect.TypeSystem;
import gw.xml.util.Pair;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class XmlSchemaTypeToGosuTypeMappingsTest {
  @Test
  public void mapsTypesToSchemaSimpleTypesAndRefusesOthers() {
    // Each row is a type name and the schema type's local name, split at the single space; boxed
    // and primitive int both map to int, and Date and Calendar both map to dateTime.
    String[] table = {"java.lang.String string", "int int", "java.lang.Integer int", "long long", "java.lang.Short short",
        "byte byte", "java.lang.Double double", "float float", "java.lang.Boolean boolean", "java.math.BigDecimal decimal",
        "java.math.BigInteger integer", "java.util.Date dateTime", "java.util.Calendar dateTime",
        "javax.xml.namespace.QName QName", "java.net.URI anyURI", "byte[] base64Binary"};
    for (String row : table) {
      String[] cells = row.split(" ");
      // The type name is the assertion message, so a failing row names itself; the expected QName
      // is in the W3C schema namespace.
      assertEquals(cells[0], new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, cells[1]), map(cells[0]).getFirst());
    }
    // Only QName is checked for its factory class here.
    assertTrue(map("javax.xml.namespace.QName").getSecond() instanceof QNameSimpleValueFactory);
    try {
      map("java.lang.Object");
      fail();
    } catch (IllegalArgumentException e) {
      // The message must name the refused type.
      assertTrue(e.getMessage(), e.getMessage().contains("java.lang.Object"));
    }
  }

  private static Pair<QName, ? extends XmlSimpleValueFactory> map(String typeName) {
    return XmlSchemaTypeToGosuTypeMappings.gosuToSchema(TypeSystem.getByFullName(typeName));
  }
}
