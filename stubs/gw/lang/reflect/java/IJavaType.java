// Stand-in for the type system runtime's Java-backed type (gw.lang.reflect.java.IJavaType).
package gw.lang.reflect.java;

import gw.lang.reflect.IHasJavaClass;
import gw.lang.reflect.IType;

/**
 * This stub adds no members of its own, unlike the library's IJavaType, which declares methods
 * beyond those of IType.
 */
public interface IJavaType extends IType, IHasJavaClass {
}
