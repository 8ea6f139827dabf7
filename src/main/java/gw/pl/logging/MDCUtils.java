package gw.pl.logging;

public final class MDCUtils {
  /**
   * Name of the MDC key that stores the finest unique information associate with the current logging operation
   */
  @Deprecated
  public static final String MDC_SERVER = "server";

  /**
   * Name of the MDC key that stores the session information
   */
  public static final String MDC_SESSION = "session";

  /**
   * Name of the MDC key that stores user information
   */
  public static final String MDC_USER = "user";
  /**
   * These string values are the MDC keys themselves. Renaming them changes the keys that log
   * layouts must reference.
   */
  public static final String MDC_USERID = "userID";
  public static final String MDC_USERNAME = "userName";

  private MDCUtils() {
  }
}
