// Stand-in for the type system runtime's base of non-Java types (gw.lang.reflect.TypeBase): a
// type that is neither an array nor generic unless a subclass says otherwise.
package gw.lang.reflect;

public abstract class TypeBase implements IType {
  public static final IType[] EMPTY_TYPE_ARRAY = new IType[0];

  public boolean isArray() {
    return false;
  }

  public IType getComponentType() {
    return null;
  }

  public IType getParameterizedType(IType... typeParams) {
    throw new UnsupportedOperationException(getName() + " is not a generic type");
  }

  public IType[] getTypeParameters() {
    return null;
  }

  public IType getGenericType() {
    return null;
  }
}
