// Stand-in for the type system runtime's parameter info (gw.lang.reflect.IParameterInfo); the
// project only passes parameter arrays around, so it has no members.
package gw.lang.reflect;

public interface IParameterInfo {
}
