// Stand-in for the XML engine's generated-module base (gw.internal.xml.module.RuntimeModule): holds
// the module's schemas by package; its loader, dependencies, mappings and resource paths go unused.
package gw.internal.xml.module;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class RuntimeModule extends XmlModule {
  private final Map<String, byte[]> _resourcesByPackage = new LinkedHashMap<>();

  protected RuntimeModule(String name, ClassLoader classLoader, List<XmlModule> dependencies, Map<String, String> mappings) {
  }

  /** A map of the even entries to the odd ones that follow them. */
  protected static Map<String, String> makeStringStringMap(String[] keysAndValues) {
    Map<String, String> map = new LinkedHashMap<>();
    for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
      map.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  protected void putLocalResourcePathByXmlNamespace(String namespace, URI path) {
  }

  protected void addRuntimeResource(String packageName, String path, byte[] content) {
    _resourcesByPackage.put(packageName, content);
  }

  /** The schema content of a package of this module, or null. */
  public byte[] getRuntimeResource(String packageName) {
    return _resourcesByPackage.get(packageName);
  }
}
