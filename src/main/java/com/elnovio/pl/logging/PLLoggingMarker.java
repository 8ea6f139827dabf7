package com.elnovio.pl.logging;

import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

/**
 * <p>
 * Markers are used to attach a name, such as a category, to log records/entries.
 * Markers are handled at runtime and used by logging frameworks to perform special processing.
 * For example, a logging appender can be set to only append records that contain a specific marker.
 * </p>
 * <p>
 * Markers are objects that implement the
 * <a href="http://www.slf4j.org/apidocs/org/slf4j/Marker.html">org.slf4j.Marker</a> interface
 * and are created by a
 * <a href="http://www.slf4j.org/apidocs/org/slf4j/MarkerFactory.html">org.slf4j.MarkerFactory</a>.
 * Each Marker has a name.
 * <pre>
 * {@code
 * public class PolicyService {
 *   private static final String cName = PolicyService.class.getName();
 *   private static final Marker cMarker = org.slf4j.MarkerFactory.getMarker(cName);
 *
 *   ...
 *
 *   public void savePolicy(Policy policy) {
 *     ...
 *     log.info(cMarker, "Policy saved successfully");
 *     ...
 *   }
 * }
 * </pre>
 * This class holds the PL logging markers for standard events.
 */
public class PLLoggingMarker {
  // Web and batch
  public static final Marker WEB_LOGIN = marker("WebLogin");
  /**
   * Filters and appenders match on the string passed to marker(), not on the field name, so
   * changing a string changes which records they select.
   */
  public static final Marker WEB_LOGOUT = marker("WebLogout");
  public static final Marker WEB_REQUEST = marker("WebRequest");
  public static final Marker BATCH_PROCESS_STARTED = marker("BatchProcessStarted");
  public static final Marker BATCH_PROCESS_COMPLETED = marker("BatchProcessCompleted");

  // WorkQueue
  public static final Marker WORK_QUEUE_WORK_ITEM_PROCESSED = marker("WorkItemProcessed");
  public static final Marker WORK_QUEUE = marker("WorkQueue");

  // Web Services
  public static final Marker WEB_SERVICE_REQUEST = marker("WebServiceRequest");
  public static final Marker WEB_SERVICE_OPERATION = marker("WebServiceOperation");

  // Messaging
  public static final Marker MESSAGE_BEFORE_SEND = marker("MessageBeforeSend");
  public static final Marker MESSAGE_SEND = marker("MessageSend");
  public static final Marker MESSAGE_AFTER_SEND = marker("MessageAfterSend");
  public static final Marker MESSAGE_ACK_RECEIVED = marker("MessageAckReceived");

  // Config
  public static final Marker CONFIG_SERVICE_STATE = marker("ConfigServiceState");

  // REST
  public static final Marker REST_REQUEST = marker("RestRequest");

  // GosuServlet
  public static final Marker GOSU_SERVLET = marker("GosuServlet");

  /**
   * Get a marker from the SLF4J API
   *
   * @param name the name of the marker.
   * @return the marker.
   */
  public static Marker marker(String name) {
    // Markers are identified by name, so code elsewhere that calls MarkerFactory.getMarker with
    // the same string gets a marker that filters treat like these constants.
    return MarkerFactory.getMarker(name);
  }

  /**
   * Not instantiable; the class only holds the shared marker constants.
   */
  private PLLoggingMarker() {
  }
}
