package gw.api.util;

import com.elnovio.pl.system.gosu.JNaming;

/**
 * Helper class for converting Gosu and Java-esque restricted strings to and from standard case strings to
 * typecodes.
 */
public class TypeCodeEscapeUtil {

  static final char SUBSTITUTION_CHAR = '$';
  static final String SUBSTITUTION_STRING = "$";
  public static final String TYPECODE_PREFIX = "TC_";

  /**
   * Converts a regular string into a string that is a valid Java/Gosu identifier.  This will return the
   * unmodified string if it is a valid Java identifier.  Otherwise the string will have all invalid characters
   * escaped using the '$' character followed by a decimal unicode for the invalid character, followed by another '$'.
   *
   * @param toConvert string to test and convert if needed
   *
   * @return Java identifier form of the originally String.
   */
  public static String convertTypeCodeToSafeString(String toConvert) {
    if (JNaming.isValidJavaIdentifier(toConvert)) {
      return toConvert;
    } else {
      StringBuilder buf = new StringBuilder();

      // keywords and names with an invalid first character get a prefix
      if (JNaming.isKeyword(toConvert) || !Character.isJavaIdentifierStart(toConvert.charAt(0))) {
        if (Character.isLowerCase(toConvert.charAt(0))) {
          buf.append("gw_");
        } else {
          buf.append("GW_");
        }
      }
      for (int cntr = 0; cntr < toConvert.length(); cntr++) {
        char currCharacter = toConvert.charAt(cntr);

        // '$' is a legal identifier character but is still escaped because it marks escapes.
        // Leaving it alone would make the reverse conversion misread it.
        if (Character.isJavaIdentifierPart(currCharacter) && currCharacter != SUBSTITUTION_CHAR) {
          buf.append(currCharacter);
        } else {
          // Example: "a-b" becomes "a$45$b".
          buf.append(escapeCharacter(currCharacter));
        }
      }

      return buf.toString();
    }
  }

  /**
   * This converts from a safe string, converted by the convertTypeCodeToSafeString method, back to a regular string.
   *
   * @param toConvert the string to convert
   *
   * @return the converted string
   */
  public static String convertSafeStringToTypeCode(String toConvert) {
    StringBuffer retVal = null;

    for (int cntr = 0; cntr < toConvert.length(); cntr++) {
      char currCharacter = toConvert.charAt(cntr);
      if (currCharacter == SUBSTITUTION_CHAR) {
        if (retVal == null) {
          retVal = new StringBuffer();
          // The buffer is created only at the first '$' and seeded with the text before it. A
          // string with no '$' is returned as is.
          retVal.append(toConvert.substring(0, cntr));
        }
        currCharacter = unescapeCharacter(toConvert, cntr);
        // This jumps to the closing '$', and the loop increment then steps past it. For "a$45$b",
        // index 1 decodes '-', cntr becomes 4, and the next character read is 'b'.
        cntr = toConvert.indexOf(SUBSTITUTION_STRING, cntr + 1);
      }
      if (retVal != null) {
        retVal.append(currCharacter);
      }
    }
    //if there weren't any escaped characters return the string original
    return retVal == null ? toConvert : retVal.toString();
  }

  private static char unescapeCharacter(String toConvert, int index) {
    //Parse out the string contained within the $ characters and do the conversion
    String toParse = toConvert.substring(index + 1, toConvert.indexOf(SUBSTITUTION_STRING, index + 1));
    return (char) Integer.parseInt(toParse);
  }

  private static String escapeCharacter(final char c) {
    StringBuilder retVal = new StringBuilder();
    retVal.append(SUBSTITUTION_CHAR);
    // The decimal value of the UTF-16 unit is written, so each half of a surrogate pair is escaped
    // separately.
    retVal.append(Integer.toString(c));
    retVal.append(SUBSTITUTION_CHAR);

    return retVal.toString();
  }
}
