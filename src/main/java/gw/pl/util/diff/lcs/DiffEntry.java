/*
 * Holds one step of a diff: its DiffType, the Diffable it applies to and an optional second
 * Diffable, which the two-argument constructor leaves null. Two entries are equal when type, value
 * and other value all match. hashCode mixes the same three fields, so equal entries hash alike.
 */
package gw.pl.util.diff.lcs;

import org.apache.commons.lang.ObjectUtils;

/**
 * DiffEntries record changes between two sequences
 * that will transforms one sequence into another.  Diff entries
 * are typed (e.g. add,remove).
 */
public class DiffEntry<D extends Diffable> {
  private DiffType _type;
  private D _value;
  private D _otherValue;

  public DiffEntry(DiffType type, D value) {
    this(type, value, null);
  }

  public DiffEntry(DiffType type, D value, D otherValue) {
    _type = type;
    _value = value;
    _otherValue = otherValue;
  }

  public DiffType getType() {
    return _type;
  }

  public D getDiffable() {
    return _value;
  }

  public D getOtherDiffable() {
    return _otherValue;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    DiffEntry<?> diffEntry = (DiffEntry<?>) o;

    // _type and _value must be non-null here and in hashCode; only _otherValue may be null, which
    // ObjectUtils.equals handles.
    return _type.equals(diffEntry._type) && _value.equals(diffEntry._value) && ObjectUtils.equals(_otherValue, diffEntry._otherValue);
  }

  @Override
  public int hashCode() {
    int result = _type.hashCode();
    result = 31 * result + _value.hashCode();
    result = 31 * result + (_otherValue != null ? _otherValue.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return _type + ":" + _value + "->" + _otherValue;
  }
}
