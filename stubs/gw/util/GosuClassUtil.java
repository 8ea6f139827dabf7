// Stand-in for the type system runtime's type name helpers (gw.util.GosuClassUtil): splits a
// dotted type name into its package and its simple name.
package gw.util;

public class GosuClassUtil {
  /** "a.b.C" gives "C"; a name without a dot is returned as it is. */
  public static String getNameNoPackage(String className) {
    return className.substring(className.lastIndexOf('.') + 1);
  }

  /** "a.b.C" gives "a.b"; a name without a dot has the empty package "". */
  public static String getPackage(String className) {
    int dot = className.lastIndexOf('.');
    return dot < 0 ? "" : className.substring(0, dot);
  }
}
