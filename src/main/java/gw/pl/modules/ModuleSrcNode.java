/*
 * XML node class for a descriptor's src element; its default QName is "src" with no namespace.
 */
package gw.pl.modules;

import gw.xml.XMLNode;

import javax.xml.namespace.QName;

/**
 * The `src` element of a module descriptor.
 */
public class ModuleSrcNode extends XMLNode
{
  static final QName QNAME = new QName( "src" );

  @Override
  public QName getDefaultQName() {
    return QNAME;
  }
}
