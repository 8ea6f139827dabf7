/*
 * Converts between text and CSV fields: buildEscapedString quotes one value, while parseLines
 * splits a line on commas and double quotes into an array of values. When a quoted value runs past
 * the end of the line, parseLines asks its Supplier for further lines. parseLine passes a Supplier
 * that yields null, so a quoted value left open there throws NoSuchElementException.
 */
package gw.pl.util.csv;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.function.Supplier;

/**
 * CSV helper
 */
public class CSVUtil {

  /*
   * Wraps the passed string in double quotes, doubling embedded quotes and
   * dropping NUL characters.
   */

  @gw.lang.Deprecated("Use gw.pl.util.StringUtil.escapeForCSV(str, false) instead")
  public static String buildEscapedString(String str) {
    if (str == null) {
      return "";
    }

    StringBuilder buf = new StringBuilder();
    
    buf.append('"');
    // Quotes and NUL characters come back as tokens of their own, so each quote is written twice
    // and each NUL is skipped; example: a"b becomes "a""b".
    StringTokenizer tokenizer = new StringTokenizer(str, "\"\0", true);
    final int numTokens = tokenizer.countTokens();
    buf.ensureCapacity(str.length() + numTokens);
    for ( int i=0; i < numTokens; i++ ) {
      String next = tokenizer.nextToken();
      if ( next.equals("\"") ) {
        buf.append( "\"" );
      }
      if (!next.equals("\0")) {
        buf.append(next);
      }
    }
    buf.append('"');
    return buf.toString();
  }

  /** parse a line of input into values and returns an array of the
    * values.   Comma is the delimiter.
    */
  public static String[] parseLine( String line ) {
    return parseLine(line, false);
  }
  
  /** parse a line of input into values and returns an array of the
    * values.   Comma is the delimiter.
    */
  public static String[] parseLine( String line, boolean trimValues ) {
    return parseLines(line, trimValues, () -> null);
  }

  public static String[] parseLines(String line, boolean trimValues, Supplier<String> nextString) {
    List<String> values = new ArrayList<String>();
    StringTokenizer tokenizer = new StringTokenizer(line, "\",", true);
    // True while the current field has no content yet; a comma in that state adds an empty value,
    // and so does the end of input, so "a," gives ["a", ""] and an empty line gives [""].
    boolean isNull = true;
    boolean maybeExcelConstantString = false;
    while (tokenizer.hasMoreTokens()) {
      String token = tokenizer.nextToken();
      switch (token) {
        case "\"":
          StringBuilder inQuotes = new StringBuilder();
          for (;;) {
            // a quoted value may span several lines; pull in further lines as needed
            while (!tokenizer.hasMoreTokens()) {
              String nextLine = nextString.get();
              if (nextLine == null) {
                throw new NoSuchElementException("Unterminated string " + inQuotes.toString());
              } else {
                // A line feed replaces the line break that the next line lost when it was read, so
                // the value keeps its line structure.
                inQuotes.append("\n");
                tokenizer = new StringTokenizer(nextLine, "\",", true);
              }
            }
            token = tokenizer.nextToken();
            // A quote inside quotes either ends the value or, when a second quote follows at once,
            // adds one literal quote; example: "a""b" yields a"b. Quoted values are never trimmed.
            if (token.equals("\"")) {
              isNull = false;
              if (tokenizer.hasMoreTokens()) {
                token = tokenizer.nextToken();
                if (token.equals("\"")) {
                  inQuotes.append('"');
                  continue;
                } else if (token.equals(",")) {
                  values.add(inQuotes.toString());
                  isNull = true;
                } else {
                  // After a closing quote only a comma or the end of the line may follow; any
                  // other text throws.
                  throw new NoSuchElementException("Expected \",\", found \"" + token + "\"");
                }
              } else {
                values.add(inQuotes.toString());
              }
              break;
            } else {
              inQuotes.append(token);
            }
          }
          maybeExcelConstantString = false;
          break;
        case ",":
          // A comma right after a quoted value was already used up inside the quote case, so here
          // it only ends a field that has content.
          if (!isNull) {
            if (maybeExcelConstantString) {
              values.add("=");
            }
            isNull = true;
          } else {
            values.add("");
          }
          maybeExcelConstantString = false;
          break;
        // A field that is only = is not added at once: if a quoted value follows, as in ="007",
        // the = is dropped and 007 is kept; if a comma or the end of input follows, "=" itself is
        // added.
        case "=":
          maybeExcelConstantString = true;
          isNull = false;
          break;
        default:
          isNull = false;
          maybeExcelConstantString = false;
          values.add(trimValues ? token.trim() : token);
          break;
      }
    }
    if (isNull) {
      values.add("");
    } else if (maybeExcelConstantString) {
      values.add("=");
    }
    return values.toArray(new String[0]);
  }

}
