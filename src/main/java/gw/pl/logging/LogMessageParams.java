/*
 * Collects named values for a structured log message in insertion order and renders them as a
 * brace-wrapped, comma-separated list of key=value pairs. A repeated key does not overwrite the
 * earlier value; it is stored under a numbered suffix.
 */
package gw.pl.logging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

public class LogMessageParams {
  private final Map<String, Object> _map = new LinkedHashMap<>();

  protected LogMessageParams() {
  }

  public static LogMessageParams create() {
    return new LogMessageParams();
  }

  public LogMessageParams put(@Nonnull String key, Object value) {
    return internalPut(key, value);
  }


  public LogMessageParams put(@Nonnull LoggingKeyValue kv) {
    return internalPut(kv.getLoggingKey(), kv.getLoggingValue());
  }

  public Map<String, Object> asMap() {
    // Read-only view backed by the live map, so later puts show through it.
    return Collections.unmodifiableMap(_map);
  }

  @Override
  public String toString() {
    return _map.entrySet().stream().map(
        entry -> entry.getKey() + "=" + formatValue(entry.getValue())
    ).collect(Collectors.joining(", ", "{", "}"));
  }

  /**
   * Null, numbers and booleans print bare; anything else is quoted with inner double quotes
   * escaped, and a Throwable shows as its class name and message.
   */
  private static String formatValue(Object value) {
    if (value == null) {
      return "null";
    }
    if (value instanceof Number) {
      return value.toString();
    }
    if (value instanceof Boolean) {
      return value.toString();
    }
    String strVal;
    if (value instanceof Throwable) {
      strVal = value.getClass().getName() + ": " + ((Throwable) value).getMessage();
    } else {
      strVal = value.toString();
    }
    return "\"" + strVal.replace("\"", "\\\"") + "\"";
  }

  private LogMessageParams internalPut(@Nonnull String key, Object val) {
    if (key == null) {
      throw new NullPointerException("Key must be not null");
    }
    // The probe skips taken suffixes, so with id and id.1 present, another put of id stores id.2.
    if (_map.containsKey(key)) {
      // Suffix non-first appearances of the same parameter with .1, .2, .3, etc.
      int i = 1;
      while (_map.containsKey(key +  "." + i)) {
        i++;
      }
      key += "." + i;
    }
    _map.put(key, val);
    return this;
  }
}
