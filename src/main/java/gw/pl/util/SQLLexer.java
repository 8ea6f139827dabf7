/*
 * Tokenizes one SQL string held from construction. split scans the string from left to right,
 * picks the token kind from its first character, and adds the substring that the token spans.
 */
package gw.pl.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits an SQL filter into tokens: identifiers and keywords, numbers, quoted literals ('it''s' is
 * one token), comparison operators, and each of ( ) [ ] , . alone. White space separates tokens.
 */
public class SQLLexer {
  private static final String SINGLE_CHAR_TOKENS = "()[],.";

  private final String _sql;

  public SQLLexer(String sql) {
    _sql = sql;
  }

  public List<String> split() {
    List<String> tokens = new ArrayList<>();
    int i = 0;
    while (i < _sql.length()) {
      char c = _sql.charAt(i);
      int start = i;
      if (Character.isWhitespace(c)) {
        i++;
        continue;
      }
      // An unterminated literal runs to the end of the input and is still kept as one token; for
      // example, 'abc gives 'abc.
      if (c == '\'') {
        i++;
        while (i < _sql.length()) {
          if (_sql.charAt(i) == '\'') {
            // Two quotes in a row are an escaped quote and stay inside the literal.
            if (i + 1 < _sql.length() && _sql.charAt(i + 1) == '\'') {
              i += 2;
              continue;
            }
            i++;
            break;
          }
          i++;
        }
      } else if (SINGLE_CHAR_TOKENS.indexOf(c) >= 0) {
        i++;
      } else if (c == '<' || c == '>' || c == '!' || c == '=') {
        i++;
        // A following '=' is joined to the operator, and '<' followed by '>' becomes '<>'. So
        // "<=", "!=", "==" and "<>" are single tokens, while "=>" becomes "=" then ">".
        if (i < _sql.length() && (_sql.charAt(i) == '=' || (c == '<' && _sql.charAt(i) == '>'))) {
          i++;
        }
      } else if (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == '@') {
        // Letters, digits and _ $ # @ run together; '.' is not part of a run, so "12.5" becomes
        // "12", ".", "5".
        while (i < _sql.length() && (Character.isLetterOrDigit(_sql.charAt(i)) || "_$#@".indexOf(_sql.charAt(i)) >= 0)) {
          i++;
        }
      } else {
        // Any other character, such as + or *, is a token of one character.
        i++;
      }
      tokens.add(_sql.substring(start, i));
    }
    return tokens;
  }
}
