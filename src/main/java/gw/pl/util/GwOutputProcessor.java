/*
 * Lets subclasses produce text through a Writer opened on the manager's output stream. process
 * registers that writer with the manager and closes it once write returns or throws.
 */
package gw.pl.util;

import gw.util.StreamUtil;

import java.io.IOException;
import java.io.Writer;

import net.sf.cotta.io.OutputManager;
import net.sf.cotta.io.OutputProcessor;

public abstract class GwOutputProcessor implements OutputProcessor {
  public abstract void write( Writer writer ) throws IOException;

  @Override
  public final void process( final OutputManager outputManager) throws IOException {
    try (Writer writer = StreamUtil.getOutputStreamWriter(outputManager.outputStream())) {
      outputManager.registerResource(writer);
      write(writer);
    }
  }
}
