// Stand-in for the type system runtime's type (gw.lang.reflect.IType): a named type with its
// array, generic and assignability rules and its type info.
package gw.lang.reflect;

public interface IType {
  String getName();

  String getRelativeName();

  ITypeLoader getTypeLoader();

  boolean isAssignableFrom(IType type);

  boolean isEnum();

  boolean isArray();

  /** The element type of an array type; null otherwise. */
  IType getComponentType();

  IType getArrayType();

  Object makeArrayInstance(int iLength);

  IType getParameterizedType(IType... typeParams);

  /** The type arguments of a parameterized type; null for any other type. */
  IType[] getTypeParameters();

  /** The generic type a parameterized type was made from; null for any other type. */
  IType getGenericType();

  ITypeInfo getTypeInfo();
}
