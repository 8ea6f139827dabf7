// Stand-in for the cotta library's output processor (net.sf.cotta.io), which no registry serves.
package net.sf.cotta.io;

import java.io.IOException;

public interface OutputProcessor {
  void process(OutputManager outputManager) throws IOException;
}
