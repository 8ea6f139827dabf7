/*
 * Declares the shared named SLF4J loggers the program logs under, each registered in the base
 * class's category map as the class initializes. A child category's name is its parent's name plus
 * a dotted suffix, built either by the two-argument createLogger or by spelling the dotted name
 * out. Calling the empty load method triggers class initialization, and with it registration of
 * every category, before the registry is queried.
 */
package gw.pl.logging;

public class LoggerCategory extends LoggerCategoryBase {
  public static void load() {
  }

  /**
   * Field order matters: a child such as MESSAGING_LEASE reads its parent's name, so the parent
   * must be initialized on an earlier line or the child would see null and throw.
   */
  public static final org.slf4j.Logger PLUGIN = createLogger("Plugin");
  public static final org.slf4j.Logger MESSAGING = createLogger("Messaging");
  /**
   * Produces the logger name Messaging.Lease.
   */
  public static final org.slf4j.Logger MESSAGING_LEASE = createLogger(MESSAGING, "Lease");
  public static final org.slf4j.Logger MESSAGING_LEASE_EVENT = createLogger(MESSAGING, "LeaseEvent");
  public static final org.slf4j.Logger MESSAGING_DESTMGR = createLogger(MESSAGING, "DestMgr");
  public static final org.slf4j.Logger MESSAGING_MESSAGE = createLogger(MESSAGING, "Message");
  public static final org.slf4j.Logger MESSAGING_PREPROCESSOR = createLogger(MESSAGING, "Preprocessor");
  public static final org.slf4j.Logger MESSAGING_PREPROCESSOR_NODE = createLogger(MESSAGING, "PreprocessorNode");
  public static final org.slf4j.Logger MESSAGING_PERF = createLogger(MESSAGING, "Perf");
  public static final org.slf4j.Logger MESSAGING_EXAMPLES = createLogger(MESSAGING, "examples");
  public static final org.slf4j.Logger API = createLogger("Api");
  public static final org.slf4j.Logger PROFILER = createLogger("Profiler");
  public static final org.slf4j.Logger CONFIG = createLogger("Configuration");
  public static final org.slf4j.Logger TOOLS = createLogger("Tools");
  public static final org.slf4j.Logger CONFIG_DISPLAY = createLogger(CONFIG, "Display");
  public static final org.slf4j.Logger CONFIG_UPGRADER = createLogger(CONFIG, "Upgrader");
  public static final org.slf4j.Logger CONFIG_SERVICE = createLogger(CONFIG, "Service");
  public static final org.slf4j.Logger TEST = createLogger("Test");
  public static final org.slf4j.Logger TEST_DATABASE = createLogger(TEST, "Database");
  public static final org.slf4j.Logger RULES = createLogger("Rules");
  public static final org.slf4j.Logger INTEGRATION = createLogger("Integration");
  /**
   * Spelled as a full dotted string instead of being built from INTEGRATION, giving the name
   * Integration.WorkAgent.
   */
  public static final org.slf4j.Logger INTEGRATION_WORKAGENT = createLogger("Integration.WorkAgent");
  public static final org.slf4j.Logger INTEGRATION_MSGREPLY = createLogger("Integration.MessageReply");
  public static final org.slf4j.Logger INTEGRATION_JMS = createLogger("Integration.JMS");
  public static final org.slf4j.Logger INTEGRATION_FILE = createLogger("Integration.File");
  public static final org.slf4j.Logger INTEGRATION_CUSTOM = createLogger("Integration.Custom");
  public static final org.slf4j.Logger KPI = createLogger("KPI");
  /**
   * Named KPI.Messaging, not Messaging.KPI, even though the field name puts MESSAGING first.
   */
  public static final org.slf4j.Logger MESSAGING_KPI = createLogger(KPI, "Messaging");
  public static final org.slf4j.Logger KPI_PROFILER = createLogger(KPI, "Profiler");
  public static final org.slf4j.Logger IL_CONFIG = createLogger("IntentionalLoggingConfiguration");

}
