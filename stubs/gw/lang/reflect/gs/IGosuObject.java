// Stand-in for the type system runtime's object with its own type (gw.lang.reflect.gs.IGosuObject):
// TypeSystem.getFromObject answers its intrinsic type.
package gw.lang.reflect.gs;

import gw.lang.reflect.IType;

public interface IGosuObject {
  IType getIntrinsicType();
}
