// Stand-in for the type system runtime's entry point (gw.lang.reflect.TypeSystem): Java classes
// as reflection-backed types, types registered by type loaders, and a per-thread module stack
// over one default module.
package gw.lang.reflect;

import gw.lang.reflect.gs.IGosuObject;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.module.IModule;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TypeSystem {
  private static final Map<Class<?>, IType> JAVA_TYPES = new ConcurrentHashMap<>();
  private static final Map<String, IType> REGISTERED_TYPES = new ConcurrentHashMap<>();
  private static final Map<String, Class<?>> PRIMITIVES = new HashMap<>();
  private static final IModule DEFAULT_MODULE = new IModule() {
    @Override
    public String toString() {
      return "default module";
    }
  };
  private static final ThreadLocal<Deque<IModule>> MODULES = ThreadLocal.withInitial(ArrayDeque::new);

  static {
    for (Class<?> c : new Class<?>[] {boolean.class, byte.class, char.class, short.class, int.class,
                                      long.class, float.class, double.class, void.class}) {
      PRIMITIVES.put(c.getName(), c);
    }
  }

  public static IType get(Class<?> javaClass) {
    return JAVA_TYPES.computeIfAbsent(javaClass, c -> new JavaType(c, null, null));
  }

  /**
   * A type a type loader registered under that name, else a Java class found through the context
   * class loader ("a.B.C" also finds the member class a.B$C). "X[]" is the array of X and
   * "X<A, B>" the parameterization of X. An unknown name throws IllegalArgumentException.
   */
  public static IType getByFullName(String fullName) {
    String name = fullName.trim();
    IType type = REGISTERED_TYPES.get(name);
    if (type != null) {
      return type;
    }
    if (name.endsWith("[]")) {
      return getByFullName(name.substring(0, name.length() - 2)).getArrayType();
    }
    int lt = name.indexOf('<');
    if (lt > 0 && name.endsWith(">")) {
      List<IType> params = new ArrayList<>();
      int depth = 0;
      int start = lt + 1;
      for (int i = start; i < name.length() - 1; i++) {
        char ch = name.charAt(i);
        if (ch == '<') {
          depth++;
        } else if (ch == '>') {
          depth--;
        } else if (ch == ',' && depth == 0) {
          params.add(getByFullName(name.substring(start, i)));
          start = i + 1;
        }
      }
      params.add(getByFullName(name.substring(start, name.length() - 1)));
      return getByFullName(name.substring(0, lt)).getParameterizedType(params.toArray(new IType[0]));
    }
    Class<?> c = PRIMITIVES.get(name);
    return get(c != null ? c : findClass(name));
  }

  private static Class<?> findClass(String name) {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader == null) {
      loader = TypeSystem.class.getClassLoader();
    }
    String candidate = name;
    while (true) {
      try {
        return Class.forName(candidate, false, loader);
      } catch (ClassNotFoundException e) {
        int dot = candidate.lastIndexOf('.');
        if (dot < 0) {
          throw new IllegalArgumentException("Type not found: " + name, e);
        }
        candidate = candidate.substring(0, dot) + '$' + candidate.substring(dot + 1);
      }
    }
  }

  /** Makes a type loader's type known to getByFullName under its name. */
  public static void registerType(IType type) {
    REGISTERED_TYPES.put(type.getName(), type);
  }

  /** The object's own type; an enum constant's is its enum class. Null for null. */
  public static IType getFromObject(Object obj) {
    if (obj == null) {
      return null;
    }
    if (obj instanceof IGosuObject) {
      return ((IGosuObject) obj).getIntrinsicType();
    }
    if (obj instanceof Enum) {
      return get(((Enum<?>) obj).getDeclaringClass());
    }
    return get(obj.getClass());
  }

  /** Types are not proxied here, so a type is its own reference. */
  public static IType getOrCreateTypeReference(IType type) {
    return type;
  }

  public static IJavaClassInfo getJavaClassInfo(Class<?> javaClass) {
    return new IJavaClassInfo() {
      public Class<?> getBackingClass() {
        return javaClass;
      }
    };
  }

  /** The module last pushed on this thread, or the default module. */
  public static IModule getCurrentModule() {
    IModule module = MODULES.get().peek();
    return module != null ? module : DEFAULT_MODULE;
  }

  public static void pushModule(IModule module) {
    MODULES.get().push(module);
  }

  /** Pops the module, which must be the one last pushed on this thread. */
  public static void popModule(IModule module) {
    Deque<IModule> modules = MODULES.get();
    if (modules.peek() != module) {
      throw new IllegalStateException("Module " + module + " is not the current module " + getCurrentModule());
    }
    modules.pop();
  }
}
