// Stand-in for the type system runtime's marker on generated getters whose value may be created on
// demand (gw.lang.Autocreate).
package gw.lang;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Autocreate {
  Class<?> value();
}
