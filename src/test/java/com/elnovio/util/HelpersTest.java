/*
 * Tests two groups of helpers. A FriendAccessor gets its value only when the class it names runs
 * its static initializer. Loader and UncheckedLambdas are checked against a temporary file and
 * stream pipelines.
 */
package com.elnovio.util;

import com.elnovio.pl.system.internal.FriendAccessor;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.*;

public class HelpersTest {
  @Rule
  public TemporaryFolder _tmp = new TemporaryFolder();

  /**
   * Bound by Target's static block. The test reads it before Target is referenced anywhere else,
   * so access() must itself cause Target to be initialized.
   */
  static final FriendAccessor<Supplier<String>> ACCESS = new FriendAccessor<>(Target.class);
  /**
   * Names String, whose initializer never calls init, so access() is expected to fail with an
   * AssertionError.
   */
  static final FriendAccessor<Supplier<String>> NEVER_BOUND = new FriendAccessor<>(String.class);

  static class Target {
    static {
      ACCESS.init(() -> "secret");
    }
  }

  @Test
  public void friendAccessorBindsThroughTargetInitializer() {
    assertEquals("secret", ACCESS.access().get());
    try {
      // Once bound, a second init must be refused with IllegalStateException.
      ACCESS.init(() -> "other");
      fail();
    } catch (IllegalStateException expected) {
    }
    try {
      NEVER_BOUND.access();
      fail();
    } catch (AssertionError expected) {
    }
  }

  @Test
  public void loaderAndUncheckedLambdas() throws Exception {
    File f = _tmp.newFile("data.txt");
    Files.write(f.toPath(), "abc".getBytes());
    try (Loader loader = Loader.load(f)) {
      assertEquals("abc", new String(loader.getInputStream().readAllBytes()));
    }
    // A missing classpath resource yields a Loader whose stream is null rather than an exception.
    assertNull(Loader.load(HelpersTest.class, "/no/such/resource").getInputStream());
    assertEquals(List.of("A"), Stream.of("a").map(UncheckedLambdas.uncheckedFunction(String::toUpperCase)).collect(Collectors.toList()));
    try {
      // The lambda throws a checked IOException, and the wrapper lets it reach the caller
      // unwrapped, as the instanceof check shows.
      Stream.of("x").forEach(UncheckedLambdas.uncheckedConsumer(s -> {
        throw new IOException(s);
      }));
      fail();
    } catch (Exception e) {
      assertTrue(e instanceof IOException);
    }
  }
}
