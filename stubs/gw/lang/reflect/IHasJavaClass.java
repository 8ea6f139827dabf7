// Stand-in for the type system runtime's link from a type to its Java class
// (gw.lang.reflect.IHasJavaClass).
package gw.lang.reflect;

public interface IHasJavaClass {
  Class<?> getBackingClass();
}
