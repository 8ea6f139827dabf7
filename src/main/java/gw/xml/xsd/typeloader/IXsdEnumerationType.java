package gw.xml.xsd.typeloader;

import gw.lang.reflect.IEnumData;
import gw.lang.reflect.IType;

/**
 * An enumeration type made from an XSD simple type with enumeration facets.
 */
@Deprecated
public interface IXsdEnumerationType extends IType, IEnumData
{
}
