/*
 * Marshals and unmarshals values of Java-backed types through JAXB, and publishes the schemas JAXB
 * generates for them. addType runs JAXB schema generation once per type and rewrites each schema
 * before and after handing it to the service info. The rewrites drop import locations, widen
 * "##other" wildcards to "##any", and qualify unqualified QName attributes and element types.
 * marshal serializes the object with JAXB and copies the result into the parameter element, adding
 * the type namespace to unqualified descendants. unmarshal does the reverse: it rebuilds the
 * incoming element under the root name JAXB expects, strips the type namespace from descendants,
 * and lets JAXB parse the bytes. All names and namespaces come from JaxbTypeInfo.
 */
package gw.internal.xml.ws.server.marshal;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import gw.internal.xml.simplevaluefactory.QNameSimpleValueFactory;
import gw.internal.xml.ws.server.WsiServiceInfo;
import gw.lang.reflect.IHasJavaClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;
import gw.xml.XmlSchemaAccess;
import gw.xml.XmlSimpleValue;
import gw.xsd.w3c.xmlschema.Any;
import gw.xsd.w3c.xmlschema.AnyAttribute;
import gw.xsd.w3c.xmlschema.Element;
import gw.xsd.w3c.xmlschema.Import;
import gw.xsd.w3c.xmlschema.Schema;
import gw.xsd.w3c.xmlschema.anonymous.elements.ExplicitGroup_Element;
import gw.xsd.w3c.xmlschema.types.complex.LocalElement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.SchemaOutputResolver;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;
import javax.xml.transform.Result;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class JaxbMarshalInfo extends MarshalInfo {
  /**
   * Shared factory used to rebuild a QName attribute value once a namespace has been added to it.
   */
  private static final QNameSimpleValueFactory QNAME_VALUE_FACTORY = new QNameSimpleValueFactory(false);

  private final JaxbTypeInfo _jaxbTypeInfo;

  public JaxbMarshalInfo(IType type) {
    super(type);
    // JAXB needs the backing Java class, so any other type fails here with
    // IllegalArgumentException.
    Preconditions.checkArgument(type instanceof IHasJavaClass);
    _jaxbTypeInfo = new JaxbTypeInfo(type);
  }

  /**
   * Always empty; schemas for this type reach the service through addType instead.
   */
  public Map<String, Set<XmlSchemaAccess>> getAllSchemas() {
    return Collections.emptyMap();
  }

  public void addType(LocalElement element, WsiServiceInfo serviceInfo) throws Exception {
    final IType type = getType();
    final QName typeQName = _jaxbTypeInfo.getTypeQName();
    // Schema generation runs only the first time the service info sees this type, but the
    // element's type attribute is set on every call.
    if (!serviceInfo.seenType(type)) {
      generateSchemasForType()
          .forEach(schema -> {
            // Each rewrite mutates the parsed schema in place; import and attribute fixes happen
            // before registration, element type namespaces are filled in after it.
            removeSchemaLocation(schema);
            fixAnyNamespace(schema);
            addNamespaceToTypeAttributes(schema, typeQName.getNamespaceURI());
            serviceInfo.addSchemaForType(type, schema, typeQName);
            addNamespaceToType(schema);
          });
    }

    // An @XmlType name of "" yields an empty local part, and then no type attribute is set on the
    // element.
    if (!typeQName.getLocalPart().isEmpty()) {
      element.setType(typeQName);
    }
  }

  /**
   * Walks the whole tree; an attribute whose value is a QName without namespace, e.g.
   * type="address", becomes {namespace}address, while already qualified QNames are left unchanged.
   */
  private void addNamespaceToTypeAttributes(XmlElement e, String namespace) {
    e.get$AttributeNames().forEach(attribute -> {
          XmlSimpleValue attributeValue = e.getAttributeSimpleValue(attribute);
          if (attributeValue instanceof QNameSimpleValueFactory.Value) {
            QNameSimpleValueFactory.Value value = (QNameSimpleValueFactory.Value) attributeValue;
            QName qName = (QName) value._getValue();
            if (Strings.isNullOrEmpty(qName.getNamespaceURI())) {
              QName qNameWithNamespace = new QName(namespace, qName.getLocalPart());
              e.setAttributeSimpleValue(attribute, QNAME_VALUE_FACTORY.makeSimpleValue(qNameWithNamespace));
            }
          }
        }
    );
    e.get$Children().forEach(c -> addNamespaceToTypeAttributes(c, namespace));
  }

  /**
   * A wildcard whose namespace is "##other" becomes "##any", and its own children are not visited
   * after that.
   */
  private void fixAnyNamespace(XmlElement e) {
    if (e instanceof Any || e instanceof AnyAttribute) {
      if (e.getAttributeValue("namespace").equals("##other")) {
        e.setAttributeValue("namespace", "##any");
        return;
      }
    }

    e.get$Children().forEach(this::fixAnyNamespace);
  }

  /**
   * Only the schema's direct children are examined. Imports without a namespace are removed
   * through the iterator; imports with one keep it but have their schemaLocation value cleared.
   */
  private void removeSchemaLocation(Schema schema) {
    for (Iterator<XmlElement> it = schema.get$Children().iterator(); it.hasNext(); ) {
      XmlElement e = it.next();
      if (e instanceof Import) {
        Import anImport = (Import) e;
        if (Strings.isNullOrEmpty(anImport.getNamespace())) {
          it.remove();
        } else {
          QName schemaLocation = new QName("schemaLocation");
          if (anImport.get$AttributeNames().contains(schemaLocation)) {
            anImport.setAttributeValue(schemaLocation, null);
          }
        }
      }
    }
  }

  /**
   * JAXB calls createOutput once for each schema it emits, so the list can hold several schemas in
   * request order. Each one is captured in memory and parsed only after generateSchema returns.
   */
  private List<Schema> generateSchemasForType() throws ClassNotFoundException, JAXBException, IOException {
    Class<?> c = ((IHasJavaClass) getType()).getBackingClass();
    try {
      JAXBContext context = JAXBContext.newInstance(c);
      List<ByteArrayOutputStream> schemas = new ArrayList<>();

      context.generateSchema(new SchemaOutputResolver() {
        @Override
        public Result createOutput(String namespaceUri, String suggestedFileName) throws IOException {
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          schemas.add(baos);
          StreamResult result = new StreamResult(baos);
          // JAXB requires a system id on every result it writes to; the class name serves as that
          // id.
          result.setSystemId(c.getName());
          return result;
        }
      });
      return schemas.stream()
          .map(baos -> Schema.parse(baos.toByteArray()))
          .collect(Collectors.toList());
    } catch (JAXBException e) {
      // Checked JAXB failures leave this method as unchecked RuntimeException.
      throw new RuntimeException(e.toString(), e);
    }
  }

  /**
   * Qualifies unqualified type references on element and explicit-group element declarations
   * through all descendants, using the element namespace, e.g. type="address" becomes
   * {elementNamespace}address.
   */
  private void addNamespaceToType(XmlElement e) {
    // The two classes share no setter, so a Consumer captures the matching one.
    if (e instanceof Element || e instanceof ExplicitGroup_Element) {
      final QName type;
      final Consumer<QName> setType;
      if (e instanceof Element) {
        final Element element = (Element) e;
        type = element.getType();
        setType = element::setType;
      } else {
        final ExplicitGroup_Element element = (ExplicitGroup_Element) e;
        type = element.getType();
        setType = element::setType;
      }
      if (type != null && Strings.isNullOrEmpty(type.getNamespaceURI())) {
        final QName qName = new QName(_jaxbTypeInfo.getElementNamespace(), type.getLocalPart());
        setType.accept(qName);
      }
    }
    e.get$Children().forEach(this::addNamespaceToType);
  }

  public Object unmarshal(XmlElement componentElement, UnmarshalContext context) {
    try {
      IType type = getType();
      Class<?> c = ((IHasJavaClass) type).getBackingClass();
      JAXBContext jaxbContext = JAXBContext.newInstance(c);
      Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
      XmlElement e = convertElementToUnmarshal(componentElement);
      ByteArrayInputStream bais = new ByteArrayInputStream(e.bytes());
      return unmarshaller.unmarshal(new StreamSource(bais), c).getValue();
    } catch (JAXBException e) {
      throw new RuntimeException(e);
    }
  }

  private XmlElement convertElementToUnmarshal(XmlElement e) {
    XmlElement result = new XmlElement(new QName(_jaxbTypeInfo.getOverriddenElementNamespace(), _jaxbTypeInfo.getElementName()));
    copyElement(e, result, this::stripTypeNamespace);
    return result;
  }

  /**
   * Descendants in the type namespace lose it: with type namespace tns, {tns}street becomes
   * unqualified street, while {other}street keeps its namespace.
   */
  private XmlElement stripTypeNamespace(XmlElement e) {
    String typeNamespace = _jaxbTypeInfo.getTypeNamespace();
    String elementNamespace = e.get$QName().getNamespaceURI();
    final String namespace;
    if (elementNamespace.equals(typeNamespace)) {
      namespace = null;
    } else {
      namespace = elementNamespace;
    }
    XmlElement result = new XmlElement(new QName(namespace, e.get$QName().getLocalPart()));
    copyElement(e, result, this::stripTypeNamespace);
    return result;
  }

  /**
   * The target keeps its own name. Text is copied only when non-empty, the nil flag and all
   * attributes always, and each child goes through processChildren, which recurses in turn.
   */
  private void copyElement(XmlElement from, XmlElement to, Function<XmlElement, XmlElement> processChildren) {
    if (!Strings.isNullOrEmpty(from.get$Text())) {
      to.set$Text(from.get$Text());
    }
    to.set$Nil(from.is$Nil());
    from.get$AttributeNames().forEach(attribute ->
        to.setAttributeValue(attribute, from.getAttributeValue(attribute))
    );
    from.get$Children().stream()
        .map(processChildren)
        .forEach(to::addChild);
  }

  public void marshal(XmlElement parameterElement, IType type, Object obj, MarshalContext context ) {
    try {
      // obj.getClass() is called here, so obj must not be null.
      JAXBContext jaxbContext = JAXBContext.newInstance(obj.getClass());
      Marshaller marshaller = jaxbContext.createMarshaller();
      ByteArrayOutputStream bos = new ByteArrayOutputStream();

      // JAXB cannot marshal a bare object whose class lacks @XmlRootElement, so it is wrapped in a
      // JAXBElement named by the type QName. An anonymous type with an empty local part gets the
      // placeholder "root_element_name".
      if (!type.getTypeInfo().hasAnnotation(TypeSystem.get(XmlRootElement.class))) {
        QName qName = _jaxbTypeInfo.getTypeQName();
        if (qName.getLocalPart().isEmpty()) {
          qName = new QName(qName.getNamespaceURI(), "root_element_name");
        }
        obj = new JAXBElement(qName, obj.getClass(), obj);
      }

      marshaller.marshal(obj, bos);
      XmlElement parsedXml = XmlElement.parse(bos.toByteArray());
      // Only the root's content is copied, so the wrapper name never reaches the parameter
      // element.
      copyElement(parsedXml, parameterElement, this::declareTypeNamespaceIfNoNamespaceDeclared);
    } catch (JAXBException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Inverse of stripTypeNamespace: unqualified descendants receive the type namespace, and
   * qualified ones keep theirs.
   */
  private XmlElement declareTypeNamespaceIfNoNamespaceDeclared(XmlElement e) {
    String typeNamespace = _jaxbTypeInfo.getTypeNamespace();
    QName qName = e.get$QName();
    final QName resultQName;
    if (Strings.isNullOrEmpty(qName.getNamespaceURI())) {
      resultQName = new QName(typeNamespace, qName.getLocalPart());
    } else {
      resultQName = qName;
    }
    XmlElement result = new XmlElement(resultQName);
    copyElement(e, result, this::declareTypeNamespaceIfNoNamespaceDeclared);
    return result;
  }
}
