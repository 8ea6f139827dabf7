/*
 * Writes comma-separated values straight to a Writer, one call per field. Each add or addEscaped
 * call first puts a comma before its value unless the value is the first on its line, and newLine
 * writes a line feed and resets that state. Only addEscaped escapes its text; the other add
 * methods write it as is, and a null String or Object leaves an empty field.
 */
package gw.pl.util.csv;

import gw.pl.util.StringUtil;

import java.io.IOException;
import java.io.Writer;

/**
 *  Builds comma-delimited text; addEscaped escapes its input for CSV
 */
public class CSVBuilder {
  /**
   * True until the first value of the current line is written, so that value gets no leading
   * comma.
   */
  private boolean _atLineStart = true;
  private Writer _out;

  public CSVBuilder(Writer out) {
    _out = out;
  }

  public CSVBuilder add(int i) throws IOException {
    newValue();
    _out.write(Integer.toString(i));
    return this;
  }

  public CSVBuilder add(long l) throws IOException {
    newValue();
    _out.write(Long.toString(l));
    return this;
  }  
  
  public CSVBuilder add(double d) throws IOException {
    newValue();
    _out.write(Double.toString(d));
    return this;
  }

  public CSVBuilder add(boolean b) throws IOException {
    newValue();
    _out.write(Boolean.toString(b));
    return this;
  }  
  
  public CSVBuilder add(String s) throws IOException {
    newValue();
    if (s != null) {
      _out.write(s);
    }
    return this;    
  }

  public CSVBuilder addEscaped(String s) throws IOException {
    newValue();
    if (s != null) {
      _out.write(StringUtil.escapeForCSV(s, false));
    }
    return this;    
  }

  public CSVBuilder add(Object o) throws IOException {
    newValue();
    if (o != null) {
      _out.write(o.toString());
    }
    return this;
  }  
  
  /**
   * Ends the current line; the next value starts a new line.
   */
  public CSVBuilder newLine() throws IOException {
    _out.write('\n');
    _atLineStart = true;
    return this;
  }

  /**
   * Example: add(1).add(2).newLine().add(3) writes "1,2\n3", since the comma goes before each
   * value except a line's first.
   */
  private void newValue() throws IOException {
    if (!_atLineStart) {
      _out.write(',');
    } else {
      _atLineStart = false;
    }
  }
  
}
