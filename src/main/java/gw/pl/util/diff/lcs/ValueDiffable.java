/*
 * Pairs a value with a string id; two instances are equal only when the ids match and the values
 * are equal by equals().
 */
package gw.pl.util.diff.lcs;

public class ValueDiffable<T> extends Diffable<ValueDiffable<T>> {

  private final T _value;

  protected ValueDiffable(String id, T value) {
    super(id);
    _value = value;
  }

  @Override
  public boolean aggressiveEquals(ValueDiffable<T> that) {
    return this._value.equals(that._value);
  }

  public T getValue() {
    return _value;
  }

  @Override
  public String toString() {
    return _value.toString();
  }
}
