/*
 * Exercises generated XML classes for SOAP headers and schema additions. Most tests build a value
 * through generated setters, serialize it with bytes(), parse it back through one of the parse
 * overloads and compare. Covered are escaping of markup characters, refusal of a wrong root or
 * malformed input, paired string and element accessors, and live list properties. Child order
 * comes from the schema sequence, not from call order. The tests also cover attribute helper
 * classes, enums and simple types, and walking the schema model returned by SchemaAccess.
 */
package gw.internal.xml.modules;

import gw.elnovio.soapheaders.GwLocale;
import gw.elnovio.soapheaders.TraceabilityId;
import gw.elnovio.soapheaders.anonymous.elements.Authentication_Password;
import gw.elnovio.soapheaders.anonymous.elements.Authentication_Username;
import gw.elnovio.soapheaders.anonymous.types.complex.Authentication;
import gw.internal.xml.codegen.CodegenRuntimeSupport;
import gw.xml.XmlElement;
import gw.xml.XmlException;
import gw.xml.xsd.xsdtypes.BrokenIDREF;
import gw.xsd.gw.gw_json_schema_additions.Meta;
import gw.xsd.gw.gw_json_schema_additions.anonymous.elements.ConstraintsType_Constraint;
import gw.xsd.gw.gw_json_schema_additions.anonymous.elements.InfosType_Info;
import gw.xsd.gw.gw_json_schema_additions.anonymous.elements.MetaType_Constraints;
import gw.xsd.gw.gw_json_schema_additions.anonymous.elements.MetaType_Infos;
import gw.xsd.gw.gw_pl_wsdl_additions.Address;
import gw.xsd.gw.gw_pl_wsdl_additions.anonymous.attributes.Address_Location;
import gw.xsd.gw.gw_schema_additions.attributes.Deprecated;
import gw.xsd.gw.gw_schema_additions.attributes.Itype;
import gw.xsd.gw.gw_schema_additions.attributes.Type;
import gw.xsd.gw.gw_schema_additions.enums.Viewas;
import gw.xsd.gw.gw_schema_additions.types.simple.EncodedString;
import gw.xsd.w3c.xmlschema.Element;
import gw.xsd.w3c.xmlschema.Schema;
import gw.xsd.w3c.xmlschema.anonymous.elements.ExplicitGroup_Element;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import static org.junit.Assert.*;

public class PlUtilSchemasTest {
  /**
   * Target namespace of the JSON schema additions, used to build the expected QNames of type
   * attributes.
   */
  private static final String JSON_NS = "http://elnovio.com/json-xsd";

  @Rule
  public TemporaryFolder _temp = new TemporaryFolder();

  @Test
  public void soapHeaderValuesAreWrittenAndParsedFromEverySource() throws Exception {
    // The value contains an ampersand and angle brackets, so the round trip proves they are
    // escaped on write and restored on parse.
    byte[] xml = new TraceabilityId("id-1 & <2>").bytes();
    String text = new String(xml, StandardCharsets.UTF_8);
    assertTrue(text, text.contains("xmlns:gwsoap=\"http://elnovio.com/ws/soapheaders\""));
    File file = _temp.newFile("t.xml");
    Files.write(file.toPath(), xml);
    // The same bytes are parsed through every input kind the generated parse accepts: bytes,
    // string, reader, stream, file, path and URL. Each must yield the original text.
    List<TraceabilityId> parsed = Arrays.asList(TraceabilityId.parse(xml), TraceabilityId.parse(text),
        TraceabilityId.parse(new StringReader(text)), TraceabilityId.parse(new ByteArrayInputStream(xml)),
        TraceabilityId.parse(file), TraceabilityId.parse(file.toPath()), TraceabilityId.parse(file.toURI().toURL()));
    for (TraceabilityId id : parsed) {
      assertEquals("id-1 & <2>", id.getValue());
    }
    assertEquals("en_GB", GwLocale.parse(new GwLocale("en_GB").bytes()).get$Value());
  }

  @Test
  public void wrongRootOrBadXmlIsRefused() {
    byte[] locale = new GwLocale("de").bytes();
    // These bytes hold a locale header, not a traceability id, so parsing with the wrong class is
    // refused even though the XML is well formed.
    assertThrows(XmlException.class, () -> TraceabilityId.parse(locale));
    // The start tag is never closed, so the input is not well formed.
    assertThrows(XmlException.class, () -> TraceabilityId.parse("<gwsoap:traceability_id xmlns:gwsoap='x'>"));
  }

  @Test
  public void authenticationTakesStringsAndElements() {
    // Each child has a string accessor and an accessor taking the generated element. The test
    // crosses them to show both read and write the same child.
    Authentication auth = new Authentication();
    auth.setUsername("bob");
    auth.setPassword_elem(new Authentication_Password("secret"));
    assertTrue(auth.getUsername_elem() instanceof Authentication_Username);
    assertEquals("bob", auth.getUsername_elem().get$Value());
    assertEquals("secret", auth.getPassword());
    auth.setUsername_elem(new Authentication_Username("alice"));
    auth.setPassword("other");
    // After replacing both values there are still exactly two children, so the setters replace the
    // existing child rather than appending.
    assertEquals(2, auth.get$Children().size());
    assertEquals("alice", auth.getUsername());
    assertEquals("other", auth.getPassword_elem().get$Value());
    // Setting the string to null removes the element entirely.
    auth.setUsername(null);
    assertNull(auth.getUsername_elem());
  }

  @Test
  public void metaListsAreParsedBackTyped() {
    Meta meta = new Meta();
    MetaType_Constraints constraints = new MetaType_Constraints();
    // Two constraints are set as a list, and the check of index 1 after the round trip shows their
    // order is kept.
    constraints.setConstraint(Arrays.asList(nameValue("min", "1"), nameValue("max", "9")));
    meta.setConstraints(constraints);
    MetaType_Infos infos = new MetaType_Infos();
    InfosType_Info info = new InfosType_Info();
    info.setName("doc");
    // Quotes and a newline in element text must survive writing and parsing unchanged.
    info.setValue("a \"quoted\"\nline");
    infos.setInfo(Arrays.asList(info));
    meta.setInfos(infos);

    Meta parsed = Meta.parse(meta.bytes());
    List<ConstraintsType_Constraint> list = parsed.getConstraints().getConstraint();
    assertEquals(2, list.size());
    assertEquals("max", list.get(1).getName());
    assertEquals("9", list.get(1).getValue());
    assertEquals("a \"quoted\"\nline", parsed.getInfos().getInfo().get(0).getValue());
  }

  @Test
  public void childrenSetThroughPropertiesFollowTheSchemaSequence() {
    Authentication auth = new Authentication();
    // Password is set before username, yet username comes first among the children, because the
    // schema's sequence decides placement.
    auth.setPassword("pw");
    auth.setUsername("bob");
    assertEquals("username", auth.get$Children().get(0).get$QName().getLocalPart());

    Meta meta = new Meta();
    meta.setInfos(new MetaType_Infos());
    meta.setConstraints(new MetaType_Constraints());
    String xml = new String(meta.bytes(), StandardCharsets.UTF_8);
    // The same rule holds for Meta: constraints precede infos in the output even though infos was
    // set first.
    assertTrue(xml, xml.indexOf("constraints") < xml.indexOf("infos"));
  }

  @Test
  public void listGetterIsLive() {
    MetaType_Infos infos = new MetaType_Infos();
    infos.setInfo(Arrays.asList(new InfosType_Info()));
    Meta meta = new Meta();
    meta.setInfos(infos);
    Meta parsed = Meta.parse(meta.bytes());
    // Adding to the list returned by the getter changes the element itself, so reserializing
    // yields two items.
    parsed.getInfos().getInfo().add(new InfosType_Info());
    assertEquals(2, Meta.parse(parsed.bytes()).getInfos().getInfo().size());
  }

  private static ConstraintsType_Constraint nameValue(String name, String value) {
    ConstraintsType_Constraint constraint = new ConstraintsType_Constraint();
    constraint.setName(name);
    constraint.setValue(value);
    return constraint;
  }

  @Test
  public void attributesOfWsdlAndSchemaAdditions() {
    Address address = new Address();
    // The query string's ampersand must be escaped inside the attribute value and restored on
    // parse.
    address.setLocation("http://host/a?x=1&y=2");
    assertEquals("http://host/a?x=1&y=2", Address.parse(address.bytes()).getLocation());
    // The static helper on the attribute class writes the same attribute that the property setter
    // uses.
    Address_Location.set(address, "http://other");
    assertEquals("http://other", address.getLocation());

    XmlElement field = new XmlElement(new QName("urn:t", "field"));
    Type.set(field, "int");
    // Itype is set on the type instance rather than on the element, yet after serializing it reads
    // back from the parsed element.
    Itype.set(field.get$TypeInstance(), "java.lang.Integer");
    Deprecated.set(field, "use other");
    // Nil is set along with the attributes to check that both survive the round trip.
    field.set$Nil(true);
    String xml = new String(field.bytes(), StandardCharsets.UTF_8);
    // The schema additions attributes bring their own namespace declaration under the gw prefix.
    assertTrue(xml, xml.contains("xmlns:gw=\"http://elnovio.com/xsd\""));
    XmlElement parsed = XmlElement.parse(field.bytes());
    assertEquals("int", parsed.getAttributeValue(Type.$QNAME));
    assertEquals("java.lang.Integer", parsed.getAttributeValue(Itype.$QNAME));
    assertEquals("use other", parsed.getAttributeValue(Deprecated.$QNAME));
    assertTrue(parsed.is$Nil());
    assertEquals("x", Deprecated.createSimpleValue("x").getValue());
  }

  @Test
  public void enumsAndSimpleTypes() {
    assertSame(Viewas.Array, Viewas.forValue("array"));
    assertEquals("list", Viewas.List.getSimpleValue().getValue());
    // Lookup by value is case-sensitive, so "Array" matches no constant.
    assertThrows(IllegalArgumentException.class, () -> Viewas.forValue("Array"));
    gw.xsd.gw.gw_schema_additions.types.simple.Viewas viewas = new gw.xsd.gw.gw_schema_additions.types.simple.Viewas(Viewas.List);
    assertEquals("list", viewas.get$Text());
    assertSame(Viewas.List, viewas.getValue());
    assertEquals("a+b", new EncodedString("a+b").getValue());

    // Round-trips a value of BrokenIDREF. The element is named after the type and has no
    // namespace.
    BrokenIDREF ref = BrokenIDREF.parse(new BrokenIDREF("id7").bytes());
    assertEquals("id7", ref.getValue());
    assertEquals(new QName("BrokenIDREF"), ref.get$QName());
  }

  @Test
  public void schemaAccessGivesTheParsedSchemaOfAPackage() {
    Schema schema = gw.xsd.gw.gw_json_schema_additions.util.SchemaAccess.getSchema();
    // The schema's first child is the global element, whose type attribute is a QName in the JSON
    // namespace.
    Element meta = (Element) schema.get$Children().get(0);
    assertEquals(new QName(JSON_NS, "metaType"), meta.getAttributeSimpleValue(new QName("type")).getValue());
    // The second child is the complex type. Its first child is the sequence, whose particles are
    // generated as ExplicitGroup_Element.
    XmlElement sequence = schema.get$Children().get(1).get$Children().get(0);
    assertTrue(sequence.get$Children().get(0) instanceof ExplicitGroup_Element);

    // QName values are written with a declared prefix and read back
    Schema again = Schema.parse(schema.bytes());
    assertEquals(new QName(JSON_NS, "constraintsType"),
        again.get$Children().get(1).get$Children().get(0).get$Children().get(0).getAttributeSimpleValue(new QName("type")).getValue());

    // Descends four levels from the soap headers schema to an extension element, whose base
    // attribute must resolve to the XML Schema string type.
    XmlElement extension = gw.elnovio.soapheaders.util.SchemaAccess.getSchema().get$Children().get(0).get$Children().get(0).get$Children().get(0).get$Children().get(0);
    assertEquals(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "string"), extension.getAttributeSimpleValue(new QName("base")).getValue());
    // Asking for the schema of an unknown package fails with XmlException.
    assertThrows(XmlException.class, () -> CodegenRuntimeSupport.getLazyXmlSchemaAccess("pl-util-schemas", "no.such").getSchema());
  }
}
