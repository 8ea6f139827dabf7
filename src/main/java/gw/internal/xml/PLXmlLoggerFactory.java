/*
 * Implements the logger service with one SLF4J logger per Category, named "XML." followed by the
 * constant name. The loggers are built lazily on the first Category lookup and cached in a map.
 * Lookups by string go straight to SLF4J without caching.
 */
package gw.internal.xml;

import gw.config.BaseService;
import gw.util.SystemOutLogger;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PLXmlLoggerFactory extends BaseService implements IXmlLoggerFactory
{
  Map<Category, Logger>  _loggers;

  @Override
  public Logger getLogger(Category category) {
    // The first Category lookup fills the map, and later calls reuse it.
    if (_loggers == null) {
      doInit();
    }
    return _loggers.get(category);
  }

  @Override
  public Logger getLogger(String category) {

    return LoggerFactory.getLogger(category);
  }

  @Override
  @Deprecated
  public Logger getTempLogger(String category, SystemOutLogger.LoggingLevel level) {

    // The level argument is ignored, so this returns the same logger as getLogger(String).
    return LoggerFactory.getLogger(category);
  }

  public void doInit() {
    _loggers = new HashMap<Category, Logger>(4);
    for (Category category : Category.values()) {
      // For example, XmlMarshal yields the logger "XML.XmlMarshal".
      Logger logger = LoggerFactory.getLogger("XML." + category.name());
      _loggers.put(category, logger);
    }

  }
}
