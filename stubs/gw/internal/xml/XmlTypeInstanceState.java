// Stand-in for the XML engine's storage of a type instance (gw.internal.xml.XmlTypeInstanceState):
// attributes by QName, child elements in order, text and the nil flag.
package gw.internal.xml;

import gw.xml.XmlElement;
import gw.xml.XmlSimpleValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

public final class XmlTypeInstanceState {
  private final Map<QName, XmlSimpleValue> _attributes = new LinkedHashMap<>();
  private final List<XmlElement> _children = new ArrayList<>();
  private String _text;
  private boolean _nil;

  public Set<QName> getAttributeNames() {
    return _attributes.keySet();
  }

  public XmlSimpleValue getAttribute(QName name) {
    return _attributes.get(name);
  }

  public void setAttribute(QName name, XmlSimpleValue value) {
    if (value == null) {
      _attributes.remove(name);
    } else {
      _attributes.put(name, value);
    }
  }

  public List<XmlElement> getChildren() {
    return _children;
  }

  public void addChild(XmlElement child) {
    if (child == null) {
      throw new IllegalArgumentException("child is null");
    }
    _children.add(child);
  }

  public List<XmlElement> getChildren(QName name) {
    List<XmlElement> result = new ArrayList<>();
    for (XmlElement child : _children) {
      if (child.get$QName().equals(name)) {
        result.add(child);
      }
    }
    return result;
  }

  /** Replaces the children of that name by the given ones, at the place of the first one replaced. */
  public void replaceChildren(QName name, Collection<? extends XmlElement> replacements) {
    int index = -1;
    for (int i = _children.size() - 1; i >= 0; i--) {
      if (_children.get(i).get$QName().equals(name)) {
        _children.remove(i);
        index = i;
      }
    }
    for (XmlElement replacement : replacements) {
      if (replacement == null) {
        throw new IllegalArgumentException("child is null");
      }
    }
    _children.addAll(index < 0 ? _children.size() : index, replacements);
  }

  public String getText() {
    return _text;
  }

  public void setText(String text) {
    _text = text;
  }

  public boolean isNil() {
    return _nil;
  }

  public void setNil(boolean nil) {
    _nil = nil;
  }
}
