// Stand-in for the type system runtime's constructor handler (gw.lang.reflect.IConstructorHandler):
// makes a new instance of a type.
package gw.lang.reflect;

public interface IConstructorHandler {
  Object newInstance(Object... args);
}
