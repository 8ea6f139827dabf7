/*
 * Opens files for reading as text, always decoded as UTF-8 rather than in the platform's default
 * charset.
 */
package gw.pl.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class FileUtil {
  /**
   * A UTF-8 reader on the named file; throws IOException when the file cannot be opened.
   */
  public static Reader getFileReader(String fileName) throws IOException {
    // The caller owns the reader and must close it; closing it also closes the underlying file
    // stream.
    return new InputStreamReader(new FileInputStream(fileName), StandardCharsets.UTF_8);
  }
}
