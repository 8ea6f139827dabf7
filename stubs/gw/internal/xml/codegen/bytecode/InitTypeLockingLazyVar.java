// Stand-in for the XML engine's lazy type data of a generated class
// (gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar): on first get() it resolves the class it
// names to element, type instance, enumeration or attribute type data.
package gw.internal.xml.codegen.bytecode;

import gw.internal.xml.XmlAttributeTypeDataImpl;
import gw.internal.xml.XmlElementTypeDataImpl;
import gw.internal.xml.XmlEnumerationTypeDataImpl;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.util.LockingLazyVar;
import gw.xml.IXmlSchemaEnumValue;
import gw.xml.XmlElement;
import gw.xml.XmlException;
import gw.xml.XmlSchemaAccess;
import gw.xml.XmlTypeInstance;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InitTypeLockingLazyVar<T> extends LockingLazyVar<T> {
  private static final Map<Class<?>, Object> TYPE_DATA = new ConcurrentHashMap<>();

  private final XmlSchemaAccess<?> _schemaAccess;
  private final String _className;
  private final String _packageName;

  /** The flag is not kept; type instance type data read the order of their children from the schema. */
  public InitTypeLockingLazyVar(XmlSchemaAccess<?> schemaAccess, String className, String packageName, boolean flag) {
    _schemaAccess = schemaAccess;
    _className = className;
    _packageName = packageName;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected T init() {
    try {
      return (T) typeDataFor(Class.forName(_className, false, InitTypeLockingLazyVar.class.getClassLoader()), _schemaAccess);
    } catch (ClassNotFoundException e) {
      throw new XmlException("No generated class " + _className + " of schema package " + _packageName, e);
    }
  }

  /** The one type data of a generated class, made on first request. */
  @SuppressWarnings("unchecked")
  public static Object typeDataFor(Class<?> type, XmlSchemaAccess<?> schemaAccess) {
    return TYPE_DATA.computeIfAbsent(type, c -> {
      if (XmlElement.class.isAssignableFrom(c)) {
        return new XmlElementTypeDataImpl((Class<? extends XmlElement>) c);
      }
      if (XmlTypeInstance.class.isAssignableFrom(c)) {
        return new XmlTypeInstanceTypeDataImpl((Class<? extends XmlTypeInstance>) c, schemaAccess);
      }
      if (c.isEnum() && IXmlSchemaEnumValue.class.isAssignableFrom(c)) {
        return new XmlEnumerationTypeDataImpl((Class<? extends IXmlSchemaEnumValue>) c);
      }
      if (isAttributeClass(c)) {
        return new XmlAttributeTypeDataImpl(c);
      }
      throw new XmlException(c.getName() + " is no generated element, type, enumeration or attribute class");
    });
  }

  private static boolean isAttributeClass(Class<?> type) {
    boolean setter = false;
    for (Method method : type.getMethods()) {
      setter |= method.getName().equals("set") && Modifier.isStatic(method.getModifiers());
    }
    try {
      return setter && Modifier.isStatic(type.getField("$QNAME").getModifiers());
    } catch (NoSuchFieldException e) {
      return false;
    }
  }
}
