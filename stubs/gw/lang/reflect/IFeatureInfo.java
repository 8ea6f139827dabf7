// Stand-in for the type system runtime's feature info (gw.lang.reflect.IFeatureInfo): a type,
// property or constructor description with its owning type and annotations.
package gw.lang.reflect;

import java.util.List;

public interface IFeatureInfo {
  IType getOwnersType();

  List<IAnnotationInfo> getDeclaredAnnotations();

  /** The declared annotation of the given annotation type, or null. */
  default IAnnotationInfo getAnnotation(IType type) {
    for (IAnnotationInfo annotation : getDeclaredAnnotations()) {
      if (annotation.getType().equals(type)) {
        return annotation;
      }
    }
    return null;
  }

  default boolean hasAnnotation(IType type) {
    return getAnnotation(type) != null;
  }
}
