/*
 * Checks the longest-common-subsequence diffs: line diffs printed with two-character prefixes,
 * value diffs tagged NONE, MOD, REMOVE and ADD, and a ComplexLCS whose entries are paired by a
 * key.
 */
package gw.pl.util.diff.lcs;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

public class LCSTest {
  @Test
  public void lineDiffPutsEachEntryOnItsOwnLine() {
    LineBasedLCS lcs = new LineBasedLCS(new String[]{"a", "b", "c"}, new String[]{"a", "x", "c", "d"});
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    lcs.showDiff(new PrintStream(out, true));
    String nl = System.lineSeparator();
    // Unchanged lines get two spaces, removed ones a minus, added ones a plus; getDiff equals what
    // showDiff printed.
    assertEquals("  a" + nl + "- b" + nl + "+ x" + nl + "  c" + nl + "+ d" + nl, lcs.getDiff());
    assertEquals(out.toString(), lcs.getDiff());
  }

  @Test
  public void valueAndComplexDiffs() {
    List<DiffEntry<ValueDiffable<Object>>> d = new ValueLCS<Object>(new Object[]{1, "k", 3}, new Object[]{1L, "k", 4}).diff();
    // Integer 1 and Long 1L pair up but are unequal, giving MOD; 3 and 4 do not pair, so 3 is
    // removed and 4 added.
    assertEquals("[MOD:1->1, NONE:k->null, REMOVE:3->null, ADD:4->null]", d.toString());
    assertEquals(1L, d.get(0).getOtherDiffable().getValue());

    ComplexLCS<String, ValueDiffable<String>> c = new ComplexLCS<String, ValueDiffable<String>>(
        Arrays.asList("a=1", "b=2"), Arrays.asList("b=3", "c=4")) {
      @Override
      protected ValueDiffable<String> createDiffable(String s) {
        // The key is the first character, so b=2 and b=3 pair up as MOD, while a and c exist on
        // one side only.
        return DiffableFactory.valueDiffable(s.substring(0, 1), s);
      }
    };
    assertEquals("[REMOVE:a=1->null, MOD:b=2->b=3, ADD:c=4->null]", c.diff().toString());
  }
}
