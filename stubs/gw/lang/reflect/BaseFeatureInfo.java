// Stand-in for the type system runtime's base of member infos (gw.lang.reflect.BaseFeatureInfo):
// the owning type is the one of the containing feature.
package gw.lang.reflect;

public abstract class BaseFeatureInfo implements IFeatureInfo {
  private final IFeatureInfo _container;

  public BaseFeatureInfo(IFeatureInfo container) {
    _container = container;
  }

  public IType getOwnersType() {
    return _container.getOwnersType();
  }
}
