// Stand-in for the type system runtime's enumeration data (gw.lang.reflect.IEnumData): a type
// whose values are enumeration values.
package gw.lang.reflect;

import java.util.List;

public interface IEnumData {
  List<IEnumValue> getEnumValues();
}
