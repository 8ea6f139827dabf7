/*
 * Describes one grouping and, through newInstance and addEmptyLists, seeds nested lists so that
 * the slot of each repeated member grouping starts as an empty ArrayList rather than null. Only
 * direct members are looked at; deeper groupings are not visited.
 */
package gw.xml.xsd.info;

import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.List;

/**
 * A grouping (sequence or choice) of a content model: the property that holds it, its slot in the
 * parent's nested list, the name of its grouping type, its members (XSDElementRefInfo or
 * XSDGroupingInfo) in slot order, whether it is a choice, and whether it repeats (maxOccurs above
 * 1).
 */
@Deprecated
public class XSDGroupingInfo
{
  private final String _propertyName;
  private final int _index;
  private final String _typeName;
  /**
   * Stored as given, not copied, so later changes to the caller's list show through getMembers and
   * in addEmptyLists.
   */
  private final List<Object> _members;
  private final boolean _choice;
  private final boolean _list;

  public XSDGroupingInfo( String propertyName, int index, String typeName, List<Object> members, boolean choice, boolean list )
  {
    _propertyName = propertyName;
    _index = index;
    _typeName = typeName;
    _members = members;
    _choice = choice;
    _list = list;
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

  public List<Object> getMembers()
  {
    return _members;
  }

  public boolean isChoice()
  {
    return _choice;
  }

  public boolean isList()
  {
    return _list;
  }

  /**
   * A new nested list of the given type, with an empty list in the slot of each repeated grouping.
   */
  public NestedList newInstance( IType type )
  {
    NestedList list = new NestedList();
    list.setType( type );
    addEmptyLists( list );
    return list;
  }

  /**
   * Puts an empty list in the slot of each repeated grouping among the members.
   */
  public void addEmptyLists( NestedList list )
  {
    for( Object member : _members )
    {
      if( member instanceof XSDGroupingInfo && ((XSDGroupingInfo) member).isList() )
      {
        // Example: members [element at 0, repeated grouping at 2] give slots [null, null, []], and
        // a non-repeating grouping keeps a null slot. Calling this again replaces existing lists
        // with new empty ones, which drops anything they held.
        list.setItem( new ArrayList<Object>(), ((XSDGroupingInfo) member).getIndex() );
      }
    }
  }
}
