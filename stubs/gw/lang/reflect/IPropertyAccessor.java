// Stand-in for the type system runtime's property accessor (gw.lang.reflect.IPropertyAccessor):
// reads and writes one property of an object.
package gw.lang.reflect;

public interface IPropertyAccessor {
  Object getValue(Object ctx);

  void setValue(Object ctx, Object value);
}
