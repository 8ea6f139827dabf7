// Stand-in for the type system runtime's annotation info (gw.lang.reflect.IAnnotationInfo): an
// annotation's type and the values of its members.
package gw.lang.reflect;

public interface IAnnotationInfo {
  IType getType();

  /** The value of the annotation member of that name. */
  Object getFieldValue(String fieldName);
}
