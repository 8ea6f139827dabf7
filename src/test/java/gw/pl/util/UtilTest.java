/*
 * Covers several util helpers: parsing dates in many patterns, comparing SQL filter strings by
 * token, stream gobblers reading process output, a UTF-8 output processor, directories that filter
 * files by suffix, and small helpers for cached integers, memory formatting and the webapp temp
 * directory. datePatternFamilies pins the default locale and time zone and restores them in
 * finally, since its expected strings depend on both.
 */
package gw.pl.util;

import gw.fs.IFile;
import gw.fs.JavaDirectory;
import net.sf.cotta.io.OutputManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

public class UtilTest {
  @Rule
  public TemporaryFolder _tmp = new TemporaryFolder();

  @Test
  public void datePatternFamilies() {
    Locale locale = Locale.getDefault();
    TimeZone zone = TimeZone.getDefault();
    // US locale for month names and AM/PM; UTC so the parser and the formatter agree on the
    // instant.
    Locale.setDefault(Locale.US);
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    try {
      DateConverterUtil u = new DateConverterUtil();
      SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
      // Each pair is an input and the expected instant with milliseconds; a time with no date
      // falls on 1970-01-01, and the two-digit year 24 reads as 2024.
      String[][] cases = {
          {"01/02/24", "2024-01-02 00:00:00.000"}, {"01/02/2024", "2024-01-02 00:00:00.000"},
          {"01/02/24 03:04 PM", "2024-01-02 15:04:00.000"}, {"2024-01-02T03:04:05GMT", "2024-01-02 03:04:05.000"},
          {"2024-01-02 03:04:05.678", "2024-01-02 03:04:05.678"}, {"2024-01-02 03:04:05", "2024-01-02 03:04:05.000"},
          {"2024-01-02", "2024-01-02 00:00:00.000"}, {"Jan 02, 2024", "2024-01-02 00:00:00.000"},
          {"Jan 2, 2024 03:04:05 PM", "2024-01-02 15:04:05.000"}, {"03:04 PM", "1970-01-01 15:04:00.000"},
          {"03:04:05 PM", "1970-01-01 15:04:05.000"}, {"Tue Jan 02 03:04:05 UTC 2024", "2024-01-02 03:04:05.000"},
          {"Tue Jan 02 03:04:05.678 UTC 2024", "2024-01-02 03:04:05.678"}};
      for (String[] c : cases) {
        assertEquals(c[0], c[1], f.format(u.convertStringToDate(c[0])));
      }
      // An empty string gives null rather than an error.
      assertNull(u.convertStringToDate(""));
      try {
        u.convertStringToDate("13/45/2024");
        fail();
      } catch (RuntimeException e) {
        // The failure message ends with the slash pattern MM/dd/yyyy.
        assertTrue(e.getMessage().endsWith("format: MM/dd/yyyy"));
      }
    } finally {
      Locale.setDefault(locale);
      TimeZone.setDefault(zone);
    }
  }

  @Test
  public void sqlFiltersMatchByTokens() {
    // Tokens are compared, so spacing is ignored, and so is a pair of parentheses around the whole
    // filter; (a) AND (b) against a AND b still does not match.
    assertTrue(SQLFilterComparator.filtersMatch("[[[A]]].id = 1", "[[A]].id=1"));
    assertTrue(SQLFilterComparator.filtersMatch("(a IN (1,2))", "a IN (1, 2)"));
    assertTrue(SQLFilterComparator.filtersMatch("name<>'it''s'", "(name <> 'it''s')"));
    // null and a blank string count as equal, but a non-empty filter never matches null.
    assertTrue(SQLFilterComparator.filtersMatch(null, " "));
    assertFalse(SQLFilterComparator.filtersMatch("a = 1", "a = 2"));
    // A quoted string with doubled quotes is one token, so 'it''s' differs from 'it'; <= and < are
    // different operators.
    assertFalse(SQLFilterComparator.filtersMatch("name = 'it''s'", "name = 'it'"));
    assertFalse(SQLFilterComparator.filtersMatch("a <= 1", "a < 1"));
    assertFalse(SQLFilterComparator.filtersMatch("(a) AND (b)", "a AND b"));
    assertFalse(SQLFilterComparator.filtersMatch("a", null));
  }

  @Test
  public void gobblersReadProcessOutput() throws Exception {
    Process p = new ProcessBuilder("echo", "hi there").start();
    StringBuffer text = new StringBuffer();
    ByteArrayOutputStream copy = new ByteArrayOutputStream();
    // copy receives each line ended by the platform line separator, while text gets each line
    // followed by the separator set below.
    StreamGobbler g = new StreamGobbler.RedirectStreamGobbler(p.getInputStream(), copy, text);
    g.setSeperator("|");
    g.start();
    // join waits for the gobbler thread so both buffers are complete before they are read.
    g.join();
    assertEquals(0, p.waitFor());
    assertEquals("hi there|", text.toString());
    assertEquals("hi there" + System.lineSeparator(), copy.toString("UTF-8"));
    String sep = System.lineSeparator();
    // Both \r\n and the missing final newline become the platform separator.
    assertEquals("x" + sep + "y" + sep, StreamGobbler.convertInputStreamToString(new ByteArrayInputStream("x\r\ny".getBytes())));
  }

  @Test
  public void outputProcessorWritesUtf8() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // open hands the processor a Writer; reading the bytes back as UTF-8 shows the accented letter
    // was encoded as UTF-8.
    new OutputManager(out).open(new GwOutputProcessor() {
      @Override
      public void write(Writer writer) throws java.io.IOException {
        writer.write("h\u00e9llo");
      }
    });
    assertEquals("h\u00e9llo", out.toString("UTF-8"));
  }

  /**
   * Maps files to their names, keeping order.
   */
  private static List<String> names(List<? extends IFile> files) {
    return files.stream().map(IFile::getName).collect(Collectors.toList());
  }

  @Test
  public void filteringDirectories() throws Exception {
    File root = _tmp.getRoot();
    // Two files at the root, an .xml and a .txt in sub, and one .xml in skip.
    for (String f : new String[]{"a.xml", "b.txt", "sub/c.xml", "sub/e.txt", "skip/d.xml"}) {
      new File(root, f).getParentFile().mkdirs();
      new File(root, f).createNewFile();
    }
    // Filtering by .xml hides b.txt from both listFiles and file; subdirectories are listed too,
    // here skip before sub, and each is filtered the same way.
    FilteringDirectory fd = new FilteringDirectory(new JavaDirectory(root), ".xml");
    assertEquals(List.of("a.xml"), names(fd.listFiles()));
    assertEquals(List.of("d.xml"), names(fd.listDirs().get(0).listFiles()));
    assertEquals(List.of("c.xml"), names(fd.listDirs().get(1).listFiles()));
    assertNull(fd.file("b.txt"));
    assertEquals("a.xml", fd.file("a.xml").getName());
    // The recursive form gathers matching files from the whole tree into one flat list and leaves
    // out the excluded skip directory, both from the files (no d.xml) and from listDirs.
    RecursiveFilteringDirectory rd = new RecursiveFilteringDirectory(new JavaDirectory(root), Set.of(".xml", ".txt"), Set.of("skip"));
    assertEquals(List.of("a.xml", "b.txt", "c.xml", "e.txt"), names(rd.listFiles()));
    assertEquals("sub", rd.listDirs().get(0).getName());
    assertEquals(1, rd.listDirs().size());
  }

  @Test
  public void smallHelpers() throws Exception {
    // The same cached instance comes back for 4095 and for -1.
    assertSame(StaticInt.get(4095), StaticInt.inc(4094));
    assertSame(StaticInt.get(-1), StaticInt.dec(0));
    // 1572864 bytes is 1.5 × 1048576, printed with three decimals; 49 × 1024 = 50176 bytes is
    // 0.04785 MB, shown as 0.047, so the third decimal is cut rather than rounded.
    assertEquals("1.500 MB", MemoryUsage.formatMemory(1572864));
    assertEquals("0.047 MB", MemoryUsage.formatMemory(49 * 1024));
    // Until set, the directory is java.io.tmpdir.
    assertEquals(new File(System.getProperty("java.io.tmpdir")), ServletProperties.getWebappContextTempDir());
    File dir = _tmp.newFolder("b");
    // Once set, the directory may be set again only to a path with the same canonical form: b/../b
    // and b agree, the getter returns the canonical file, and the temp root differs, so it throws
    // IllegalStateException.
    ServletProperties.setWebappContextTempDir(new File(dir, "../b"));
    ServletProperties.setWebappContextTempDir(dir);
    assertEquals(dir.getCanonicalFile(), ServletProperties.getWebappContextTempDir());
    try {
      ServletProperties.setWebappContextTempDir(_tmp.getRoot());
      fail();
    } catch (IllegalStateException expected) {
    }
  }
}
