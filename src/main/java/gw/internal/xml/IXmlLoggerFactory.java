/*
 * Service interface that hands out SLF4J loggers, either for a fixed Category or for a free-form
 * name.
 */
package gw.internal.xml;

import gw.config.IService;
import gw.util.SystemOutLogger;

import org.slf4j.Logger;

public interface IXmlLoggerFactory extends IService {
  public enum Category {
    Loading,
    Runtime {
      public java.lang.String toString() {
        return "Runtime";
      }
    },
    XmlMarshal,
    XmlUnMarshal,
    Request
  }

  public Logger getLogger(Category category);

  public Logger getLogger(String category);

  /**
   * Takes a logging level besides the name, and what an implementation does with it is left to
   * that implementation.
   */
  public Logger getTempLogger(String category, SystemOutLogger.LoggingLevel level);
}
