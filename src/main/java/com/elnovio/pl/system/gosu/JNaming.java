/*
 * Checks names against Java's reserved words and identifier rules. isValidJavaIdentifier combines
 * the keyword set with Character's identifier checks, and also refuses '$' even though Java allows
 * it.
 */
package com.elnovio.pl.system.gosu;

import java.util.Set;

/**
 * Java naming rules.
 */
public class JNaming {
  /**
   * Holds the reserved words plus true, false, null and the underscore, none of which can name an
   * identifier; lookups are case-sensitive, so "Class" is not a keyword.
   */
  private static final Set<String> KEYWORDS = Set.of(
      "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
      "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally", "float",
      "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long", "native",
      "new", "package", "private", "protected", "public", "return", "short", "static", "strictfp",
      "super", "switch", "synchronized", "this", "throw", "throws", "transient", "try", "void",
      "volatile", "while", "_", "true", "false", "null");

  public static boolean isKeyword(String name) {
    return KEYWORDS.contains(name);
  }

  /**
   * A non-empty name of Java identifier characters that is no keyword. '$' is refused: it is the
   * escape mark of TypeCodeEscapeUtil.
   */
  public static boolean isValidJavaIdentifier(String name) {
    // Null and empty are rejected before charAt(0) is called, so neither can throw.
    if (name == null || name.isEmpty() || isKeyword(name) || !Character.isJavaIdentifierStart(name.charAt(0))) {
      return false;
    }
    // The loop starts again at index 0, which is how a leading '$' is refused after
    // isJavaIdentifierStart has accepted it.
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      if (c == '$' || !Character.isJavaIdentifierPart(c)) {
        return false;
      }
    }
    return true;
  }
}
