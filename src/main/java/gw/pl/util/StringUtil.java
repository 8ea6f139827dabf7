/*
 * Helper that escapes one field for CSV output.
 */
package gw.pl.util;

public class StringUtil {
  /**
   * Wraps the string in double quotes, doubling embedded quotes and dropping NUL characters; null
   * gives "". With quoteOnlyWhenNeeded, a string holding no comma, quote, line break or NUL is
   * returned as it is.
   */
  public static String escapeForCSV(String str, boolean quoteOnlyWhenNeeded) {
    if (str == null) {
      return "";
    }
    // NUL also forces quoting so that it can be removed. A string with none of these characters
    // comes back unquoted, even if it has leading or trailing spaces.
    if (quoteOnlyWhenNeeded && str.indexOf(',') < 0 && str.indexOf('"') < 0 && str.indexOf('\n') < 0
        && str.indexOf('\r') < 0 && str.indexOf('\0') < 0) {
      return str;
    }
    StringBuilder buf = new StringBuilder(str.length() + 2);
    buf.append('"');
    for (int i = 0; i < str.length(); i++) {
      char c = str.charAt(i);
      if (c == '"') {
        // Each quote is written twice, so a"b becomes "a""b".
        buf.append('"');
      }
      if (c != '\0') {
        buf.append(c);
      }
    }
    buf.append('"');
    return buf.toString();
  }
}
