/*
 * Keeps an ordered, growable list of slots, each an item or null. setItem pads with nulls so any
 * index can be written, and getItem reads past the end as null, so callers address slots by index
 * without sizing the list first.
 */
package gw.xml.xsd.info;

import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The children of an XSD-based node divided into slots, one per particle of its content model. A
 * slot holds a child node, a nested list of a grouping, or a list of those. Once typed, a nested
 * list is an instance of its grouping type.
 */
@Deprecated
public class NestedList implements IGosuObject
{
  private final List<Object> _items = new ArrayList<Object>();
  private IType _type;

  /**
   * The item in the slot, null for a slot never set.
   */
  public Object getItem( int index )
  {
    // A negative index is not guarded and throws IndexOutOfBoundsException here, as it does in
    // setItem.
    return index < _items.size() ? _items.get( index ) : null;
  }

  /**
   * Stores the item in the slot, adding empty slots before it as needed.
   */
  public void setItem( Object item, int index )
  {
    // Example: on an empty list, setItem(x, 2) adds three nulls and then sets slot 2, leaving
    // [null, null, x].
    while( _items.size() <= index )
    {
      _items.add( null );
    }
    _items.set( index, item );
  }

  public void setType( IType type )
  {
    _type = type;
  }

  public IType getIntrinsicType()
  {
    return _type;
  }
}
