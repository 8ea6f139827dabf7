/*
 * Decides whether two SQL filter strings match by splitting both into tokens, normalizing each
 * token list the same way, and comparing the lists element by element. Normalizing removes one
 * pair of parentheses enclosing the whole filter, drops every square bracket, and unwraps
 * parentheses that enclose an IN expression. These helpers remove from the token lists in place.
 */
package gw.pl.util;

import java.util.List;

public class SQLFilterComparator {
  
  public static boolean filtersMatch(String filter1, String filter2) {
      if (filter1 == null) { filter1 = ""; }
      if (filter2 == null) { filter2= ""; }
      
      List<String> sl1Tokens = new SQLLexer(filter1).split();
      List<String> sl2Tokens = new SQLLexer(filter2).split();
      // Null counts as empty, so two null or empty filters match. This check also keeps the later
      // get(0) off an empty list.
      if (sl1Tokens.size() == 0) {
        return sl2Tokens.size() == 0;
      }
      if (sl2Tokens.size() == 0) {
        return false;
      }

      // [[[A]]].id == [[A]].id
      removeMatchingOuterParens(sl1Tokens);
      removeMatchingOuterParens(sl2Tokens);

      removeSquareBrackets(sl1Tokens);
      removeSquareBrackets(sl2Tokens);

      removeExtraParensAroundIN(sl1Tokens);
      removeExtraParensAroundIN(sl2Tokens);

      if (sl1Tokens.size() != sl2Tokens.size()) {
        return false;
      }

      // element-wise ==
      return compareTokens(sl1Tokens, sl2Tokens);
    }

    private static void removeSquareBrackets(List<String> tokens) {
      for (int i = 0; i < tokens.size(); i++) {
        String token = tokens.get(i);
        if (token.equals("[") || token.equals("]")) {
          tokens.remove(i);
          i--;
        }
      }
    }

    private static void removeMatchingOuterParens(List<String> tokens) {
      if (tokens.get(0).equals("(")) {
        int rparenIndex = findMatchingRightParen(tokens, 0);
        if (rparenIndex == tokens.size() - 1) {
          tokens.remove(0);
          // After index 0 is removed the closing paren sits one place lower; for example, ( a = 1
          // ) has its match at 4 and becomes a = 1.
          tokens.remove(rparenIndex - 1);
        }
      }
    }

    // Returns the matching right paren, or -1 if mismatched.
    private static int findMatchingRightParen(List<String> tokens, int lparenIndex) {
      if (tokens.get(lparenIndex).equals("(")) {
        int parenLevel = 0;

        // The scan starts on the left paren itself, so the level is 1 after it and the first
        // return to 0 is its partner; in ( ( a ) b ) that is index 5.
        for (int i = lparenIndex; i < tokens.size(); i++) {
          String token = tokens.get(i);
          if (token.equals("(")) {
            parenLevel++;
          } else if (token.equals(")")) {
            parenLevel--;
          }

          if (parenLevel == 0) {
            return i;
          }
        }
      }
      return -1;
    }
    
    // Returns the index of the nearest left paren to the left of index,
    // or -1 if no left paren is found.
    private static int findPreviousLeftParen(List<String> tokens, int index) {
      for (int i = index-1; i >= 0; i--) {
        String token = tokens.get(i);
        if (token.equals("(")) {
          return i;
        }
      }
      return -1;
    }
    
    // Removes the parens enclosing an IN expression, e.g. (a IN (1, 2)) becomes a IN (1, 2)
    private static void removeExtraParensAroundIN(List<String> tokens) {
      for (int i = 2; i <= tokens.size() - 3; i++)  {
        if (tokens.get(i).equalsIgnoreCase("IN")) {
          int lparenIndex = findPreviousLeftParen(tokens, i);
          if (lparenIndex >= 0) {
            int rparenIndex = findMatchingRightParen(tokens, lparenIndex);
            // The nearest left paren before IN counts only when its partner lies past IN. In ( b )
            // AND a IN ( 1 ), the paren at 0 closes at 2, so nothing is removed.
            if (rparenIndex > i) {
              // remove the enclosing pair; the right paren shifted left by one
              tokens.remove(lparenIndex);
              tokens.remove(rparenIndex-1);
              i = rparenIndex-2;  // adjust
            }
          }
        }
      }
    }

    private static boolean compareTokens(List<String> sl1Tokens, List<String> sl2Tokens) {
      assert sl1Tokens.size() == sl2Tokens.size();
      for (int i = 0; i < sl1Tokens.size(); i++) {
        if (!sl1Tokens.get(i).equals(sl2Tokens.get(i))) {
          return false;
        }
      }
      return true;
    }
}
