// Stand-in for the type system runtime's property info (gw.lang.reflect.IPropertyInfo).
package gw.lang.reflect;

public interface IPropertyInfo extends IFeatureInfo {
  String getName();

  IPropertyAccessor getAccessor();
}
