/*
 * Template for diffing two indexed sequences. Subclasses supply lengths and elements; diff copies
 * them into lists, fills a table of LCS lengths for suffixes, then walks the table from the front
 * to emit entries. lazyEquals decides which items pair up, and aggressiveEquals decides whether a
 * pair is unchanged or modified.
 */
package gw.pl.util.diff.lcs;

import java.util.ArrayList;
import java.util.List;

/**
 * Computes the longest common subsequence of two sequences of diffables, matched by id
 * (lazyEquals), and lists the changes that turn the X sequence into the Y sequence.
 */
public abstract class LongestCommonSubsequence<D extends Diffable<D>> {

  protected abstract int lengthOfX();

  protected abstract int lengthOfY();

  protected abstract D valueOfX(int index);

  protected abstract D valueOfY(int index);

  /**
   * Matched pairs give NONE, or MOD (value from X, other value from Y) when their values differ;
   * X-only items give REMOVE and Y-only items ADD, in sequence order, a REMOVE before the ADD that
   * replaces it.
   */
  public List<DiffEntry<D>> diff() {
    int m = lengthOfX();
    int n = lengthOfY();
    List<D> xs = new ArrayList<>(m);
    List<D> ys = new ArrayList<>(n);
    // Each value is fetched once, so valueOfX and valueOfY are not called again while the O(m·n)
    // table is filled.
    for (int i = 0; i < m; i++) {
      xs.add(valueOfX(i));
    }
    for (int j = 0; j < n; j++) {
      ys.add(valueOfY(j));
    }
    // lengths[i][j] is the LCS length of the suffixes starting at i and j
    int[][] lengths = new int[m + 1][n + 1];
    // Row m and column n stay zero, which gives the last items empty suffixes to compare against;
    // the table uses (m+1)·(n+1) ints.
    for (int i = m - 1; i >= 0; i--) {
      for (int j = n - 1; j >= 0; j--) {
        // A match extends the diagonal; otherwise the better of skipping x or skipping y is kept.
        // For example, X=[a,b] and Y=[b] give lengths[0][0]=1.
        lengths[i][j] = xs.get(i).lazyEquals(ys.get(j))
                        ? lengths[i + 1][j + 1] + 1
                        : Math.max(lengths[i + 1][j], lengths[i][j + 1]);
      }
    }
    List<DiffEntry<D>> result = new ArrayList<>();
    int i = 0;
    int j = 0;
    while (i < m && j < n) {
      D x = xs.get(i);
      D y = ys.get(j);
      if (x.lazyEquals(y)) {
        // Paired items share an id; the modified case keeps both values.
        result.add(x.aggressiveEquals(y) ? new DiffEntry<>(DiffType.NONE, x) : new DiffEntry<>(DiffType.MOD, x, y));
        i++;
        j++;
      } else if (lengths[i + 1][j] >= lengths[i][j + 1]) {
        result.add(new DiffEntry<>(DiffType.REMOVE, x));
        i++;
      } else {
        result.add(new DiffEntry<>(DiffType.ADD, y));
        j++;
      }
    }
    // Once one side is exhausted, the rest of the other side is all removes or all adds.
    for (; i < m; i++) {
      result.add(new DiffEntry<>(DiffType.REMOVE, xs.get(i)));
    }
    for (; j < n; j++) {
      result.add(new DiffEntry<>(DiffType.ADD, ys.get(j)));
    }
    return result;
  }
}
