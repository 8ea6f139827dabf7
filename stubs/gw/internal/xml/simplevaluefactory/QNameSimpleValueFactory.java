// Stand-in for the XML engine's factory of xs:QName simple values
// (gw.internal.xml.simplevaluefactory.QNameSimpleValueFactory) and their Value class.
package gw.internal.xml.simplevaluefactory;

import gw.xml.XmlException;
import gw.xml.XmlSimpleValue;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

public class QNameSimpleValueFactory extends XmlSimpleValueFactory {
  private final boolean _unprefixedInDefaultNamespace;

  /** Unprefixed lexical QNames take the default namespace in scope, as XML Schema reads them. */
  public QNameSimpleValueFactory() {
    this(true);
  }

  /** If unprefixedInDefaultNamespace is false, an unprefixed lexical QName is in no namespace. */
  public QNameSimpleValueFactory(boolean unprefixedInDefaultNamespace) {
    _unprefixedInDefaultNamespace = unprefixedInDefaultNamespace;
  }

  public XmlSimpleValue makeSimpleValue(Object value) {
    return new Value((QName) value);
  }

  /** "p:local" takes the namespace bound to p, "local" the default namespace or none (see the constructors). */
  public XmlSimpleValue deserialize(String lexical, NamespaceContext namespaces) {
    String text = lexical.trim();
    int colon = text.indexOf(':');
    String prefix = colon < 0 ? "" : text.substring(0, colon);
    String uri = prefix.isEmpty() && !_unprefixedInDefaultNamespace ? "" : namespaces.getNamespaceURI(prefix);
    if (uri == null && prefix.isEmpty()) {
      // No default namespace in scope: the name is in no namespace.
      uri = "";
    }
    if (uri == null || (uri.isEmpty() && !prefix.isEmpty())) {
      throw new XmlException("Prefix '" + prefix + "' of QName value '" + text + "' is not declared");
    }
    return new Value(new QName(uri, text.substring(colon + 1), prefix));
  }

  public static final class Value extends XmlSimpleValue {
    private final QName _value;

    Value(QName value) {
      if (value == null) {
        throw new IllegalArgumentException("value is null");
      }
      _value = value;
    }

    @Override
    public Object getValue() {
      return _value;
    }

    /** The QName held. */
    public Object _getValue() {
      return _value;
    }

    @Override
    public String toXmlString(NamespaceContext namespaces) {
      if (_value.getNamespaceURI().isEmpty()) {
        return _value.getLocalPart();
      }
      String prefix = namespaces.getPrefix(_value.getNamespaceURI());
      if (prefix == null) {
        throw new XmlException("Namespace " + _value.getNamespaceURI() + " of QName value is not declared");
      }
      return prefix.isEmpty() ? _value.getLocalPart() : prefix + ":" + _value.getLocalPart();
    }
  }
}
