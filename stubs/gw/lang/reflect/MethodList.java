// Stand-in for the type system runtime's method list (gw.lang.reflect.MethodList); the project
// only uses the empty list of a type without methods.
package gw.lang.reflect;

/**
 * This stub holds no entries and has no list operations, unlike the library's MethodList, which is
 * a list of method infos.
 */
public final class MethodList {
  public static final MethodList EMPTY = new MethodList();

  private MethodList() {
  }
}
