// Stand-in for the type system runtime's array of a non-Java type (gw.lang.reflect.DefaultArrayType):
// its instances are Java arrays of the component's element class.
package gw.lang.reflect;

import gw.lang.reflect.java.IJavaClassInfo;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.List;

public class DefaultArrayType extends TypeBase {
  private final IType _componentType;
  private final IJavaClassInfo _componentClass;
  private final ITypeLoader _typeLoader;
  private volatile IType _arrayType;
  private volatile ITypeInfo _typeInfo;

  public DefaultArrayType(IType componentType, IJavaClassInfo componentClass, ITypeLoader typeLoader) {
    _componentType = componentType;
    _componentClass = componentClass;
    _typeLoader = typeLoader;
  }

  public String getName() {
    return _componentType.getName() + "[]";
  }

  public String getRelativeName() {
    return _componentType.getRelativeName() + "[]";
  }

  public ITypeLoader getTypeLoader() {
    return _typeLoader;
  }

  public boolean isAssignableFrom(IType type) {
    return type.isArray() && _componentType.isAssignableFrom(type.getComponentType());
  }

  public boolean isEnum() {
    return false;
  }

  @Override
  public boolean isArray() {
    return true;
  }

  @Override
  public IType getComponentType() {
    return _componentType;
  }

  public IType getArrayType() {
    if (_arrayType == null) {
      synchronized (this) {
        if (_arrayType == null) {
          _arrayType = new DefaultArrayType(this, TypeSystem.getJavaClassInfo(arrayClass()), _typeLoader);
        }
      }
    }
    return _arrayType;
  }

  /** An array whose elements are arrays of this type. */
  public Object makeArrayInstance(int iLength) {
    return Array.newInstance(arrayClass(), iLength);
  }

  private Class<?> arrayClass() {
    return _componentClass.getBackingClass().arrayType();
  }

  /** An array has no bean properties, constructors or annotations. */
  public ITypeInfo getTypeInfo() {
    if (_typeInfo == null) {
      _typeInfo = new TypeInfoBase() {
        public List<? extends IConstructorInfo> getConstructors() {
          return Collections.emptyList();
        }

        public List<? extends IPropertyInfo> getProperties() {
          return Collections.emptyList();
        }

        public IPropertyInfo getProperty(CharSequence propName) {
          return null;
        }

        public IType getOwnersType() {
          return DefaultArrayType.this;
        }

        public List<IAnnotationInfo> getDeclaredAnnotations() {
          return Collections.emptyList();
        }
      };
    }
    return _typeInfo;
  }
}
