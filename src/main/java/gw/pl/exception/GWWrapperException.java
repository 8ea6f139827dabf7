/*
 * Unchecked wrapper that lets checked exceptions propagate; its message comes from the cause.
 */
package gw.pl.exception;

/**
 * An unchecked exception that only wraps its cause.
 */
public class GWWrapperException extends RuntimeException {
  public GWWrapperException(Throwable cause) {
    super(cause);
  }
}
