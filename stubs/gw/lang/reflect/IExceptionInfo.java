// Stand-in for the type system runtime's exception info (gw.lang.reflect.IExceptionInfo); the
// project only returns lists of it, so it has no members.
package gw.lang.reflect;

public interface IExceptionInfo {
}
