// Stand-in for the type system runtime's deprecation annotation (gw.lang.Deprecated).
package gw.lang;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Deprecated {
  String value();
}
