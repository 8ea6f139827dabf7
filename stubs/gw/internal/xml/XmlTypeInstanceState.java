// Stand-in for the XML engine's storage of a type instance (gw.internal.xml.XmlTypeInstanceState):
// attributes by QName, child elements in order, text and the nil flag.
package gw.internal.xml;

import gw.xml.XmlElement;
import gw.xml.XmlSimpleValue;

import java.util.AbstractList;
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
    _children.add(checked(child));
  }

  /**
   * The children of that name as a live list: setting, adding or removing through it changes the children.
   * A child added at the end goes after the last one of its name, else where {@code order} places it.
   */
  public List<XmlElement> getChildren(QName name, List<String> order) {
    return new AbstractList<XmlElement>() {
      @Override
      public XmlElement get(int index) {
        return _children.get(positions(name).get(index));
      }

      @Override
      public int size() {
        return positions(name).size();
      }

      @Override
      public XmlElement set(int index, XmlElement child) {
        return _children.set(positions(name).get(index), checked(child));
      }

      @Override
      public void add(int index, XmlElement child) {
        List<Integer> positions = positions(name);
        _children.add(index == positions.size() ? insertionPoint(name, order) : positions.get(index), checked(child));
      }

      @Override
      public XmlElement remove(int index) {
        return _children.remove((int) positions(name).get(index));
      }
    };
  }

  private List<Integer> positions(QName name) {
    List<Integer> positions = new ArrayList<>();
    for (int i = 0; i < _children.size(); i++) {
      if (_children.get(i).get$QName().equals(name)) {
        positions.add(i);
      }
    }
    return positions;
  }

  /** After the last child of that name, else before the first child that {@code order} (local names) puts after it. */
  private int insertionPoint(QName name, List<String> order) {
    int rank = order.indexOf(name.getLocalPart());
    int point = _children.size();
    for (int i = _children.size() - 1; i >= 0; i--) {
      QName other = _children.get(i).get$QName();
      if (other.equals(name)) {
        return i + 1;
      }
      if (rank >= 0 && order.indexOf(other.getLocalPart()) > rank) {
        point = i;
      }
    }
    return point;
  }

  private static XmlElement checked(XmlElement child) {
    if (child == null) {
      throw new IllegalArgumentException("child is null");
    }
    return child;
  }

  /** Replaces the children of that name by the given ones, at the place of the first one replaced or where {@code order} puts them. */
  public void replaceChildren(QName name, Collection<? extends XmlElement> replacements, List<String> order) {
    int index = -1;
    for (int i = _children.size() - 1; i >= 0; i--) {
      if (_children.get(i).get$QName().equals(name)) {
        _children.remove(i);
        index = i;
      }
    }
    for (XmlElement replacement : replacements) {
      checked(replacement);
    }
    _children.addAll(index < 0 ? insertionPoint(name, order) : index, replacements);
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
