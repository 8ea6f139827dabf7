// Stand-in for the XML engine's generic document node (gw.xml.XMLNode): a parsed element with its
// QName, attributes, text and ordered children. Subclasses name the element they stand for through
// getDefaultQName(), which XMLParser uses to pick the class of each parsed element.
package gw.xml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class XMLNode {
  private QName _qname;
  private String _text;
  private final Map<QName, String> _attributes = new LinkedHashMap<>();
  private final List<XMLNode> _children = new ArrayList<>();

  public XMLNode() {
    _qname = getDefaultQName();
  }

  /**
   * The QName this node class stands for; null for a plain node, which stands for no element.
   */
  public QName getDefaultQName() {
    return null;
  }

  public QName getQName() {
    return _qname;
  }

  public void setQName(QName qname) {
    _qname = qname;
  }

  /**
   * The character data directly inside this element, null when it has none.
   */
  public String getText() {
    return _text;
  }

  public void setText(String text) {
    _text = text;
  }

  /**
   * The value of the attribute with this local name and no namespace, null when it is absent.
   */
  public String getAttributeValue(String name) {
    return _attributes.get(new QName(name));
  }

  void setAttributeValue(QName name, String value) {
    _attributes.put(name, value);
  }

  /**
   * The direct children that are instances of the class, in document order.
   */
  public <T extends XMLNode> List<T> getChildList(Class<T> type) {
    List<T> result = new ArrayList<>();
    for (XMLNode child : _children) {
      if (type.isInstance(child)) {
        result.add(type.cast(child));
      }
    }
    return result;
  }

  /**
   * The first direct child that is an instance of the class, null when there is none.
   */
  public <T extends XMLNode> T getChildElement(Class<T> type) {
    for (XMLNode child : _children) {
      if (type.isInstance(child)) {
        return type.cast(child);
      }
    }
    return null;
  }

  /**
   * Appends the node as the last child.
   */
  public void addChild(XMLNode child) {
    _children.add(child);
  }

  /**
   * Removes this very child (compared by identity); false when it is not a child of this node.
   */
  public boolean removeChildElement(XMLNode child) {
    for (int i = 0; i < _children.size(); i++) {
      if (_children.get(i) == child) {
        _children.remove(i);
        return true;
      }
    }
    return false;
  }
}
