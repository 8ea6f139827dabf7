package gw.pl.util.diff.lcs;

import java.io.PrintStream;
import java.util.List;

/**
 * This lcs provides the ability to perform the longest common subsequence
 * diff algorithm to compare line-based input (such as the result of reading
 * lines from a text file).
 *
 */
public class LineBasedLCS extends LongestCommonSubsequence<StringDiffable> {

  private String[] x;
  private String[] y;

  /**
   * The arrays are kept, not copied, so changes to them before diff() alter the result.
   */
  public LineBasedLCS(String[] from, String[] to) {
    x = from;
    y = to;
  }

  /**
   * The lists are copied into arrays; later list changes have no effect.
   */
  public LineBasedLCS(List<String> left, List<String> right) {
    x = left.toArray(new String[left.size()]);
    y = right.toArray(new String[right.size()]);
  }

  /**
   * Creates a textual diff between the two line sequences
   */
  public String getDiff() {
    StringBuilder sb = new StringBuilder();
    for (DiffEntry<StringDiffable> diffEntry : diff()) {
      String prefix;
      switch(diffEntry.getType()) {
        case REMOVE:
          prefix = "- ";
          break;
        case ADD:
          prefix = "+ ";
          break;
        // NONE and MOD are both shown unmarked.
        default:
          prefix = "  ";
          break;
      }
      // The id of a StringDiffable is the line itself. Each entry ends its own line, as in showDiff.
      sb.append(prefix).append(diffEntry.getDiffable().getId()).append(System.lineSeparator());
    }
    return sb.toString();
  }

  public void showDiff(PrintStream out) {
    for (DiffEntry<StringDiffable> diffEntry : diff()) {
      String prefix;
      switch(diffEntry.getType()) {
        case REMOVE:
          prefix = "- ";
          break;
        case ADD:
          prefix = "+ ";
          break;
        default:
          prefix = "  ";
          break;
      }
      out.println(prefix + diffEntry.getDiffable().getId());
    }
  }

  @Override
  protected int lengthOfY() {
    return y.length;
  }

  @Override
  protected int lengthOfX() {
    return x.length;
  }

  @Override
  protected StringDiffable valueOfX(int index) {
    // A new StringDiffable is built on each access, with the line text as its id.
    return DiffableFactory.stringDiffable(x[index]);
  }

  @Override
  protected StringDiffable valueOfY(int index) {
    return DiffableFactory.stringDiffable(y[index]);
  }
}
