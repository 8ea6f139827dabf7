/*
 * Exercises the logging layer: named logger categories and their lookups, the key-value parameter
 * object that renders log context, the SLF4J markers, the level handling of the logger wrapper and
 * the two XML logger factories. markersAndLoggers swaps System.err for a buffer while it logs and
 * puts the original back in a finally block, so output is captured only during the swap.
 */
package gw.pl.logging;

import com.elnovio.pl.logging.PLLoggingMarker;
import gw.internal.xml.IXmlLoggerFactory.Category;
import gw.internal.xml.PLXmlLoggerFactory;
import gw.internal.xml.XmlLoggerFactory;
import gw.util.SystemOutLogger;
import org.junit.Test;
import org.slf4j.LoggerFactory;
import org.slf4j.MarkerFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

public class LoggingTest {
  @Test
  public void categoriesByName() {
    // load runs before the lookups, which read the categories it registers.
    LoggerCategory.load();
    assertEquals("Messaging.Lease", LoggerCategory.MESSAGING_LEASE.getName());
    assertEquals("KPI.Messaging", LoggerCategory.MESSAGING_KPI.getName());
    assertSame(LoggerCategory.INTEGRATION_WORKAGENT, LoggerCategory.forName("Integration.WorkAgent"));
    // An unknown name gives null rather than throwing.
    assertNull(LoggerCategory.forName("NoSuchCategory"));
    assertTrue(LoggerCategory.getCategorySet().contains("Configuration.Display"));
    org.slf4j.Logger[] all = LoggerCategory.getCategories();
    // getCategories holds one logger per name in the category set, and the first one is Api.
    assertEquals(LoggerCategory.getCategorySet().size(), all.length);
    assertEquals("Api", all[0].getName());
  }

  @Test
  public void paramsSuffixDuplicatesAndQuote() {
    // Repeated keys are kept, not overwritten: the second and third puts of a become a.1 and a.2.
    // Strings are quoted with inner quotes backslash-escaped, null stays bare, 1500 microseconds
    // show as elapsedTimeMs=1, and an exception is rendered as its quoted toString.
    LogMessageParams p = LogMessageParams.create().put("a", 1).put("a", "say \"hi\"").put("a", null)
        .put(ElapsedTime.of(1500, TimeUnit.MICROSECONDS)).put("e", new IOException("bad")).put("ok", true);
    assertEquals("{a=1, a.1=\"say \\\"hi\\\"\", a.2=null, elapsedTimeMs=1, e=\"java.io.IOException: bad\", ok=true}", p.toString());
    // The suffixed duplicates count as separate keys, giving six.
    assertEquals(6, p.asMap().size());
  }

  @Test
  public void markersAndLoggers() {
    assertEquals("WebServiceRequest", PLLoggingMarker.WEB_SERVICE_REQUEST.getName());
    // The constant is the same instance that MarkerFactory returns for that name.
    assertSame(MarkerFactory.getMarker("WorkItemProcessed"), PLLoggingMarker.WORK_QUEUE_WORK_ITEM_PROCESSED);

    ILoggerImpl log = new ILoggerImpl(LoggerFactory.getLogger("ILoggerTest"));
    PrintStream err = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // Autoflush means each write reaches buf before it is read below.
    System.setErr(new PrintStream(buf, true));
    try {
      log.fatal("boom");
      log.debug("hidden");
    } finally {
      System.setErr(err);
    }
    // fatal is written at ERROR level, while debug is filtered out by the backing logger, so
    // hidden never appears.
    assertTrue(buf.toString(), buf.toString().contains("ERROR ILoggerTest - boom"));
    assertFalse(buf.toString().contains("hidden"));
    assertEquals("ILoggerTest", log.getName());

    // The platform factory prefixes the category with XML., the plain factory uses the bare
    // category name, and a temp logger takes its first argument as its name.
    assertEquals("XML.Request", new PLXmlLoggerFactory().getLogger(Category.Request).getName());
    assertEquals("XmlMarshal", new XmlLoggerFactory().getLogger(Category.XmlMarshal).getName());
    assertEquals("t", new PLXmlLoggerFactory().getTempLogger("t", SystemOutLogger.LoggingLevel.DEBUG).getName());
  }
}
