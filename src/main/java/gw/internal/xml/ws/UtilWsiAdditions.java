/*
 * Singleton holder of web-service helpers for Gosu types. Its one method reads a type's package
 * and turns the reversed dotted parts into an http namespace URI.
 */
package gw.internal.xml.ws;

import gw.lang.reflect.IHasJavaClass;
import gw.lang.reflect.IType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Web-service helpers on types.
 */
public class UtilWsiAdditions {
  private static final UtilWsiAdditions INSTANCE = new UtilWsiAdditions();

  public static UtilWsiAdditions getInstance() {
    return INSTANCE;
  }

  /**
   * The default target namespace of a type, by the web-services rule for Java packages: the
   * package's parts in reverse order form the host, so a type in package a.b.c gives
   * "http://c.b.a/". The package is the backing class's for Java-backed types, else the type name
   * up to its last dot.
   */
  public String getTargetNamespace(IType type) {
    String pkg;
    if (type instanceof IHasJavaClass) {
      pkg = ((IHasJavaClass) type).getBackingClass().getPackageName();
    } else {
      String name = type.getName();
      pkg = name.lastIndexOf('.') < 0 ? "" : name.substring(0, name.lastIndexOf('.'));
    }
    // Arrays.asList is backed by the split array, and Collections.reverse only swaps elements, so
    // the list can be reversed in place.
    List<String> parts = Arrays.asList(pkg.split("\\."));
    Collections.reverse(parts);
    return "http://" + String.join(".", parts) + "/";
  }
}
