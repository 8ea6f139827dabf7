// Stand-in for the type system runtime's base of property infos (gw.lang.reflect.PropertyInfoBase).
package gw.lang.reflect;

public abstract class PropertyInfoBase extends BaseFeatureInfo implements IPropertyInfo {
  public PropertyInfoBase(ITypeInfo container) {
    super(container);
  }
}
