// Stand-in for the XML engine's exception helper (gw.internal.xml.util.ExceptionUtil).
package gw.internal.xml.util;

public class ExceptionUtil {
  /**
   * Throws any throwable without declaring it. The return type lets callers write
   * {@code throw forceThrow(e)}.
   */
  public static RuntimeException forceThrow(Throwable t) {
    throw ExceptionUtil.<RuntimeException>sneakyThrow(t);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
