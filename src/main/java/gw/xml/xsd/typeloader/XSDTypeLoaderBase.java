/*
 * Registers every type of a schema index with the type system at construction, so the loader is
 * complete once built and keeps no fields of its own.
 */
package gw.xml.xsd.typeloader;

import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeSystem;
import gw.xml.xsd.XSDSchemaIndex;
import gw.xml.xsd.info.XSDElementRefInfo;
import gw.xml.xsd.info.XSDGroupingInfo;
import gw.xml.xsd.info.XSDNodeValueInfo;

/**
 * The deprecated loader of XSD types. It makes one XSDEnumerationType per enumeration simple type
 * of a schema index, in the index's enums package, one XSDGroupingType per grouping and one
 * XSDNodeType per global element, and registers them with the type system; the groupings come
 * first, as the properties that hold them look their types up.
 */
@Deprecated
public class XSDTypeLoaderBase implements ITypeLoader
{
  public XSDTypeLoaderBase( XSDSchemaIndex schemaIndex )
  {
    for( XSDNodeValueInfo simpleType : schemaIndex.getEnumerations() )
    {
      // Enumerations are registered first, each given the schema index along with the index's
      // enums package name.
      TypeSystem.registerType( new XSDEnumerationType( this, simpleType, schemaIndex.getEnumsPackageName(), schemaIndex ) );
    }
    for( XSDGroupingInfo grouping : schemaIndex.getGroupings() )
    {
      TypeSystem.registerType( new XSDGroupingType( this, grouping ) );
    }
    for( XSDElementRefInfo element : schemaIndex.getElements() )
    {
      // Node types come last. Each builds its type info, grouping properties included, in its own
      // constructor.
      TypeSystem.registerType( new XSDNodeType( this, element ) );
    }
  }

  /**
   * Why the types of this loader are deprecated; null would mean they are not.
   */
  public String getDeprecatedReason()
  {
    // Returns a fixed non-null reason, so every type of this loader reads as deprecated.
    return "XSD types are deprecated; use the XML types generated from the schema instead";
  }
}
