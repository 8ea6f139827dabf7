// Stand-in for the XML engine's simple value of an attribute or enumeration (gw.xml.XmlSimpleValue):
// a typed value with its lexical form.
package gw.xml;

import javax.xml.namespace.NamespaceContext;

public abstract class XmlSimpleValue {
  /** The typed value: a String, or a QName for QName values. */
  public abstract Object getValue();

  /** The lexical form as written in XML; QName values take their prefix from the namespaces given. */
  public abstract String toXmlString(NamespaceContext namespaces);

  public static XmlSimpleValue makeStringInstance(String value) {
    return new StringValue(value);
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
