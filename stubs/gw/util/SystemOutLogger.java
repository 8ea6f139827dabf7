// Stand-in for the type system runtime's console logger (gw.util.SystemOutLogger): only its
// level enum is used here.
package gw.util;

public class SystemOutLogger {
  public enum LoggingLevel {
    /**
     * DEBUG is the only level in this stub, while the library's LoggingLevel also defines the
     * other logging levels.
     */
    DEBUG
  }
}
