/*
 * XML node class for a descriptor's property element; its default QName is "property" with no
 * namespace.
 */
package gw.pl.modules;

import gw.xml.XMLNode;

import javax.xml.namespace.QName;

/**
 * The `property` element of a module descriptor.
 */
public class ModulePropertyNode extends XMLNode
{
  static final QName QNAME = new QName( "property" );

  @Override
  public QName getDefaultQName() {
    return QNAME;
  }
}
