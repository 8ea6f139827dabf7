/*
 * XML node class for the typeloaders container element of a module descriptor. It has a fixed
 * unqualified QName and exposes its typeloader children as typed node objects.
 */
package gw.pl.modules;

import gw.xml.XMLNode;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * The `typeloaders` element of a module descriptor.
 */
public class ModuleTypeLoadersNode extends XMLNode
{
  static final QName QNAME = new QName( "typeloaders" );

  @Override
  public QName getDefaultQName() {
    return QNAME;
  }

  /**
   * The typeloader entries, in document order.
   */
  public List<ModuleTypeLoaderNode> getTypeloaders() {
    return getChildList( ModuleTypeLoaderNode.class );
  }
}
