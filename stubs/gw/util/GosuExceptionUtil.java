// Stand-in for the type system runtime's exception helper (gw.util.GosuExceptionUtil).
package gw.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class GosuExceptionUtil {
  public static String getStackTraceAsString(Throwable t) {
    StringWriter out = new StringWriter();
    t.printStackTrace(new PrintWriter(out, true));
    return out.toString();
  }
}
