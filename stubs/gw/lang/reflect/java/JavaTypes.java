// Stand-in for the type system runtime's common Java types (gw.lang.reflect.java.JavaTypes).
package gw.lang.reflect.java;

import gw.lang.reflect.TypeSystem;

import java.util.List;

public class JavaTypes {
  public static IJavaType LIST() {
    return (IJavaType) TypeSystem.get(List.class);
  }
}
