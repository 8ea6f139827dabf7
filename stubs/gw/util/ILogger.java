// Stand-in for the type system runtime's logger interface (gw.util.ILogger).
package gw.util;

public interface ILogger {
  String getName();

  void debug(Object object);

  void debug(Object object, Throwable throwable);

  boolean isDebugEnabled();

  void trace(Object object);

  void trace(Object object, Throwable throwable);

  boolean isTraceEnabled();

  void info(Object object);

  void info(Object object, Throwable throwable);

  boolean isInfoEnabled();

  void warn(Object object);

  void warn(Object object, Throwable throwable);

  void error(Object object);

  void error(Object object, Throwable throwable);

  void fatal(Object object);

  void fatal(Object object, Throwable throwable);
}
