/*
 * Implements the logger service by passing every request directly to SLF4J, with no caching and no
 * name prefix.
 */
package gw.internal.xml;

import gw.config.BaseService;
import gw.util.SystemOutLogger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XmlLoggerFactory extends BaseService implements IXmlLoggerFactory
{

  @Override
  public Logger getLogger(Category category) {
    // Category names are used bare, so Loading maps to the logger "Loading" rather than
    // "XML.Loading".
    return LoggerFactory.getLogger(category.name());
  }

  @Override
  public Logger getLogger(String category) {
    return LoggerFactory.getLogger(category);
  }

  @Override
  public Logger getTempLogger(String category, SystemOutLogger.LoggingLevel level) {
    // The level argument is ignored.
    return LoggerFactory.getLogger(category);
  }

}
