// Stand-in for the type system runtime's type info of a Java class: bean properties from public
// getters and setters, the public no-argument constructor and the class's annotations, all read
// by reflection.
package gw.lang.reflect;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class JavaTypeInfo implements ITypeInfo {
  private final JavaType _owner;
  private volatile Map<String, IPropertyInfo> _properties;

  JavaTypeInfo(JavaType owner) {
    _owner = owner;
  }

  public IType getOwnersType() {
    return _owner;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    return annotations(_owner.getBackingClass().getAnnotations());
  }

  static List<IAnnotationInfo> annotations(Annotation[] annotations) {
    List<IAnnotationInfo> result = new ArrayList<>();
    for (Annotation annotation : annotations) {
      result.add(new JavaAnnotationInfo(annotation));
    }
    return result;
  }

  /** Sorted by name. */
  public List<? extends IPropertyInfo> getProperties() {
    return new ArrayList<>(properties().values());
  }

  public IPropertyInfo getProperty(CharSequence propName) {
    return properties().get(propName.toString());
  }

  /** The public no-argument constructor of a concrete class, or null. */
  public IConstructorInfo getConstructor() {
    Class<?> c = _owner.getBackingClass();
    if (Modifier.isAbstract(c.getModifiers())) {
      return null;
    }
    try {
      Constructor<?> constructor = c.getConstructor();
      return new JavaConstructorInfo(this, constructor);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  /**
   * Each public instance getX()/isX() (boolean) and setX(value) method gives property X; of
   * several setters the one taking the getter's type wins.
   */
  private Map<String, IPropertyInfo> properties() {
    if (_properties == null) {
      Map<String, Method> getters = new HashMap<>();
      Map<String, List<Method>> setters = new HashMap<>();
      for (Method m : _owner.getBackingClass().getMethods()) {
        if (Modifier.isStatic(m.getModifiers()) || m.isBridge() || m.getDeclaringClass() == Object.class) {
          continue;
        }
        String name = m.getName();
        Class<?> returnType = m.getReturnType();
        if (m.getParameterCount() == 0 && returnType != void.class) {
          if (name.startsWith("get") && name.length() > 3) {
            getters.put(propertyName(name, 3), m);
          } else if (name.startsWith("is") && name.length() > 2 && (returnType == boolean.class || returnType == Boolean.class)) {
            getters.putIfAbsent(propertyName(name, 2), m);
          }
        } else if (m.getParameterCount() == 1 && name.startsWith("set") && name.length() > 3) {
          setters.computeIfAbsent(propertyName(name, 3), k -> new ArrayList<>()).add(m);
        }
      }
      Map<String, IPropertyInfo> properties = new TreeMap<>();
      for (String name : getters.keySet()) {
        properties.put(name, new JavaPropertyInfo(this, name, getters.get(name), pickSetter(getters.get(name), setters.get(name))));
      }
      for (String name : setters.keySet()) {
        properties.putIfAbsent(name, new JavaPropertyInfo(this, name, null, setters.get(name).get(0)));
      }
      _properties = properties;
    }
    return _properties;
  }

  private static Method pickSetter(Method getter, List<Method> setters) {
    if (setters == null) {
      return null;
    }
    for (Method setter : setters) {
      if (setter.getParameterTypes()[0] == getter.getReturnType()) {
        return setter;
      }
    }
    return setters.get(0);
  }

  private static String propertyName(String methodName, int prefixLength) {
    return Character.toUpperCase(methodName.charAt(prefixLength)) + methodName.substring(prefixLength + 1);
  }
}
