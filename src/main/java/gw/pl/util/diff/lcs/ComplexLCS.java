/*
 * Feeds two lists of any element type to LongestCommonSubsequence, which asks for lengths and
 * elements by index. The subclass's createDiffable turns each requested element into a Diffable. A
 * list that is not an ArrayList is copied; an ArrayList is kept as passed, so later changes to it
 * show through.
 */
package gw.pl.util.diff.lcs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ComplexLCS<T, D extends Diffable<D>> extends LongestCommonSubsequence<D> {

  private final ArrayList<T> _left;
  private final ArrayList<T> _right;

  public ComplexLCS(T[] left, T[] right) {
    this(Arrays.asList(left), Arrays.asList(right));
  }

  public ComplexLCS(List<T> left, List<T> right) {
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
  protected D valueOfX(int index) {
    return createDiffable(_left.get(index));
  }

  @Override
  protected D valueOfY(int index) {
    return createDiffable(_right.get(index));
  }

  /**
   * Called on every valueOfX and valueOfY call, so the same element may be wrapped more than once.
   */
  protected abstract D createDiffable(T t);
}
