// Stand-in for the type system runtime's property info of a Java bean property: reads through the
// getter, writes through the setter; its annotations are those of the getter, the setter and a
// field of the same name.
package gw.lang.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

class JavaPropertyInfo extends PropertyInfoBase {
  private final String _name;
  private final Method _getter;
  private final Method _setter;

  JavaPropertyInfo(JavaTypeInfo container, String name, Method getter, Method setter) {
    super(container);
    _name = name;
    _getter = getter;
    _setter = setter;
    // Public methods of a non-public class need this to be callable.
    if (getter != null) {
      getter.trySetAccessible();
    }
    if (setter != null) {
      setter.trySetAccessible();
    }
  }

  public String getName() {
    return _name;
  }

  public List<IAnnotationInfo> getDeclaredAnnotations() {
    List<IAnnotationInfo> result = new ArrayList<>();
    if (_getter != null) {
      result.addAll(JavaTypeInfo.annotations(_getter.getAnnotations()));
    }
    if (_setter != null) {
      result.addAll(JavaTypeInfo.annotations(_setter.getAnnotations()));
    }
    Field field = backingField();
    if (field != null) {
      result.addAll(JavaTypeInfo.annotations(field.getAnnotations()));
    }
    return result;
  }

  /** The nearest declared field whose name matches the property's, ignoring case. */
  private Field backingField() {
    for (Class<?> c = ((IHasJavaClass) getOwnersType()).getBackingClass(); c != null; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        if (field.getName().equalsIgnoreCase(_name)) {
          return field;
        }
      }
    }
    return null;
  }

  public IPropertyAccessor getAccessor() {
    return new IPropertyAccessor() {
      public Object getValue(Object ctx) {
        if (_getter == null) {
          throw new IllegalStateException("Property " + _name + " is not readable");
        }
        return invoke(_getter, ctx);
      }

      public void setValue(Object ctx, Object value) {
        if (_setter == null) {
          throw new IllegalStateException("Property " + _name + " is not writable");
        }
        invoke(_setter, ctx, value);
      }
    };
  }

  /** An exception the method throws passes through; a checked one is wrapped. */
  static Object invoke(Method method, Object ctx, Object... args) {
    try {
      return method.invoke(ctx, args);
    } catch (InvocationTargetException e) {
      throw unwrap(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

  static RuntimeException unwrap(InvocationTargetException e) {
    Throwable cause = e.getCause();
    if (cause instanceof RuntimeException) {
      return (RuntimeException) cause;
    }
    if (cause instanceof Error) {
      throw (Error) cause;
    }
    return new RuntimeException(cause);
  }
}
