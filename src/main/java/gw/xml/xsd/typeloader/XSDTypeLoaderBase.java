package gw.xml.xsd.typeloader;

import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeSystem;
import gw.xml.xsd.XSDSchemaIndex;
import gw.xml.xsd.info.XSDNodeValueInfo;

/**
 * The deprecated loader of XSD types. It makes one XSDEnumerationType per enumeration simple type
 * of a schema index, in the index's enums package, and registers it with the type system.
 */
@Deprecated
public class XSDTypeLoaderBase implements ITypeLoader
{
  public XSDTypeLoaderBase( XSDSchemaIndex schemaIndex )
  {
    for( XSDNodeValueInfo simpleType : schemaIndex.getEnumerations() )
    {
      TypeSystem.registerType( new XSDEnumerationType( this, simpleType, schemaIndex.getEnumsPackageName(), schemaIndex ) );
    }
  }

  /**
   * Why the types of this loader are deprecated; null would mean they are not.
   */
  public String getDeprecatedReason()
  {
    return "XSD types are deprecated; use the XML types generated from the schema instead";
  }
}
