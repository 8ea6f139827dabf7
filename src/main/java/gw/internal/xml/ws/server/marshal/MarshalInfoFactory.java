package gw.internal.xml.ws.server.marshal;

import gw.internal.xml.ws.server.WsiServiceInfo;
import gw.lang.reflect.IType;

/**
 * Chooses and builds the marshalling strategy used for values of a type.
 */
public interface MarshalInfoFactory {
  /**
   * Create MarshalInfo for the given type.
   * @param type type to check
   */
  MarshalInfo createMarshalInfoForType(IType type, boolean inheritSchemaNamespace, WsiServiceInfo serviceInfo);
}
