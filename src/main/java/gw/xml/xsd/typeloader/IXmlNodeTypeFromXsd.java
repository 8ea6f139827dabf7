package gw.xml.xsd.typeloader;

import gw.lang.reflect.IType;

/**
 * The type of an XML node read from an XSD. Its type info's no-argument constructor makes a new
 * XSDBasedXMLNode.
 */
@Deprecated
public interface IXmlNodeTypeFromXsd extends IType
{
}
