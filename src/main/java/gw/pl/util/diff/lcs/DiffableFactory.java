/*
 * Static factories for StringDiffable and ValueDiffable, whose constructors are protected.
 */
package gw.pl.util.diff.lcs;

/**
 * Creates diffables of various kinds.
 */
public class DiffableFactory {

  public static StringDiffable stringDiffable(String val) {
    return new StringDiffable(val);
  }

  public static <T> ValueDiffable<T> valueDiffable(String id, T o) {
    return new ValueDiffable<T>(id, o);
  }

  /**
   * The id is o.toString(), so o must not be null, and values with equal string forms share an id.
   */
  public static <T> ValueDiffable<T> stringFormIdDiffable(T o) {
    return new ValueDiffable<T>(o.toString(), o);
  }
}
