// Stand-in for the type system runtime's type loader (gw.lang.reflect.ITypeLoader). The project
// only hands loaders to the types they load; a loader makes its types known with
// TypeSystem.registerType, so the interface has no members.
package gw.lang.reflect;

/**
 * Has no members in this stub, unlike Gosu's, which declares lookups such as getType by name.
 */
public interface ITypeLoader {
}
