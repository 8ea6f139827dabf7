// Stand-in for the cotta library's output manager (net.sf.cotta.io), which no registry serves:
// runs a processor over an output stream and closes what it registered.
package net.sf.cotta.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class OutputManager {
  private final OutputStream _out;
  private final List<Closeable> _resources = new ArrayList<>();

  public OutputManager(OutputStream out) {
    _out = out;
  }

  public OutputStream outputStream() {
    return _out;
  }

  public void registerResource(Closeable resource) {
    _resources.add(resource);
  }

  /**
   * Runs the processor, then closes the registered resources, newest first, and the stream.
   */
  public void open(OutputProcessor processor) throws IOException {
    try {
      processor.process(this);
    } finally {
      for (int i = _resources.size() - 1; i >= 0; i--) {
        _resources.get(i).close();
      }
      _out.close();
    }
  }
}
