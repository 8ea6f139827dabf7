// Stand-in for the type system runtime's enumeration value (gw.lang.reflect.IEnumValue).
package gw.lang.reflect;

public interface IEnumValue {
  String getCode();

  Object getValue();
}
