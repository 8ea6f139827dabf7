// Stand-in for the type system runtime's stream helpers (gw.util.StreamUtil): UTF-8 readers and
// writers over streams and a null-safe close.
package gw.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class StreamUtil {
  public static Reader getInputStreamReader(InputStream in) {
    return new InputStreamReader(in, StandardCharsets.UTF_8);
  }

  public static Writer getOutputStreamWriter(OutputStream out) {
    return new OutputStreamWriter(out, StandardCharsets.UTF_8);
  }

  /**
   * Closes each non-null stream; the first failure is thrown after all were tried.
   */
  public static void close(Closeable... streams) throws IOException {
    IOException failure = null;
    for (Closeable stream : streams) {
      if (stream != null) {
        try {
          stream.close();
        } catch (IOException e) {
          if (failure == null) {
            failure = e;
          }
        }
      }
    }
    if (failure != null) {
      throw failure;
    }
  }
}
