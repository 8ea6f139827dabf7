/*
 * Adapts an SLF4J logger to the ILogger interface by forwarding each call to the wrapped logger at
 * the matching level. Each message object is turned into text with toString before forwarding, so
 * a null message throws NullPointerException instead of being logged.
 */
package gw.pl.logging;

import gw.util.ILogger;

/**
 * This is an implementation of {@link ILogger} that wraps around any source that implements
 * {@link org.slf4j.Logger}.
 */
@Deprecated
public class ILoggerImpl implements ILogger {
  /**
   * Set once by the constructor and never checked for null; every method dereferences it.
   */
  private org.slf4j.Logger _logger;

  public ILoggerImpl( org.slf4j.Logger logger ) {
    _logger = logger;
  }

  public String getName() {
    return _logger.getName();
  }

  public void debug( Object object ) {
    _logger.debug( object.toString() );
  }

  public void debug( Object object, Throwable throwable ) {
    _logger.debug( object.toString(), throwable );
  }

  public boolean isDebugEnabled() {
    return _logger.isDebugEnabled();
  }

  public void trace( Object object ) {
    _logger.trace( object.toString() );
  }

  public void trace( Object object, Throwable throwable ) {
    _logger.trace( object.toString(), throwable );
  }

  public boolean isTraceEnabled() {
    return _logger.isTraceEnabled();
  }

  public void info( Object object ) {
    _logger.info( object.toString() );
  }

  public void info( Object object, Throwable throwable ) {
    _logger.info( object.toString(), throwable );
  }

  public boolean isInfoEnabled() {
    return _logger.isInfoEnabled();
  }

  public void warn( Object object ) {
    _logger.warn( object.toString() );
  }

  public void warn( Object object, Throwable throwable ) {
    _logger.warn( object.toString(), throwable );
  }

  public void error( Object object ) {
    _logger.error( object.toString() );
  }

  public void error( Object object, Throwable throwable ) {
    _logger.error( object.toString(), throwable );
  }

  /**
   * SLF4J has no fatal level, so both fatal overloads log at error level and cannot be filtered
   * apart from error messages.
   */
  public void fatal( Object object ) {
    _logger.error( object.toString() );
  }

  public void fatal( Object object, Throwable throwable ) {
    _logger.error( object.toString(), throwable );
  }
}
