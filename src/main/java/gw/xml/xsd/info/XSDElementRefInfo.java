/*
 * Immutable holder of one element's description, read by node types, type infos and the type
 * loader. Every field is final and is set only by the constructor, with no checks, so nulls pass
 * through as given.
 */
package gw.xml.xsd.info;

import javax.xml.namespace.QName;

/**
 * A child element of a content model: the property that holds it, its slot in the parent's nested
 * list, the full name of its node type, its element QName, the value info of its simple content
 * (null when its type is not built-in) and its content model (null when it has none, as for every
 * child element). A global element is told the same way, under its own name and slot 0.
 */
@Deprecated
public class XSDElementRefInfo
{
  private final String _propertyName;
  /**
   * Never checked here; a negative value makes NestedList.getItem and setItem throw once it is
   * used as a slot.
   */
  private final int _index;
  private final String _fullTypeName;
  private final QName _qname;
  private final XSDNodeValueInfo _nodeValue;
  /**
   * Only a non-null model gives a node type content-model properties and empty lists seeded at
   * construction.
   */
  private final XSDGroupingInfo _model;

  public XSDElementRefInfo( String propertyName, int index, String fullTypeName, QName qname, XSDNodeValueInfo nodeValue, XSDGroupingInfo model )
  {
    _propertyName = propertyName;
    _index = index;
    _fullTypeName = fullTypeName;
    _qname = qname;
    _nodeValue = nodeValue;
    _model = model;
  }

  public String getPropertyName()
  {
    return _propertyName;
  }

  public int getIndex()
  {
    return _index;
  }

  public String getFullTypeName()
  {
    return _fullTypeName;
  }

  public QName getQName()
  {
    return _qname;
  }

  public XSDNodeValueInfo getNodeValue()
  {
    return _nodeValue;
  }

  public XSDGroupingInfo getModel()
  {
    return _model;
  }
}
