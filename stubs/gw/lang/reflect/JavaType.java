// Stand-in for the type system runtime's Java-backed type: a Java class (or a parameterization of
// a generic class, or an array) seen through reflection. Made only by TypeSystem.
package gw.lang.reflect;

import gw.lang.reflect.java.IJavaType;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Objects;
import java.util.StringJoiner;

class JavaType implements IJavaType {
  private final Class<?> _class;
  private final IType[] _typeParams;
  private final IType _componentType;
  private volatile IType _arrayType;
  private volatile ITypeInfo _typeInfo;

  /**
   * typeParams is null unless this parameterizes the generic class; componentType is null unless
   * this is an array of a parameterized type.
   */
  JavaType(Class<?> javaClass, IType[] typeParams, IType componentType) {
    _class = javaClass;
    _typeParams = typeParams;
    _componentType = componentType;
  }

  public Class<?> getBackingClass() {
    return _class;
  }

  public String getName() {
    if (isArray()) {
      return getComponentType().getName() + "[]";
    }
    return withParams(rawName(_class), false);
  }

  public String getRelativeName() {
    if (isArray()) {
      return getComponentType().getRelativeName() + "[]";
    }
    String name = rawName(_class);
    String pkg = _class.getPackageName();
    return withParams(pkg.isEmpty() ? name : name.substring(pkg.length() + 1), true);
  }

  /** A member class is named after its declaring class: a.B.C for a.B$C. */
  private static String rawName(Class<?> c) {
    Class<?> outer = c.getDeclaringClass();
    return outer == null ? c.getName() : rawName(outer) + "." + c.getSimpleName();
  }

  private String withParams(String name, boolean relative) {
    if (_typeParams == null) {
      return name;
    }
    StringJoiner params = new StringJoiner(", ", "<", ">");
    for (IType param : _typeParams) {
      params.add(relative ? param.getRelativeName() : param.getName());
    }
    return name + params;
  }

  /**
   * Gives null in this stub, unlike Gosu, where a Java type belongs to the type loader that loaded
   * it.
   */
  public ITypeLoader getTypeLoader() {
    // Java classes come from class loaders, not from a type loader.
    return null;
  }

  /**
   * Java assignability of the classes; arrays compare their components. Type arguments are
   * compared only between two parameterizations of one class (each argument covariantly); a raw
   * type or another class's parameterization is judged by its class alone.
   */
  public boolean isAssignableFrom(IType type) {
    if (!(type instanceof IHasJavaClass)) {
      return false;
    }
    if (isArray() && type.isArray()) {
      return getComponentType().isAssignableFrom(type.getComponentType());
    }
    Class<?> other = ((IHasJavaClass) type).getBackingClass();
    if (!_class.isAssignableFrom(other)) {
      return false;
    }
    IType[] otherParams = type.getTypeParameters();
    if (_typeParams == null || otherParams == null || other != _class) {
      return true;
    }
    for (int i = 0; i < _typeParams.length; i++) {
      if (!_typeParams[i].isAssignableFrom(otherParams[i])) {
        return false;
      }
    }
    return true;
  }

  public boolean isEnum() {
    return _class.isEnum();
  }

  public boolean isArray() {
    return _class.isArray();
  }

  public IType getComponentType() {
    if (_componentType != null) {
      return _componentType;
    }
    return isArray() ? TypeSystem.get(_class.getComponentType()) : null;
  }

  public IType getArrayType() {
    if (_typeParams == null && _componentType == null) {
      return TypeSystem.get(_class.arrayType());
    }
    if (_arrayType == null) {
      _arrayType = new JavaType(_class.arrayType(), null, this);
    }
    return _arrayType;
  }

  public Object makeArrayInstance(int iLength) {
    return Array.newInstance(_class, iLength);
  }

  /** Parameterizes a generic class with as many types as it declares type variables. */
  public IType getParameterizedType(IType... typeParams) {
    int count = _class.getTypeParameters().length;
    if (_typeParams != null || count == 0) {
      throw new IllegalArgumentException(getName() + " is not a generic type");
    }
    if (typeParams.length != count) {
      throw new IllegalArgumentException(getName() + " takes " + count + " type parameters, not " + typeParams.length);
    }
    return new JavaType(_class, typeParams.clone(), null);
  }

  public IType[] getTypeParameters() {
    return _typeParams == null ? null : _typeParams.clone();
  }

  public IType getGenericType() {
    return _typeParams == null ? null : TypeSystem.get(_class);
  }

  /** A parameterized type shares the type info of its class. */
  public ITypeInfo getTypeInfo() {
    if (_typeParams != null) {
      return getGenericType().getTypeInfo();
    }
    if (_typeInfo == null) {
      _typeInfo = new JavaTypeInfo(this);
    }
    return _typeInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof JavaType)) {
      return false;
    }
    JavaType other = (JavaType) o;
    return _class == other._class && Arrays.equals(_typeParams, other._typeParams) &&
           Objects.equals(_componentType, other._componentType);
  }

  @Override
  public int hashCode() {
    return 31 * _class.hashCode() + Arrays.hashCode(_typeParams);
  }
}
