package gw.pl.util.diff.lcs;

/**
 * Strings can be diffed as solitary units.
 */
public class StringDiffable extends Diffable<StringDiffable> {

  protected StringDiffable(String id) {
    super(id);
  }

  @Override
  public boolean aggressiveEquals(StringDiffable that) {
    // For strings the id is the whole value, so this repeats the lazyEquals check.
    return this.getId().equals(that.getId());
  }
}
