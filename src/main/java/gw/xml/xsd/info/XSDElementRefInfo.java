package gw.xml.xsd.info;

import javax.xml.namespace.QName;

/**
 * A child element of a content model: the property that holds it, its slot in the parent's nested
 * list, the full name of its node type, and its element QName.
 */
@Deprecated
public class XSDElementRefInfo
{
  private final String _propertyName;
  private final int _index;
  private final String _fullTypeName;
  private final QName _qname;

  public XSDElementRefInfo( String propertyName, int index, String fullTypeName, QName qname )
  {
    _propertyName = propertyName;
    _index = index;
    _fullTypeName = fullTypeName;
    _qname = qname;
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
}
