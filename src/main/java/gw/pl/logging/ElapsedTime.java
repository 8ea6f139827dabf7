/*
 * Wraps a duration as a logging key-value pair under the key elapsedTimeMs, converting other time
 * units to milliseconds first.
 */
package gw.pl.logging;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

public class ElapsedTime implements LoggingKeyValue {
  public static final String ELAPSED_TIME_MS = "elapsedTimeMs";
  private final long _time;

  private ElapsedTime(long time) {
    _time = time;
  }

  public static ElapsedTime ms(long time) {
    return new ElapsedTime(time);
  }

  public static ElapsedTime of(long time, TimeUnit unit) {
    // TimeUnit.toMillis truncates, so of(1500, MICROSECONDS) stores 1 millisecond.
    return new ElapsedTime(unit.toMillis(time));
  }

  @Nonnull
  @Override
  public String getLoggingKey() {
    return ELAPSED_TIME_MS;
  }

  @Override
  public Long getLoggingValue() {
    return _time;
  }
}
