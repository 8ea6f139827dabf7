/*
 * XML node class for a module descriptor's dependency element; getDefaultQName returns the name
 * "dependency" with no namespace.
 */
package gw.pl.modules;

import gw.xml.XMLNode;

import javax.xml.namespace.QName;

/**
 * The `dependency` element of a module descriptor.
 */
public class ModuleDependencyNode extends XMLNode
{
  static final QName QNAME = new QName( "dependency" );

  @Override
  public QName getDefaultQName() {
    return QNAME;
  }
}
