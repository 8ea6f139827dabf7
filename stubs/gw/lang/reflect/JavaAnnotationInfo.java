// Stand-in for the type system runtime's annotation info of a Java annotation: its type is the
// annotation interface, its field values the annotation's member values.
package gw.lang.reflect;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

class JavaAnnotationInfo implements IAnnotationInfo {
  private final Annotation _annotation;

  JavaAnnotationInfo(Annotation annotation) {
    _annotation = annotation;
  }

  public IType getType() {
    return TypeSystem.get(_annotation.annotationType());
  }

  public Object getFieldValue(String fieldName) {
    Method member;
    try {
      member = _annotation.annotationType().getMethod(fieldName);
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException(_annotation.annotationType().getName() + " has no member " + fieldName, e);
    }
    member.trySetAccessible();
    return JavaPropertyInfo.invoke(member, _annotation);
  }
}
