// Stand-in for the XML engine's simple value of an attribute or enumeration (gw.xml.XmlSimpleValue):
// a typed value with its lexical form.
package gw.xml;

import gw.internal.xml.XmlElementInternals;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

public abstract class XmlSimpleValue {
  /** The typed value: a String, a QName for QName values, or the Java value its factory makes. */
  public abstract Object getValue();

  /** The lexical form as written in XML; QName values take their prefix from the namespaces given. */
  public abstract String toXmlString(NamespaceContext namespaces);

  public static XmlSimpleValue makeStringInstance(String value) {
    return new StringValue(value);
  }

  /** An xs:QName value, written with the prefix declared for its namespace. */
  public static XmlSimpleValue makeQNameInstance(QName value) {
    return XmlElementInternals.QNAME_VALUES.makeSimpleValue(value);
  }

  private static final class StringValue extends XmlSimpleValue {
    private final String _value;

    private StringValue(String value) {
      if (value == null) {
        throw new IllegalArgumentException("value is null");
      }
      _value = value;
    }

    @Override
    public Object getValue() {
      return _value;
    }

    @Override
    public String toXmlString(NamespaceContext namespaces) {
      return _value;
    }
  }
}
