// Stand-in for the XML engine's type instance (gw.xml.XmlTypeInstance): the content of an element,
// i.e. its attributes, child elements, text and nil flag, held in an XmlTypeInstanceState.
package gw.xml;

import gw.internal.xml.XmlTypeInstanceState;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;

public abstract class XmlTypeInstance extends XmlBase {
  final XmlTypeInstanceState _state;

  protected XmlTypeInstance(int exactType, XmlTypeInstanceTypeDataImpl typeData) {
    this(exactType, new XmlTypeInstanceState());
  }

  protected XmlTypeInstance(int exactType, XmlTypeInstanceState state) {
    _state = state;
  }

  @Override
  public XmlTypeInstance get$TypeInstance() {
    return this;
  }
}
