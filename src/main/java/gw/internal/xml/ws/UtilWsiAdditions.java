package gw.internal.xml.ws;

import gw.lang.reflect.IHasJavaClass;
import gw.lang.reflect.IType;

/**
 * Web-service helpers on types.
 */
public class UtilWsiAdditions {
  private static final UtilWsiAdditions INSTANCE = new UtilWsiAdditions();

  public static UtilWsiAdditions getInstance() {
    return INSTANCE;
  }

  /**
   * The default target namespace of a type: "http://example.com/" followed by the type's package
   * with dots turned into slashes, so a type in package a.b.c gives "http://example.com/a/b/c" and
   * a type in no package "http://example.com/". The package is the backing class's for Java-backed
   * types, else the type name up to its last dot.
   */
  public String getTargetNamespace(IType type) {
    String pkg;
    if (type instanceof IHasJavaClass) {
      pkg = ((IHasJavaClass) type).getBackingClass().getPackageName();
    } else {
      String name = type.getName();
      pkg = name.lastIndexOf('.') < 0 ? "" : name.substring(0, name.lastIndexOf('.'));
    }
    return "http://example.com/" + pkg.replace('.', '/');
  }
}
