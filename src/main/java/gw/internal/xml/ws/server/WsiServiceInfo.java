/*
 * Collects XML schemas by type while a web service's description is assembled. Callers ask
 * seenType before generating a type's schemas, register each schema with addSchemaForType, and
 * read them back by type with getSchemasForType. Both collections match types by equals and
 * hashCode.
 */
package gw.internal.xml.ws.server;

import gw.lang.reflect.IType;
import gw.xsd.w3c.xmlschema.Schema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * The description of a web service being built: the parameter types seen so far and the schemas
 * added for each of them, from which the service's WSDL is written.
 */
public class WsiServiceInfo {
  private final Set<IType> _seenTypes = new HashSet<>();
  private final Map<IType, List<Schema>> _schemas = new HashMap<>();

  /**
   * False the first time a type is asked about, true every time after, so that a type's schemas
   * are added once.
   */
  public boolean seenType(IType type) {
    // Set.add returns false for a type that is already present, so negating it reports whether the
    // type was seen before, using a single lookup.
    return !_seenTypes.add(type);
  }

  /**
   * Keeps the schema under the type; typeName is the type's schema type name. A schema with no
   * target namespace takes typeName's, and local elements are qualified, as values are marshalled.
   */
  public void addSchemaForType(IType type, Schema schema, QName typeName) {
    // An explicit targetNamespace is left as it is; only a missing one is filled in. The schema
    // passed in is changed in place.
    if (schema.getAttributeValue("targetNamespace") == null) {
      schema.setAttributeValue("targetNamespace", typeName.getNamespaceURI());
    }
    schema.setAttributeValue("elementFormDefault", "qualified");
    // computeIfAbsent creates the list on a type's first schema; later schemas are appended, so
    // insertion order is kept.
    _schemas.computeIfAbsent(type, t -> new ArrayList<>()).add(schema);
  }

  /** The schemas added for the type, in the order added; empty if none. */
  public List<Schema> getSchemasForType(IType type) {
    // The returned view cannot be modified. It reflects later additions only when the type already
    // had a list; an empty result stays empty.
    return Collections.unmodifiableList(_schemas.getOrDefault(type, Collections.emptyList()));
  }
}
