/*
 * Keeps a process-wide registry of loggers keyed by name, filled as subclasses create their
 * category loggers, and offers sorted listings and lookup by name. The map is concurrent, so
 * registration and reads may overlap across threads.
 */
package gw.pl.logging;

import com.google.common.collect.Collections2;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

class LoggerCategoryBase {
  private static final Map<String, org.slf4j.Logger> ALL_CATEGORIES = new ConcurrentHashMap<>();

  protected LoggerCategoryBase() {
  }

  private static org.slf4j.Logger store(org.slf4j.Logger logger) {
    // putIfAbsent keeps the first logger stored under a name; a later create with the same name
    // returns that first instance.
    org.slf4j.Logger oldLogger = ALL_CATEGORIES.putIfAbsent(logger.getName(), logger);
    return com.google.common.base.MoreObjects.firstNonNull(oldLogger, logger);
  }

  protected static org.slf4j.Logger createLogger(String name) {
    return store(org.slf4j.LoggerFactory.getLogger(name));
  }

  protected static org.slf4j.Logger createLogger(org.slf4j.Logger base, String subLogger) {
    return createLogger(base.getName() + "." + subLogger);
  }

  public static org.slf4j.Logger[] getCategories() {
    final java.util.ArrayList<org.slf4j.Logger> categoriesList = new java.util.ArrayList<>(ALL_CATEGORIES.values());
    Collections.sort(categoriesList, Comparator.comparing(org.slf4j.Logger::getName));
    return categoriesList.toArray(new org.slf4j.Logger[categoriesList.size()]);
  }

  public static Set<String> getCategorySet() {
    return new TreeSet<>(Collections2.transform(ALL_CATEGORIES.values(), logger -> logger.getName()));
  }

  public static  org.slf4j.Logger forName(String loggerName) {
    // Returns null for a name never created through this class, even if SLF4J knows it.
    return ALL_CATEGORIES.get(loggerName);
  }
}
