// Stand-in for the type system runtime's type info (gw.lang.reflect.ITypeInfo): the properties
// and the no-argument constructor of a type.
package gw.lang.reflect;

import java.util.List;

public interface ITypeInfo extends IFeatureInfo {
  List<? extends IPropertyInfo> getProperties();

  /** The property of that name, or null. */
  IPropertyInfo getProperty(CharSequence propName);

  /** The constructor taking no arguments, or null. */
  IConstructorInfo getConstructor();
}
