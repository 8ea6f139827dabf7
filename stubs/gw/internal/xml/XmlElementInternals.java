// Stand-in for the XML engine's internals (gw.internal.xml.XmlElementInternals): the namespace-aware
// parser that builds generated element and type instance classes, the UTF-8 writer, and the
// reflection helpers the type data use.
package gw.internal.xml;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.internal.xml.simplevaluefactory.QNameSimpleValueFactory;
import gw.xml.XmlBase;
import gw.xml.XmlElement;
import gw.xml.XmlException;
import gw.xml.XmlNamespace;
import gw.xml.XmlParseOptions;
import gw.xml.XmlSimpleValue;
import gw.xml.XmlTypeInstance;
import gw.xsd.w3c.xmlschema.Any;
import gw.xsd.w3c.xmlschema.AnyAttribute;
import gw.xsd.w3c.xmlschema.Element;
import gw.xsd.w3c.xmlschema.Import;
import gw.xsd.w3c.xmlschema.Schema;
import gw.xsd.w3c.xmlschema.anonymous.elements.ExplicitGroup_Element;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public final class XmlElementInternals {
  private static final XmlElementInternals INSTANCE = new XmlElementInternals();

  /** Reaches the states of elements and type instances; bound by XmlBase. */
  public static final FriendAccessor<StateAccess> STATE_ACCESS = new FriendAccessor<>(XmlBase.class);

  public static final QNameSimpleValueFactory QNAME_VALUES = new QNameSimpleValueFactory();

  // Schema documents: attributes of xs: elements holding QNames, the global schema elements the
  // schema classes stand for, and the model groups whose xs:element children are local elements.
  private static final Set<String> XSD_QNAME_ATTRIBUTES = Set.of("type", "ref", "base");
  private static final Map<String, Class<? extends XmlElement>> XSD_ELEMENTS = Map.of(
      "schema", Schema.class, "import", Import.class, "element", Element.class, "any", Any.class,
      "anyAttribute", AnyAttribute.class);
  private static final Set<String> XSD_MODEL_GROUPS = Set.of("sequence", "choice", "all");

  public interface StateAccess {
    XmlTypeInstanceState typeInstanceState(XmlTypeInstance typeInstance);

    XmlElementState elementState(XmlElement element);
  }

  private XmlElementInternals() {
  }

  public static XmlElementInternals instance() {
    return INSTANCE;
  }

  public static XmlTypeInstanceState state(XmlTypeInstance typeInstance) {
    return STATE_ACCESS.access().typeInstanceState(typeInstance);
  }

  // ---- parsing: the root becomes the class of typeData (a plain element if null)

  public XmlElement cg_parse(XmlElementTypeDataImpl typeData, byte[] source, XmlParseOptions options) {
    // Every cg_parse overload in this stub ignores the options argument and parses without
    // checking the document against its schema, unlike Gosu, whose XmlParseOptions, such as
    // validation, change how a document is parsed.
    return parse(typeData, new ByteArrayInputStream(source));
  }

  public XmlElement cg_parse(XmlElementTypeDataImpl typeData, File source, XmlParseOptions options) {
    return cg_parse(typeData, source.toPath(), options);
  }

  public XmlElement cg_parse(XmlElementTypeDataImpl typeData, Path source, XmlParseOptions options) {
    try (InputStream in = Files.newInputStream(source)) {
      return parse(typeData, in);
    } catch (IOException e) {
      throw new XmlException("Cannot read " + source, e);
    }
  }

  public XmlElement cg_parse(XmlElementTypeDataImpl typeData, URL source, XmlParseOptions options) {
    try (InputStream in = source.openStream()) {
      return parse(typeData, in);
    } catch (IOException e) {
      throw new XmlException("Cannot read " + source, e);
    }
  }

  public XmlElement cg_parse(XmlElementTypeDataImpl typeData, InputStream source, XmlParseOptions options) {
    return parse(typeData, source);
  }

  public XmlElement cg_parse(XmlElementTypeDataImpl typeData, String source, XmlParseOptions options) {
    return cg_parse(typeData, new StringReader(source), options);
  }

  public XmlElement cg_parse(XmlElementTypeDataImpl typeData, Reader source, XmlParseOptions options) {
    try {
      return parse(typeData, inputFactory().createXMLStreamReader(source));
    } catch (XMLStreamException e) {
      throw new XmlException("Cannot parse XML: " + e.getMessage(), e);
    }
  }

  private XmlElement parse(XmlElementTypeDataImpl typeData, InputStream source) {
    try {
      return parse(typeData, inputFactory().createXMLStreamReader(source));
    } catch (XMLStreamException e) {
      throw new XmlException("Cannot parse XML: " + e.getMessage(), e);
    }
  }

  private static XMLInputFactory inputFactory() {
    XMLInputFactory factory = XMLInputFactory.newFactory();
    factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, true);
    factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
    factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
    return factory;
  }

  private XmlElement parse(XmlElementTypeDataImpl typeData, XMLStreamReader reader) throws XMLStreamException {
    try {
      reader.nextTag();
      Class<?> rootClass = XmlElement.class;
      if (typeData != null) {
        if (!reader.getName().equals(typeData.getQName())) {
          throw new XmlException("Root element " + reader.getName() + " is not the expected " + typeData.getQName());
        }
        rootClass = typeData.getElementClass();
      }
      XmlElement root = readElement(reader, rootClass, rootClass == Schema.class, null);
      while (reader.hasNext()) {
        reader.next();
      }
      return root;
    } finally {
      reader.close();
    }
  }

  private XmlElement readElement(XMLStreamReader reader, Class<?> elementClass, boolean schemaDocument, QName parentName)
      throws XMLStreamException {
    QName name = reader.getName();
    XmlTypeInstanceTypeDataImpl typeInstanceData = (XmlTypeInstanceTypeDataImpl) invokeStatic(elementClass, "getDefaultTypeInstanceTypeData");
    XmlTypeInstanceState state = new XmlTypeInstanceState();
    boolean qnameAttributes = schemaDocument && XMLConstants.W3C_XML_SCHEMA_NS_URI.equals(name.getNamespaceURI());
    for (int i = 0; i < reader.getAttributeCount(); i++) {
      QName attributeName = reader.getAttributeName(i);
      String value = reader.getAttributeValue(i);
      if (attributeName.equals(new QName(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "nil"))) {
        state.setNil(value.trim().equals("true") || value.trim().equals("1"));
      } else if (qnameAttributes && attributeName.getNamespaceURI().isEmpty() && XSD_QNAME_ATTRIBUTES.contains(attributeName.getLocalPart())) {
        state.setAttribute(attributeName, QNAME_VALUES.deserialize(value, reader.getNamespaceContext()));
      } else {
        state.setAttribute(attributeName, XmlSimpleValue.makeStringInstance(value));
      }
    }
    XmlElementState elementState = new XmlElementState(name, newTypeInstance(typeInstanceData, state));
    for (int i = 0; i < reader.getNamespaceCount(); i++) {
      elementState.getDeclaredNamespaces().add(new XmlNamespace(reader.getNamespaceURI(i), reader.getNamespacePrefix(i)));
    }
    StringBuilder text = new StringBuilder();
    for (int event = reader.next(); event != XMLStreamConstants.END_ELEMENT; event = reader.next()) {
      if (event == XMLStreamConstants.START_ELEMENT) {
        state.addChild(readElement(reader, childClass(typeInstanceData, reader.getName(), schemaDocument, name), schemaDocument, name));
      } else if (event == XMLStreamConstants.CHARACTERS || event == XMLStreamConstants.CDATA || event == XMLStreamConstants.SPACE) {
        text.append(reader.getText());
      }
    }
    boolean noText = text.length() == 0 || (!state.getChildren().isEmpty() && text.toString().trim().isEmpty());
    state.setText(noText ? null : text.toString());
    return (XmlElement) newInstance(elementClass, XmlElementState.class, elementState);
  }

  /** The class its parent's getter names, else in a schema document the schema element class, else a plain element. */
  private static Class<?> childClass(XmlTypeInstanceTypeDataImpl parentData, QName name, boolean schemaDocument, QName parentName) {
    Class<?> named = parentData.getChildElementClass(name);
    if (named != null) {
      return named;
    }
    if (schemaDocument && XMLConstants.W3C_XML_SCHEMA_NS_URI.equals(name.getNamespaceURI())) {
      if (name.getLocalPart().equals("element") && XSD_MODEL_GROUPS.contains(parentName.getLocalPart())) {
        return ExplicitGroup_Element.class;
      }
      if (XSD_ELEMENTS.containsKey(name.getLocalPart())) {
        return XSD_ELEMENTS.get(name.getLocalPart());
      }
    }
    return XmlElement.class;
  }

  // ---- writing: UTF-8, every namespace in use declared on the root

  public void write(XmlElement root, OutputStream out) throws IOException {
    Map<String, String> prefixes = new LinkedHashMap<>();
    collectNamespaces(root, prefixes);
    NamespaceContext context = new NamespaceContext() {
      @Override
      public String getNamespaceURI(String prefix) {
        for (Map.Entry<String, String> entry : prefixes.entrySet()) {
          if (entry.getValue().equals(prefix)) {
            return entry.getKey();
          }
        }
        return prefix.isEmpty() ? "" : null;
      }

      @Override
      public String getPrefix(String namespaceURI) {
        return namespaceURI.equals(XMLConstants.XML_NS_URI) ? "xml" : namespaceURI.isEmpty() ? "" : prefixes.get(namespaceURI);
      }

      @Override
      public Iterator<String> getPrefixes(String namespaceURI) {
        return List.of(getPrefix(namespaceURI)).iterator();
      }
    };
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    writeElement(root, context, prefixes, xml);
    out.write(xml.toString().getBytes(StandardCharsets.UTF_8));
    out.flush();
  }

  private static void collectNamespaces(XmlElement element, Map<String, String> prefixes) {
    for (XmlNamespace namespace : STATE_ACCESS.access().elementState(element).getDeclaredNamespaces()) {
      declare(prefixes, namespace.getNamespaceURI(), namespace.getPrefix());
    }
    declare(prefixes, element.get$QName().getNamespaceURI(), element.get$QName().getPrefix());
    for (QName attribute : element.get$AttributeNames()) {
      declare(prefixes, attribute.getNamespaceURI(), attribute.getPrefix());
      Object value = element.getAttributeSimpleValue(attribute).getValue();
      if (value instanceof QName) {
        declare(prefixes, ((QName) value).getNamespaceURI(), ((QName) value).getPrefix());
      }
    }
    if (element.is$Nil()) {
      declare(prefixes, XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "xsi");
    }
    for (XmlElement child : element.get$Children()) {
      collectNamespaces(child, prefixes);
    }
  }

  /** Gives a namespace its preferred prefix, or a generated one when that is empty or taken. */
  private static void declare(Map<String, String> prefixes, String namespaceURI, String preferred) {
    if (namespaceURI.isEmpty() || namespaceURI.equals(XMLConstants.XML_NS_URI) || prefixes.containsKey(namespaceURI)) {
      return;
    }
    String prefix = preferred;
    for (int i = 0; prefix == null || prefix.isEmpty() || prefix.toLowerCase().startsWith("xml") || prefixes.containsValue(prefix); i++) {
      prefix = "ns" + i;
    }
    prefixes.put(namespaceURI, prefix);
  }

  private static void writeElement(XmlElement element, NamespaceContext context, Map<String, String> rootDeclarations, StringBuilder xml) {
    String name = qualifiedName(element.get$QName(), context);
    xml.append('<').append(name);
    if (rootDeclarations != null) {
      for (Map.Entry<String, String> entry : rootDeclarations.entrySet()) {
        xml.append(" xmlns:").append(entry.getValue()).append("=\"").append(escape(entry.getKey(), true)).append('"');
      }
    }
    for (QName attribute : element.get$AttributeNames()) {
      String value = element.getAttributeSimpleValue(attribute).toXmlString(context);
      xml.append(' ').append(qualifiedName(attribute, context)).append("=\"").append(escape(value, true)).append('"');
    }
    if (element.is$Nil()) {
      xml.append(' ').append(context.getPrefix(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI)).append(":nil=\"true\"");
    }
    String text = element.get$Text();
    if (text == null && element.get$Children().isEmpty()) {
      xml.append("/>");
      return;
    }
    xml.append('>');
    if (text != null) {
      xml.append(escape(text, false));
    }
    for (XmlElement child : element.get$Children()) {
      writeElement(child, context, null, xml);
    }
    xml.append("</").append(name).append('>');
  }

  private static String qualifiedName(QName name, NamespaceContext context) {
    String prefix = context.getPrefix(name.getNamespaceURI());
    return prefix.isEmpty() ? name.getLocalPart() : prefix + ":" + name.getLocalPart();
  }

  private static String escape(String value, boolean attribute) {
    StringBuilder result = new StringBuilder(value.length());
    for (char c : value.toCharArray()) {
      switch (c) {
        case '&': result.append("&amp;"); break;
        case '<': result.append("&lt;"); break;
        case '>': result.append("&gt;"); break;
        case '\r': result.append("&#13;"); break;
        case '"': result.append(attribute ? "&quot;" : "\""); break;
        case '\n': result.append(attribute ? "&#10;" : "\n"); break;
        case '\t': result.append(attribute ? "&#9;" : "\t"); break;
        default: result.append(c);
      }
    }
    return result.toString();
  }

  // ---- reflection on generated classes

  public static Object staticValue(Class<?> type, String field) {
    try {
      return type.getField(field).get(null);
    } catch (ReflectiveOperationException e) {
      throw new XmlException("No static " + field + " in " + type.getName(), e);
    }
  }

  public static Object invokeStatic(Class<?> type, String method, Object... args) {
    Class<?>[] parameterTypes = new Class<?>[args.length];
    for (int i = 0; i < args.length; i++) {
      parameterTypes[i] = args[i].getClass();
    }
    try {
      Method m = type.getMethod(method, parameterTypes);
      return m.invoke(null, args);
    } catch (InvocationTargetException e) {
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new XmlException(e.getCause().toString(), e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new XmlException("Cannot call " + type.getName() + "." + method, e);
    }
  }

  /** A new child element: a plain one of that name, or the generated class, which knows its name. */
  public static XmlElement newElement(Class<?> elementClass, QName name) {
    return elementClass == XmlElement.class ? new XmlElement(name) : (XmlElement) newInstance(elementClass, null, null);
  }

  private static XmlTypeInstance newTypeInstance(XmlTypeInstanceTypeDataImpl typeData, XmlTypeInstanceState state) {
    return (XmlTypeInstance) newInstance(typeData.getTypeInstanceClass(), XmlTypeInstanceState.class, state);
  }

  /** Through the (possibly private) constructor taking one parameter of that type, or none. */
  private static Object newInstance(Class<?> type, Class<?> parameterType, Object arg) {
    try {
      Constructor<?> constructor = parameterType == null ? type.getDeclaredConstructor() : type.getDeclaredConstructor(parameterType);
      constructor.setAccessible(true);
      return parameterType == null ? constructor.newInstance() : constructor.newInstance(arg);
    } catch (InvocationTargetException e) {
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new XmlException(e.getCause().toString(), e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new XmlException("Cannot construct " + type.getName(), e);
    }
  }
}
