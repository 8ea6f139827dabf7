package gw.pl.util.diff.lcs;

/**
 * Diffable Values are values that can be 'diffed' with one another
 * and have an identifier that can be used to find them in a sequence.
 */
public abstract class Diffable<D extends Diffable> {

  private final String _id;

  protected Diffable(String id) {
    _id = id;
  }

  public final String getId() {
    return _id;
  }

  /**
   * Call {@link Diffable#aggressiveEquals(D)} ONLY if this method returns true.
   */
  public final boolean lazyEquals(D that) {
    // that must be non-null, and _id must not be null.
    return _id.equals(that.getId());
  }

  /**
   * This method should compare the receiver and that object for equality, excluding
   * their Ids.  Usually, do not call this method, instead call {@link Diffable#lazyEquals(D)}
   * first, and if true, then call this method if needed.
   */
  public abstract boolean aggressiveEquals(D that);

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof Diffable) {
      D that = (D) o;
      // Equal objects always have equal ids, which keeps hashCode, based on the id alone,
      // consistent with this.
      return lazyEquals(that) && aggressiveEquals(that);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return _id.hashCode();
  }

  @Override
  public String toString() {
    return _id;
  }
}
