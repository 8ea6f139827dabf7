package gw.pl.util.csv;

import gw.util.StreamUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.NoSuchElementException;

/**
 * Simple thing to read Comma Separated Values. It
 * will handle things like:
 * <pre><code>
 * "foo",bar,1
 * "foo ""quoted"" bar",5,3.34
 * </code></pre>
 */
public class CSVParser {

  private BufferedReader _reader = null;
  private String[] _values = null;
  /**
   * Holds one line read ahead by hasMoreLines; null means nothing is pending.
   */
  private String _nextLine = null;
  /**
   * Position in _values of the value the next nextString() call returns; nextLine() resets it to
   * 0.
   */
  private int _index;
  
  public CSVParser( InputStream is ) {
    this(new BufferedReader(StreamUtil.getInputStreamReader(is)));
  }
  
  public CSVParser(String blob) {
    this(new BufferedReader( new StringReader( blob) ) );
  }

  public CSVParser(Reader reader) {
    this(new BufferedReader( reader));
  }
  
  CSVParser(BufferedReader reader) {
    _reader = reader;
  }
  
  public int nextInt() throws IOException {
    return Integer.parseInt(nextString());   
  }

  public long nextLong() throws IOException {
    return Long.parseLong(nextString());   
  }

  public boolean nextBoolean() throws IOException {
    return Boolean.parseBoolean(nextString());   
  }
  
  /**
   * Returns the next value of the current line, trimmed.
   */
  public String nextString() throws IOException {
    if ( !hasMoreValues() ) {
      // Only the first line is loaded automatically. Later lines need an explicit nextLine(),
      // otherwise this throws once the current line is used up.
      throw new NoSuchElementException();
    }
    else {
      String value = _values[_index++];
      // This also trims quoted values, which parseLines leaves as they are: " a " becomes "a".
      value = value.trim();
      return value;
    }
  }

  public boolean hasMoreLines() throws IOException {
    // Already read it and stashed it away...
    if ( _nextLine != null ) {
      return true;
    }
    // Peek at the next and stash it away
    _nextLine = _reader.readLine();

    // just incase we're at the end of the stream
    if ( _nextLine == null ) {
      return false;
    }

    return true;
  }

  public boolean hasMoreValues() throws IOException {
    if ( _values == null ) {
      // try and read the first line, then
      if ( !nextLine() ) {
        // if there isn't one; then hasMoreValues is false
        return false;
      }
    }
    
    return _values.length > _index;
  }

  public String peekNextLine() throws IOException {
    if ( hasMoreLines() ) {
      // The line is not consumed; the next nextLine() parses this same line.
      return _nextLine;
    }
    else {
      return null;
    }
  }
  
  public boolean nextLine() throws IOException {
    if ( hasMoreLines() ) {
      // When a quoted value spans lines, further lines are pulled from _reader. A read error
      // yields null, which parseLines turns into NoSuchElementException("Unterminated string
      // ...").
      _values = CSVUtil.parseLines(_nextLine, true, () -> {
        try {
          return _reader.readLine();
        } catch (IOException e) {
          return null;
        }
      });
      _nextLine = null;
      _index = 0;
      return true;
    }
    else {
      return false;
    }
  }
}
