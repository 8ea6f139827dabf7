// Stand-in for the XML engine's factory of simple values of one schema simple type
// (gw.internal.xml.simplevaluefactory.XmlSimpleValueFactory).
package gw.internal.xml.simplevaluefactory;

import gw.xml.XmlSimpleValue;

import javax.xml.namespace.NamespaceContext;

public abstract class XmlSimpleValueFactory {
  /** Reads a lexical form, resolving prefixes through the namespaces in scope. */
  public abstract XmlSimpleValue deserialize(String lexical, NamespaceContext namespaces);
}
