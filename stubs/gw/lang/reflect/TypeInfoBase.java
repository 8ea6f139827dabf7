// Stand-in for the type system runtime's base of type infos (gw.lang.reflect.TypeInfoBase): finds
// the no-argument constructor among the constructors a subclass lists; not deprecated unless a
// subclass gives a reason.
package gw.lang.reflect;

import java.util.List;

public abstract class TypeInfoBase implements ITypeInfo {
  public abstract List<? extends IConstructorInfo> getConstructors();

  public IConstructorInfo getConstructor() {
    for (IConstructorInfo constructor : getConstructors()) {
      if (constructor.getParameters().length == 0) {
        return constructor;
      }
    }
    return null;
  }

  public String getDeprecatedReason() {
    return null;
  }

  public boolean isDeprecated() {
    return getDeprecatedReason() != null;
  }
}
