/*
 * XML node class for a descriptor's typeloader element. It also serves as the module typeloader
 * spec through the marker interface it implements.
 */
package gw.pl.modules;

import com.elnovio.modules.IModuleTypeloaderSpec;

import gw.xml.XMLNode;

import javax.xml.namespace.QName;

/**
 * The `typeloader` element of a module descriptor.
 */
public class ModuleTypeLoaderNode extends XMLNode implements IModuleTypeloaderSpec
{
  static final QName QNAME = new QName( "typeloader" );

  @Override
  public QName getDefaultQName() {
    return QNAME;
  }
}
