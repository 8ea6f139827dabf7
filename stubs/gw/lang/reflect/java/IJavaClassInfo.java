// Stand-in for the type system runtime's Java class description (gw.lang.reflect.java.IJavaClassInfo),
// as TypeSystem.getJavaClassInfo returns it for an array type's element class.
package gw.lang.reflect.java;

import gw.lang.reflect.IHasJavaClass;

/**
 * This stub adds no members of its own, unlike the library's interface, which also describes the
 * class's name, members and modifiers.
 */
public interface IJavaClassInfo extends IHasJavaClass {
}
