// Stand-in for the XML engine's common base of elements and type instances (gw.xml.XmlBase): the
// attribute, child, text and nil methods, all working on the type instance.
package gw.xml;

import gw.internal.xml.XmlElementInternals;
import gw.internal.xml.XmlElementState;
import gw.internal.xml.XmlTypeInstanceState;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

public abstract class XmlBase {
  static {
    XmlElementInternals.STATE_ACCESS.init(new XmlElementInternals.StateAccess() {
      @Override
      public XmlTypeInstanceState typeInstanceState(XmlTypeInstance typeInstance) {
        return typeInstance._state;
      }

      @Override
      public XmlElementState elementState(XmlElement element) {
        return element._state;
      }
    });
  }

  public abstract XmlTypeInstance get$TypeInstance();

  private XmlTypeInstanceState typeInstanceState() {
    return get$TypeInstance()._state;
  }

  /** Checks that this is a {@code type} and returns it as one. */
  public <T> T cast(Class<T> type) {
    if (!type.isInstance(this)) {
      throw new ClassCastException(getClass().getName() + " cannot be cast to " + type.getName());
    }
    return type.cast(this);
  }

  public Set<QName> get$AttributeNames() {
    return Collections.unmodifiableSet(typeInstanceState().getAttributeNames());
  }

  public XmlSimpleValue getAttributeSimpleValue(QName name) {
    return typeInstanceState().getAttribute(name);
  }

  /** A null value removes the attribute. */
  public void setAttributeSimpleValue(QName name, XmlSimpleValue value) {
    typeInstanceState().setAttribute(name, value);
  }

  /** Sets the attribute of that local name in no namespace; a null value removes it. */
  public void setAttributeSimpleValue(String localName, XmlSimpleValue value) {
    setAttributeSimpleValue(new QName(localName), value);
  }

  public String getAttributeValue(QName name) {
    XmlSimpleValue value = getAttributeSimpleValue(name);
    return value == null ? null : String.valueOf(value.getValue());
  }

  /** The attribute of that local name in no namespace. */
  public String getAttributeValue(String localName) {
    return getAttributeValue(new QName(localName));
  }

  /** A null value removes the attribute. */
  public void setAttributeValue(QName name, String value) {
    setAttributeSimpleValue(name, value == null ? null : XmlSimpleValue.makeStringInstance(value));
  }

  public void setAttributeValue(String localName, String value) {
    setAttributeValue(new QName(localName), value);
  }

  /** The child elements in order; removing one (also through the iterator) removes the child. */
  public List<XmlElement> get$Children() {
    return removableView(typeInstanceState().getChildren());
  }

  /** The child elements of that name in order. */
  public List<XmlElement> getChildren(QName name) {
    return Collections.unmodifiableList(typeInstanceState().getChildren(name, List.of()));
  }

  public void addChild(XmlElement child) {
    typeInstanceState().addChild(child);
  }

  public String get$Text() {
    return typeInstanceState().getText();
  }

  public void set$Text(String text) {
    typeInstanceState().setText(text);
  }

  public boolean is$Nil() {
    return typeInstanceState().isNil();
  }

  public void set$Nil(boolean nil) {
    typeInstanceState().setNil(nil);
  }

  /** A view that reads and removes but does not add or replace. */
  private static List<XmlElement> removableView(List<XmlElement> children) {
    return new AbstractList<XmlElement>() {
      @Override
      public XmlElement get(int index) {
        return children.get(index);
      }

      @Override
      public int size() {
        return children.size();
      }

      @Override
      public XmlElement remove(int index) {
        return children.remove(index);
      }
    };
  }
}
