// Stand-in for the XML engine's annotation naming the schema super types of a generated class
// (gw.xml.annotation.SuperTypeData).
package gw.xml.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SuperTypeData {
  Class<?>[] value();
}
