package gw.pl.logging;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface LoggingKeyValue {
  /**
   * Used as the key in LogMessageParams, where a repeated key gets a numeric suffix.
   */
  @Nonnull
  String getLoggingKey();

  /**
   * Allowed value types (other values will be converted to string):
   * null, java.lang.Number, boolean, java.lang.String, java.lang.Throwable
   *
   * @return value to log
   */
  @Nullable
  Object getLoggingValue();
}
