// Stand-in for the XML engine's type data of a generated type instance class
// (gw.internal.xml.XmlTypeInstanceTypeDataImpl): reads and writes the generated properties, found
// by reflection on the class ("Value" is the text, "_X" the attribute $ATTRIBUTE_QNAME_X or the
// child element(s) $ELEMENT_QNAME_X, "_X_elem" that child element itself). A child set through a
// property goes where the xs:sequence of the type in its schema places it; list getters are live.
package gw.internal.xml;

import gw.internal.xml.util.LockingLazyVar;
import gw.xml.IXmlSchemaEnumValue;
import gw.xml.XmlElement;
import gw.xml.XmlException;
import gw.xml.XmlSchemaAccess;
import gw.xml.XmlSimpleValue;
import gw.xml.XmlTypeInstance;
import gw.xml.XmlTypeInstanceTypeData;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

public final class XmlTypeInstanceTypeDataImpl implements XmlTypeInstanceTypeData {
  private static final String ELEMENT_PREFIX = "$ELEMENT_QNAME_";
  private static final String ATTRIBUTE_PREFIX = "$ATTRIBUTE_QNAME_";

  private enum Kind { TEXT, ATTRIBUTE, CHILD_TEXT, CHILD, CHILDREN }

  /** One generated property: what it stands for, its QName and its Java type. */
  private static final class Property {
    final Kind _kind;
    final QName _qname;
    final Class<?> _type;

    Property(Kind kind, QName qname, Class<?> type) {
      _kind = kind;
      _qname = qname;
      _type = type;
    }
  }

  private final Class<? extends XmlTypeInstance> _typeInstanceClass;
  private final Map<String, Property> _properties = new ConcurrentHashMap<>();
  private final LockingLazyVar<List<String>> _sequence;

  public XmlTypeInstanceTypeDataImpl(Class<? extends XmlTypeInstance> typeInstanceClass, XmlSchemaAccess<?> schemaAccess) {
    _typeInstanceClass = typeInstanceClass;
    _sequence = LockingLazyVar.make(() -> sequence(schemaAccess));
  }

  public Class<? extends XmlTypeInstance> getTypeInstanceClass() {
    return _typeInstanceClass;
  }

  public Object getPropertyValue(XmlTypeInstance owner, String name) {
    Property property = property(name);
    XmlTypeInstanceState state = XmlElementInternals.state(owner);
    switch (property._kind) {
      case TEXT:
        return fromLexical(property._type, state.getText());
      case ATTRIBUTE:
        XmlSimpleValue value = state.getAttribute(property._qname);
        return value == null ? null : fromLexical(property._type, value.getValue());
      case CHILD_TEXT:
        List<XmlElement> texts = state.getChildren(property._qname, _sequence.get());
        return texts.isEmpty() ? null : texts.get(0).get$Text();
      case CHILD:
        List<XmlElement> children = state.getChildren(property._qname, _sequence.get());
        return children.isEmpty() ? null : children.get(0);
      default:
        return state.getChildren(property._qname, _sequence.get());
    }
  }

  public void setPropertyValue(XmlTypeInstance owner, String name, Object value) {
    Property property = property(name);
    XmlTypeInstanceState state = XmlElementInternals.state(owner);
    switch (property._kind) {
      case TEXT:
        state.setText(value instanceof IXmlSchemaEnumValue ? ((IXmlSchemaEnumValue) value).getSerializedValue() : (String) value);
        break;
      case ATTRIBUTE:
        state.setAttribute(property._qname, toSimpleValue(value));
        break;
      case CHILD_TEXT:
        List<XmlElement> existing = state.getChildren(property._qname, _sequence.get());
        if (value == null) {
          existing.clear();
        } else if (existing.isEmpty()) {
          XmlElement child = XmlElementInternals.newElement(property._type, property._qname);
          child.set$Text((String) value);
          existing.add(child);
        } else {
          existing.get(0).set$Text((String) value);
        }
        break;
      case CHILD:
        state.replaceChildren(property._qname, value == null ? Collections.emptyList() : Collections.singletonList((XmlElement) value), _sequence.get());
        break;
      default:
        state.replaceChildren(property._qname, value == null ? Collections.emptyList() : new ArrayList<>((Collection<XmlElement>) value), _sequence.get());
    }
  }

  /** The class of the child element of that name, as the getter of its property names it; null if none does. */
  public Class<?> getChildElementClass(QName childName) {
    for (Field field : _typeInstanceClass.getFields()) {
      if (field.getName().startsWith(ELEMENT_PREFIX) && childName.equals(XmlElementInternals.staticValue(_typeInstanceClass, field.getName()))) {
        String name = field.getName().substring(ELEMENT_PREFIX.length());
        Property property = getter("get" + name + "_elem") != null ? property("_" + name + "_elem") : property("_" + name);
        return property._kind == Kind.ATTRIBUTE ? null : property._type;
      }
    }
    return null;
  }

  /**
   * The local names of the elements of this type's xs:sequence: the schema's global complexType of the
   * class's name, or for an anonymous type that of the global element of its name; empty if none.
   */
  private List<String> sequence(XmlSchemaAccess<?> schemaAccess) {
    List<String> names = new ArrayList<>();
    String kind = _typeInstanceClass.getPackageName().contains(".anonymous.") ? "element" : "complexType";
    for (XmlElement global : schemaAccess == null ? List.<XmlElement>of() : ((XmlElement) schemaAccess.getSchema()).get$Children()) {
      String name = String.valueOf(global.getAttributeValue("name")).replaceAll("[-_.]", "");
      if (global.get$QName().getLocalPart().equals(kind) && name.equalsIgnoreCase(_typeInstanceClass.getSimpleName())) {
        XmlElement sequence = xsdChild(kind.equals("element") ? xsdChild(global, "complexType") : global, "sequence");
        for (XmlElement element : sequence == null ? List.<XmlElement>of() : sequence.getChildren(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "element"))) {
          String local = element.getAttributeValue("name");
          names.add(local != null ? local : ((QName) element.getAttributeSimpleValue(new QName("ref")).getValue()).getLocalPart());
        }
      }
    }
    return names;
  }

  private static XmlElement xsdChild(XmlElement parent, String localName) {
    List<XmlElement> children = parent == null ? List.of() : parent.getChildren(new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, localName));
    return children.isEmpty() ? null : children.get(0);
  }

  private Property property(String name) {
    return _properties.computeIfAbsent(name, this::resolve);
  }

  private Property resolve(String name) {
    if (name.equals("Value")) {
      Method getter = getter("getValue");
      return new Property(Kind.TEXT, null, getter == null ? String.class : getter.getReturnType());
    }
    boolean elem = name.endsWith("_elem");
    String base = name.substring(1, elem ? name.length() - "_elem".length() : name.length());
    Method getter = getter("get" + base + (elem ? "_elem" : ""));
    if (!name.startsWith("_") || getter == null) {
      throw new XmlException("No property " + name + " in " + _typeInstanceClass.getName());
    }
    if (!elem && hasStaticField(ATTRIBUTE_PREFIX + base)) {
      return new Property(Kind.ATTRIBUTE, (QName) XmlElementInternals.staticValue(_typeInstanceClass, ATTRIBUTE_PREFIX + base), getter.getReturnType());
    }
    QName qname = (QName) XmlElementInternals.staticValue(_typeInstanceClass, ELEMENT_PREFIX + base);
    Class<?> type = getter.getReturnType();
    if (List.class.isAssignableFrom(type)) {
      Type itemType = ((ParameterizedType) getter.getGenericReturnType()).getActualTypeArguments()[0];
      return new Property(Kind.CHILDREN, qname, (Class<?>) itemType);
    }
    if (XmlElement.class.isAssignableFrom(type)) {
      return new Property(Kind.CHILD, qname, type);
    }
    Method elemGetter = getter("get" + base + "_elem");
    return new Property(Kind.CHILD_TEXT, qname, elemGetter == null ? XmlElement.class : elemGetter.getReturnType());
  }

  private Method getter(String name) {
    try {
      return _typeInstanceClass.getMethod(name);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  private boolean hasStaticField(String name) {
    try {
      return Modifier.isStatic(_typeInstanceClass.getField(name).getModifiers());
    } catch (NoSuchFieldException e) {
      return false;
    }
  }

  /** A lexical value read as the property type: a schema enumeration through its forValue. */
  private static Object fromLexical(Class<?> type, Object value) {
    if (value instanceof String && type.isEnum() && IXmlSchemaEnumValue.class.isAssignableFrom(type)) {
      return XmlElementInternals.invokeStatic(type, "forValue", value);
    }
    return value;
  }

  private static XmlSimpleValue toSimpleValue(Object value) {
    if (value == null || value instanceof XmlSimpleValue) {
      return (XmlSimpleValue) value;
    }
    if (value instanceof QName) {
      return XmlElementInternals.QNAME_VALUES.makeSimpleValue(value);
    }
    if (value instanceof IXmlSchemaEnumValue) {
      return XmlSimpleValue.makeStringInstance(((IXmlSchemaEnumValue) value).getSerializedValue());
    }
    return XmlSimpleValue.makeStringInstance((String) value);
  }
}
