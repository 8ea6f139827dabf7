package gw.xml.xsd.info;

import gw.lang.reflect.IType;

/**
 * A grouping (sequence or choice) of a content model: the property that holds it, its slot in the
 * parent's nested list, and the name of its grouping type.
 */
@Deprecated
public class XSDGroupingInfo
{
  private final String _propertyName;
  private final int _index;
  private final String _typeName;

  public XSDGroupingInfo( String propertyName, int index, String typeName )
  {
    _propertyName = propertyName;
    _index = index;
    _typeName = typeName;
  }

  public String getPropertyName()
  {
    return _propertyName;
  }

  public int getIndex()
  {
    return _index;
  }

  public String getTypeName()
  {
    return _typeName;
  }

  /**
   * A new, empty nested list of the given type.
   */
  public NestedList newInstance( IType type )
  {
    NestedList list = new NestedList();
    list.setType( type );
    return list;
  }
}
