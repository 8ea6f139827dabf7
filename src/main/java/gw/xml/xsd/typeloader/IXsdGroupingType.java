/*
 * Gives grouping type infos the grouping that defines their properties and constructor.
 */
package gw.xml.xsd.typeloader;

import gw.lang.reflect.IType;
import gw.xml.xsd.info.XSDGroupingInfo;

/**
 * The type of a grouping (sequence or choice) of an XSD content model; its instances are nested
 * lists.
 */
@Deprecated
public interface IXsdGroupingType extends IType
{
  XSDGroupingInfo getGrouping();
}
