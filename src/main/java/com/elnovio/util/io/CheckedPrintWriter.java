/*
 * Writes lines to a wrapped Writer, each followed by the platform line separator, and lets any
 * IOException from the Writer reach the caller.
 */
package com.elnovio.util.io;

import java.io.IOException;
import java.io.Writer;

/**
 * A line writer that reports write failures as IOException instead of swallowing them as
 * PrintWriter does.
 */
public class CheckedPrintWriter {
  private final Writer _out;

  public CheckedPrintWriter(Writer out) {
    _out = out;
  }

  public void println(String line) throws IOException {
    _out.write(line);
    // The separator differs between Windows and other systems.
    _out.write(System.lineSeparator());
  }

  public void flush() throws IOException {
    _out.flush();
  }
}
