/*
 * Drives SimpleToolMain through a small subclass that names itself tool, declares a -name option
 * and records its value in _ran, checking the status code and what execute prints to System.out
 * for no arguments, an unknown option, -help and a valid option.
 */
package gw.pl.main;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.*;

public class SimpleToolMainTest {
  static class Tool extends SimpleToolMain {
    String _ran;

    @Override
    protected String getName() {
      return "tool";
    }

    @Override
    protected void addOptions(Options options) {
      options.addOption("name", true, "who to greet");
    }

    @Override
    protected void doExecute(CommandLine cl) {
      _ran = "ran " + cl.getOptionValue("name");
    }
  }

  /**
   * Captures System.out during execute, asserts the status code and returns the printed text; the
   * old stream is restored even if the assertion fails.
   */
  private static String run(Tool tool, SimpleToolMain.StatusCode expected, String... args) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    try {
      assertEquals(expected, tool.execute(args));
    } finally {
      System.setOut(out);
    }
    return buf.toString();
  }

  @Test
  public void optionsHelpAndInvalidArguments() throws Exception {
    Tool t = new Tool();
    // With no arguments the usage is printed with INVALID_ARGS and doExecute does not run, so _ran
    // stays null.
    assertTrue(run(t, SimpleToolMain.StatusCode.INVALID_ARGS).contains("usage: tool"));
    assertNull(t._ran);
    // An unknown option prints the parse failure first, then usage listing -name <arg>.
    String bad = run(t, SimpleToolMain.StatusCode.INVALID_ARGS, "-bogus");
    assertTrue(bad.startsWith("Command line parsing failed.") && bad.contains("-name <arg>"));
    // -help returns OK and prints help, yet doExecute still runs with no name, which gives ran
    // null.
    assertTrue(run(t, SimpleToolMain.StatusCode.OK, "-help").contains("print this message"));
    assertEquals("ran null", t._ran);
    // A valid option prints nothing.
    assertEquals("", run(t, SimpleToolMain.StatusCode.OK, "-name", "x"));
    assertEquals("ran x", t._ran);
  }
}
