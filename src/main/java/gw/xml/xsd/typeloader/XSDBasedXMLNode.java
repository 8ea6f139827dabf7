/*
 * Extends XMLNode with a nested list of child slots and a root-choice flag, both fixed at
 * construction. The node value maps to the node text with no conversion.
 */
package gw.xml.xsd.typeloader;

import gw.xml.XMLNode;
import gw.xml.xsd.info.NestedList;

/**
 * An XML node of an XSD-based type. Its node value object is the stored text of its simple
 * content; its children are divided into the slots of a nested list. A node whose content model is
 * a choice at the root keeps the slots of the chosen branch in a nested list in the first slot.
 */
@Deprecated
public class XSDBasedXMLNode extends XMLNode
{
  private final NestedList _dividedChildren = new NestedList();
  private final boolean _rootChoice;

  public XSDBasedXMLNode()
  {
    this( false );
  }

  public XSDBasedXMLNode( boolean rootChoice )
  {
    _rootChoice = rootChoice;
    if( rootChoice )
    {
      // Seeded here so callers that see hasRootChoice can cast slot 0 to NestedList without a null
      // check. The inner list has no type set.
      _dividedChildren.setItem( new NestedList(), 0 );
    }
  }

  public Object getNodeValueObject()
  {
    return getText();
  }

  /**
   * Stores the value's text; the value must be a String or null.
   */
  public void setNodeValueObject( Object value )
  {
    setText( (String) value );
  }

  public NestedList getDividedChildrenDirectly()
  {
    return _dividedChildren;
  }

  public boolean hasRootChoice()
  {
    return _rootChoice;
  }
}
