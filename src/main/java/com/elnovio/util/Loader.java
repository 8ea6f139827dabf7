/*
 * Wraps one InputStream, opened either from a resource looked up relative to a class or from a
 * file path, so that callers can read it through getInputStream and release it with
 * try-with-resources, since close closes that stream.
 */
package com.elnovio.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

public class Loader implements AutoCloseable {
  private final InputStream _is;

  private Loader(Class<?> clazz, String resource) {
    // Stores whatever getResourceAsStream returns, which is null when the resource cannot be
    // found.
    _is = clazz.getResourceAsStream(resource);
  }

  private Loader(Path p) {
    try {
      // A null path fails here, and an IOException from opening the file is rethrown as
      // UncheckedIOException so that callers of load need no checked handling.
      _is = Objects.requireNonNull(Files.newInputStream(Objects.requireNonNull(p)));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public InputStream getInputStream() {
    return _is;
  }

  @Override
  public void close() throws Exception {
    _is.close();
  }

  public static Loader load(Class<?> clazz, String resource) {
    return new Loader(clazz, resource);
  }

  public static Loader load(Path p) {
    return new Loader(p);
  }

  public static Loader load(File f) {
    return new Loader(Objects.requireNonNull(f).toPath());
  }
}
