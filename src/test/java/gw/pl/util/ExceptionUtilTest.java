/*
 * Checks ExceptionUtil's helpers: naming the calling method by stack position, walking and
 * unwrapping cause chains, turning checked exceptions into unchecked ones, rendering causes and
 * stack traces as text, reporting the line and column of an XML parse error, and dumping every
 * thread's stack.
 */
package gw.pl.util;

import gw.pl.exception.GWWrapperException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.*;

public class ExceptionUtilTest {
  @Rule
  public TemporaryFolder _tmp = new TemporaryFolder();

  /**
   * With skip 0 the first name returned is this helper; skip counts further frames outward and
   * level counts how many names are joined.
   */
  private static String names(int skip, int level) {
    return ExceptionUtil.getCallerMethod(skip, level);
  }

  @Test
  public void callerMethodHonoursSkipAndLevel() {
    // names(0,1) gives this helper, names(1,1) its caller, and names(0,2) both, innermost first,
    // joined by a comma and a space.
    assertEquals("names", names(0, 1));
    assertEquals("callerMethodHonoursSkipAndLevel", names(1, 1));
    assertEquals("names, callerMethodHonoursSkipAndLevel", names(0, 2));
  }

  @Test
  public void causeChainHelpers() {
    IOException root = new IOException("root");
    IllegalStateException ise = new IllegalStateException("mid", root);
    // The chain is RuntimeException, GWWrapperException, IllegalStateException, IOException.
    RuntimeException top = new RuntimeException(new GWWrapperException(ise));
    // With no type list the search goes to the root; with a list it stops at the first cause of a
    // listed type.
    assertSame(root, ExceptionUtil.findExceptionCause(top));
    assertSame(ise, ExceptionUtil.findExceptionCause(top, new Class<?>[]{IllegalStateException.class}));
    // Unwrapping strips the outer RuntimeException and the wrapper but stops at the
    // IllegalStateException.
    assertSame(ise, ExceptionUtil.unwrapException(top));
    assertSame(ise, ExceptionUtil.findExceptionTypeOrCause(IllegalStateException.class, top));
    assertSame(root, ExceptionUtil.findExceptionOfTypeInCausalityChain(IOException.class, top));
    assertNull(ExceptionUtil.findExceptionOfTypeInCausalityChain(Error.class, top));
    // A checked exception is wrapped, while an unchecked one is returned as is.
    assertSame(root, ExceptionUtil.convertToRuntimeException(root).getCause());
    assertSame(ise, ExceptionUtil.convertToRuntimeException(ise));
    assertEquals(Arrays.asList("java.lang.IllegalStateException:mid", "java.io.IOException:root"), ExceptionUtil.getCausesStrings(ise));
    String trace = ExceptionUtil.getCompleteStackTrace(top);
    // The four-level chain has three causes, so three Caused by: sections split the trace into
    // four pieces.
    assertEquals(4, trace.split("Caused by:").length);
    assertTrue(ExceptionUtil.getStackTrace(ise).contains("Caused by: java.io.IOException: root"));
    try {
      // The checked root comes out wrapped in a RuntimeException, not thrown bare.
      ExceptionUtil.throwUnchecked(root);
      fail();
    } catch (RuntimeException e) {
      assertSame(root, e.getCause());
    }
  }

  @Test
  public void xmlParseDetailsAndThreadDump() throws Exception {
    File bad = _tmp.newFile("bad.xml");
    Files.write(bad.toPath(), "<a>\n<b></a>".getBytes());
    PrintStream err = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setErr(new PrintStream(buf, true));
    try {
      ExceptionUtil.printXMLParseExceptionDetails(new RuntimeException("broken"), bad.getPath());
    } finally {
      System.setErr(err);
    }
    assertTrue(buf.toString(), buf.toString().contains("broken [line 2 column"));
    StringBuilder dump = new StringBuilder();
    ExceptionUtil.writeAllStackDump(dump, 1);
    // The dump must show this thread's name followed on the next line by an at frame.
    assertTrue(dump.toString().contains(Thread.currentThread().getName() + "\n at "));
  }
}
