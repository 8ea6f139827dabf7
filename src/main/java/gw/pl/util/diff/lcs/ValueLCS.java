/*
 * Runs LongestCommonSubsequence over two lists of plain values. Each element asked for by index is
 * wrapped in a ValueDiffable whose id is its toString form. Two elements therefore match only when
 * both their string forms and equals() agree, and a null element makes valueOfX or valueOfY throw.
 */
package gw.pl.util.diff.lcs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ValueLCS<T> extends LongestCommonSubsequence<ValueDiffable<T>> {

  private final ArrayList<T> _left;
  private final ArrayList<T> _right;

  public ValueLCS(T[] left, T[] right) {
    this(Arrays.asList(left), Arrays.asList(right));
  }

  public ValueLCS(List<T> left, List<T> right) {
    // Any list that is not an ArrayList, including the Arrays.asList view from the array
    // constructor, is copied before use.
    this._left = left instanceof ArrayList? (ArrayList<T>) left : new ArrayList<>(left);
    this._right = right instanceof ArrayList? (ArrayList<T>) right : new ArrayList<>(right);
  }

  @Override
  protected int lengthOfX() {
    return _left.size();
  }

  @Override
  protected int lengthOfY() {
    return _right.size();
  }

  @Override
  protected ValueDiffable<T> valueOfX(int i) {
    return DiffableFactory.stringFormIdDiffable(_left.get(i));
  }

  @Override
  protected ValueDiffable<T> valueOfY(int j) {
    return DiffableFactory.stringFormIdDiffable(_right.get(j));
  }
}
