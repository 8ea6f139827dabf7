/*
 * Tests JaxbMarshalInfo, which maps a JAXB-annotated class to XML. Values are marshalled into a
 * parameter element and must unmarshal back to an equal object. Schemas for the type are added to
 * a WsiServiceInfo only once, and the marshalled output must validate against them. A class with
 * mixed content is refused. The nested classes supply root and type namespaces, a wildcard
 * attribute map, a list field and a type with no namespace.
 */
package gw.internal.xml.ws.server.marshal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import gw.internal.xml.ws.server.WsiServiceInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;
import gw.xsd.w3c.xmlschema.AnyAttribute;
import gw.xsd.w3c.xmlschema.Import;
import gw.xsd.w3c.xmlschema.Schema;
import gw.xsd.w3c.xmlschema.anonymous.elements.ExplicitGroup_Element;
import gw.xsd.w3c.xmlschema.types.complex.LocalElement;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.xml.XMLConstants;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.junit.Test;

public class JaxbMarshalInfoTest {
  /**
   * Namespace JAXB builds from the package name when a type declares none:
   * gw.internal.xml.ws.server.marshal becomes marshal.server.ws.xml.internal.gw.
   */
  static final String DEFAULT_NS = "http://marshal.server.ws.xml.internal.gw/";

  @XmlRootElement(name = "person", namespace = "urn:e")
  @XmlType(name = "personType", namespace = "urn:t")
  public static class Person {
    public String name;
    public Address address;
    /**
     * Collects attributes that match no field; in the round trip, x=1 lands here.
     */
    @XmlAnyAttribute
    public Map<QName, String> other = new HashMap<>();

    @Override
    public boolean equals(Object o) {
      // Compares every field, including the wildcard attributes, so an equal result proves every
      // part survived the round trip.
      Person p = (Person) o;
      return Objects.equals(name, p.name) && Objects.equals(address, p.address) && other.equals(p.other);
    }
  }

  @XmlType(name = "address")
  public static class Address {
    public String street;

    @Override
    public boolean equals(Object o) {
      return Objects.equals(street, ((Address) o).street);
    }
  }

  /**
   * No root name is given, so JAXB derives it from the class name, giving the element name order
   * used below.
   */
  @XmlRootElement(namespace = "urn:shop")
  @XmlType(name = "orderType", namespace = "urn:shop:types")
  public static class Order {
    public int id;
    public int qty;
    /**
     * A list field becomes a repeated element; two tags are marshalled in the validation test.
     */
    public List<String> tag;
    public Address address;
  }

  /**
   * A getter marked XmlMixed makes the class use mixed content, which JaxbMarshalInfo refuses in
   * its constructor.
   */
  public static class Mixed {
    @XmlMixed
    public List<Object> getContent() {
      return null;
    }
  }

  @Test
  public void marshalAndUnmarshal() {
    Address address = new Address();
    address.street = "Main St";
    Person person = new Person();
    person.name = "Ann";
    person.address = address;
    person.other.put(new QName("x"), "1");

    XmlElement param = roundTrip(person);
    // Children take the type namespace urn:t, not the root element's urn:e.
    assertEquals(new QName("urn:t", "name"), param.get$Children().get(0).get$QName());
    assertEquals("1", param.getAttributeValue("x"));
    // Address is nested as the second child of param, and street is its only child.
    XmlElement street = param.get$Children().get(1).get$Children().get(0);
    assertEquals(new QName("urn:t", "street"), street.get$QName());
    assertEquals("Main St", street.get$Text());

    // No root element: the type namespace comes from the package.
    assertEquals(new QName(DEFAULT_NS, "street"), roundTrip(address).get$Children().get(0).get$QName());
  }

  /**
   * Marshals value into a fresh param element and requires that unmarshalling gives an equal
   * object, then returns the element for further checks.
   */
  private static XmlElement roundTrip(Object value) {
    IType type = TypeSystem.get(value.getClass());
    JaxbMarshalInfo info = new JaxbMarshalInfo(type);
    XmlElement param = new XmlElement(new QName("urn:svc", "param"));
    info.marshal(param, type, value, new MarshalContext());
    assertEquals(value, info.unmarshal(param, new UnmarshalContext()));
    return param;
  }

  @Test
  public void addTypeAddsSchemasOnce() throws Exception {
    IType type = TypeSystem.get(Person.class);
    JaxbMarshalInfo info = new JaxbMarshalInfo(type);
    WsiServiceInfo service = new WsiServiceInfo();
    LocalElement first = newLocalElement();
    // Adding the same type twice must not duplicate schemas, and each local element receives the
    // type's QName.
    info.addType(first, service);
    LocalElement second = newLocalElement();
    info.addType(second, service);
    List<Schema> schemas = service.getSchemasForType(type);
    assertEquals(3, schemas.size()); // urn:e, urn:t and no namespace, added once
    assertEquals(new QName("urn:t", "personType"), first.getType());
    assertEquals(new QName("urn:t", "personType"), second.getType());

    List<XmlElement> all = new ArrayList<>();
    schemas.forEach(s -> collect(s, all));
    int checked = 0; // imports and wildcards
    QName addressType = null;
    // Walks every element of every schema. Exactly one import and one anyAttribute are expected,
    // and the address element's type must be in urn:t.
    for (XmlElement e : all) {
      if (e instanceof Import) {
        checked++;
        assertEquals("urn:t", ((Import) e).getNamespace());
        // The import carries no schemaLocation, so the schemas are resolved only when handed over
        // together.
        assertNull(e.getAttributeValue("schemaLocation"));
      } else if (e instanceof AnyAttribute) {
        checked++;
        assertEquals("##any", e.getAttributeValue("namespace"));
      } else if (e instanceof ExplicitGroup_Element && "address".equals(e.getAttributeValue("name"))) {
        addressType = ((ExplicitGroup_Element) e).getType();
      }
    }
    assertEquals(2, checked);
    assertEquals(new QName("urn:t", "address"), addressType);
  }

  @Test
  public void marshalledValueValidatesAgainstTheServiceSchemas() throws Exception {
    IType type = TypeSystem.get(Order.class);
    JaxbMarshalInfo info = new JaxbMarshalInfo(type);
    WsiServiceInfo service = new WsiServiceInfo();
    info.addType(newLocalElement(), service);
    Order order = new Order();
    order.id = 7;
    order.qty = 2;
    order.tag = List.of("a", "b");
    order.address = new Address();
    order.address.street = "Main St";
    XmlElement root = new XmlElement(new QName("urn:shop", "order"));
    info.marshal(root, type, order, new MarshalContext());
    List<Source> sources = new ArrayList<>();
    List<Schema> schemas = service.getSchemasForType(type);
    for (int i : new int[]{2, 0, 1}) { // each after the schemas it refers to
      sources.add(new StreamSource(new ByteArrayInputStream(schemas.get(i).bytes())));
    }
    SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
    // Two of the schemas share the type namespace; let the second one add to the first.
    factory.setFeature("http://apache.org/xml/features/namespace-growth", true);
    // Validation throws on any mismatch, so the test passes only if the marshalled order conforms
    // to the generated schemas.
    factory.newSchema(sources.toArray(new Source[0])).newValidator().validate(new StreamSource(new ByteArrayInputStream(root.bytes())));
  }

  @Test
  public void mixedContentRefused() {
    try {
      new JaxbMarshalInfo(TypeSystem.get(Mixed.class));
      fail();
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().contains("Mixed"));
    }
  }

  private static LocalElement newLocalElement() {
    // Minimal schema with an anonymous complex type whose sequence holds one untyped element p,
    // which addType is expected to give a type.
    Schema schema = Schema.parse(("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'><xs:complexType><xs:sequence>"
        + "<xs:element name='p'/></xs:sequence></xs:complexType></xs:schema>").getBytes(StandardCharsets.UTF_8));
    XmlElement e = schema.get$Children().get(0).get$Children().get(0).get$Children().get(0);
    // Precondition: the element starts without a type attribute, so the later type checks show
    // that addType set it.
    assertFalse(e.get$AttributeNames().contains(new QName("type")));
    return (LocalElement) e.get$TypeInstance();
  }

  /**
   * Depth-first, adding each parent before its children.
   */
  private static void collect(XmlElement e, List<XmlElement> all) {
    all.add(e);
    e.get$Children().forEach(c -> collect(c, all));
  }
}
