// Stand-in for the XML engine's storage of an element (gw.internal.xml.XmlElementState): its QName,
// type instance and the namespaces declared on it.
package gw.internal.xml;

import gw.xml.XmlNamespace;
import gw.xml.XmlTypeInstance;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public final class XmlElementState {
  private final QName _qname;
  private final List<XmlNamespace> _declaredNamespaces = new ArrayList<>();
  private XmlTypeInstance _typeInstance;

  public XmlElementState(QName qname, XmlTypeInstance typeInstance) {
    if (qname == null) {
      throw new IllegalArgumentException("qname is null");
    }
    _qname = qname;
    setTypeInstance(typeInstance);
  }

  public QName getQName() {
    return _qname;
  }

  public XmlTypeInstance getTypeInstance() {
    return _typeInstance;
  }

  public void setTypeInstance(XmlTypeInstance typeInstance) {
    if (typeInstance == null) {
      throw new IllegalArgumentException("type instance is null");
    }
    _typeInstance = typeInstance;
  }

  public List<XmlNamespace> getDeclaredNamespaces() {
    return _declaredNamespaces;
  }
}
