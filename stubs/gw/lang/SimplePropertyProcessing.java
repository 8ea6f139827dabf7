// Stand-in for the type system runtime's marker on generated classes whose getters and setters are
// read as simple properties (gw.lang.SimplePropertyProcessing).
package gw.lang;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SimplePropertyProcessing {
}
