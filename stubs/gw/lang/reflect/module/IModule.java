// Stand-in for the type system runtime's module (gw.lang.reflect.module.IModule): the value
// TypeSystem keeps on its per-thread module stack. The project only passes modules around.
package gw.lang.reflect.module;

/**
 * This stub declares no members, unlike the library's module interface, which declares its own
 * methods (a module's name among them).
 */
public interface IModule {
}
