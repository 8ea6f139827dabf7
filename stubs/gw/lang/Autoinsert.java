// Stand-in for the type system runtime's marker on generated getters whose created value is
// inserted into its owner (gw.lang.Autoinsert).
package gw.lang;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Autoinsert {
}
