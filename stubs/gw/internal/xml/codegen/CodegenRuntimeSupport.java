// Stand-in for the XML engine's runtime support of generated code
// (gw.internal.xml.codegen.CodegenRuntimeSupport): loads schema resources and gives the lazily
// parsed schema of a module's package.
package gw.internal.xml.codegen;

import gw.internal.xml.module.RuntimeModule;
import gw.xml.XmlException;
import gw.xml.XmlSchemaAccess;
import gw.xsd.w3c.xmlschema.Schema;

import java.io.IOException;
import java.io.InputStream;

public final class CodegenRuntimeSupport {
  private static final String MODULE_CLASS_PREFIX = "gw.internal.xml.modules.XmlModule_";

  /** The content of a schema resource found through the loader of {@code owner}. */
  public static byte[] loadSchema(Class<?> owner, String path) {
    try (InputStream in = owner.getClassLoader().getResourceAsStream(path)) {
      if (in == null) {
        throw new XmlException("No schema resource " + path);
      }
      return in.readAllBytes();
    } catch (IOException e) {
      throw new XmlException("Cannot read schema resource " + path, e);
    }
  }

  /** The schema of {@code packageName} in module {@code moduleName}, found and parsed on first use. */
  public static XmlSchemaAccess<Schema> getLazyXmlSchemaAccess(String moduleName, String packageName) {
    return new XmlSchemaAccess<>(() -> {
      String className = MODULE_CLASS_PREFIX + moduleName.replace('-', '_');
      RuntimeModule module;
      try {
        module = (RuntimeModule) Class.forName(className).getField("INSTANCE").get(null);
      } catch (ReflectiveOperationException e) {
        throw new XmlException("No module " + moduleName + " (" + className + ")", e);
      }
      byte[] schema = module.getRuntimeResource(packageName);
      if (schema == null) {
        throw new XmlException("Module " + moduleName + " has no schema for package " + packageName);
      }
      return Schema.parse(schema);
    });
  }
}
