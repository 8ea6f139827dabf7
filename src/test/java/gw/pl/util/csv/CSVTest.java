/*
 * Checks the CSV parser on quoted fields holding commas, doubled quotes and newlines, and on a
 * stream that reports nothing available; it also checks that the builder's escaping matches
 * StringUtil.escapeForCSV.
 */
package gw.pl.util.csv;

import gw.pl.util.StringUtil;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.*;

public class CSVTest {
  @Test
  public void parsesQuotedMultiLineValue() throws Exception {
    // The first field spans a line break inside quotes, and doubled quotes become one; nextLine
    // moves to the next record and returns false at the end.
    CSVParser p = new CSVParser("\"a,\"\"b\"\"\nc\",2\nx,3\n");
    assertEquals("a,\"b\"\nc", p.nextString());
    assertEquals(2, p.nextInt());
    assertTrue(p.nextLine());
    assertEquals("x", p.nextString());
    assertEquals(3, p.nextInt());
    assertFalse(p.nextLine());
    // Empty leading and trailing fields are kept, and =\"007\" yields 007 without the equals sign
    // and quotes.
    assertArrayEquals(new String[]{"", "007", "a b", ""}, CSVUtil.parseLine(",=\"007\",a b,"));
  }

  @Test
  public void readsStreamWithNothingBuffered() throws Exception {
    byte[] bytes = "name,city\n\"Müller, J\",Köln\n".getBytes(StandardCharsets.UTF_8);
    // available always returns 0, so the parser must read even when nothing seems buffered; the
    // UTF-8 umlauts must decode intact.
    CSVParser p = new CSVParser(new FilterInputStream(new ByteArrayInputStream(bytes)) {
      @Override
      public int available() {
        return 0;
      }
    });
    assertEquals("name", p.nextString());
    assertTrue(p.nextLine());
    assertEquals("Müller, J", p.nextString());
    assertFalse(p.nextLine());
  }

  @Test
  public void writesAndEscapes() throws Exception {
    StringWriter w = new StringWriter();
    new CSVBuilder(w).add(1).addEscaped("say \"hi\",\0x").add((String) null).newLine().add(2.5);
    // addEscaped quotes the value, doubles inner quotes and drops the NUL; null adds an empty
    // field; newLine starts a new row.
    assertEquals("1,\"say \"\"hi\"\",x\",\n2.5", w.toString());
    assertArrayEquals(new String[]{"1", "say \"hi\",x", ""}, CSVUtil.parseLine(w.toString().split("\n")[0]));
    for (String s : new String[]{null, "", "plain", "a\"\"b\0"}) {
      assertEquals(CSVUtil.buildEscapedString(s), StringUtil.escapeForCSV(s, false));
    }
  }
}
