/*
 * Abstract marshaller that binds one IType to its XML mapping. Subclasses report the schemas the
 * type depends on, declare the type on a parameter element while registering schemas with a
 * WsiServiceInfo, and convert values to and from elements. The marshal or unmarshal context of the
 * current run is passed along on each conversion.
 */
package gw.internal.xml.ws.server.marshal;

import gw.internal.xml.ws.server.WsiServiceInfo;
import gw.lang.reflect.IType;
import gw.xml.XmlElement;
import gw.xml.XmlSchemaAccess;
import gw.xsd.w3c.xmlschema.types.complex.LocalElement;

import java.util.Map;
import java.util.Set;

/**
 * How values of one type are written into and read from XML, and how the type's schemas are added
 * to a service description.
 */
public abstract class MarshalInfo {
  /**
   * Set once at construction; marshal also receives a type as a separate argument.
   */
  private final IType _type;

  protected MarshalInfo(IType type) {
    _type = type;
  }

  /** The type whose values this marshals. */
  public IType getType() {
    return _type;
  }

  /** The schemas the type needs, by namespace. */
  public abstract Map<String, Set<XmlSchemaAccess>> getAllSchemas();

  /** Declares the type of the parameter element, adding the type's schemas to the service. */
  public abstract void addType(LocalElement element, WsiServiceInfo serviceInfo) throws Exception;

  /** Reads a value from the element that holds it. */
  public abstract Object unmarshal(XmlElement componentElement, UnmarshalContext context);

  /** Writes obj, a value of type, as the content of the parameter element. */
  public abstract void marshal(XmlElement parameterElement, IType type, Object obj, MarshalContext context);
}
