// Stand-in for the XML engine's factories of the built-in schema simple types held as plain Java
// values (xs:string, the numbers, xs:boolean, xs:decimal, xs:integer, xs:dateTime, xs:anyURI,
// xs:base64Binary): one factory per Java class, reading and writing the XML Schema lexical forms.
package gw.internal.xml.simplevaluefactory;

import gw.xml.XmlException;
import gw.xml.XmlSimpleValue;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.NamespaceContext;

public class JavaSimpleValueFactory extends XmlSimpleValueFactory {
  private final Class<?> _javaClass;

  /** Values of that class: String, a boxed number, Boolean, BigDecimal, BigInteger, Date, Calendar, URI or byte[]. */
  public JavaSimpleValueFactory(Class<?> javaClass) {
    _javaClass = javaClass;
  }

  @Override
  public XmlSimpleValue deserialize(String lexical, NamespaceContext namespaces) {
    String text = _javaClass == String.class ? lexical : lexical.trim();
    try {
      return new Value(parse(text));
    } catch (IllegalArgumentException | URISyntaxException e) {
      throw new XmlException("'" + lexical + "' is not a valid " + _javaClass.getSimpleName() + " value", e);
    }
  }

  private Object parse(String text) throws URISyntaxException {
    if (_javaClass == String.class) {
      return text;
    } else if (_javaClass == Integer.class) {
      return Integer.valueOf(text);
    } else if (_javaClass == Long.class) {
      return Long.valueOf(text);
    } else if (_javaClass == Short.class) {
      return Short.valueOf(text);
    } else if (_javaClass == Byte.class) {
      return Byte.valueOf(text);
    } else if (_javaClass == Double.class) {
      return parseDouble(text);
    } else if (_javaClass == Float.class) {
      return text.endsWith("INF") ? (float) parseDouble(text) : Float.valueOf(text);
    } else if (_javaClass == Boolean.class) {
      if (text.equals("true") || text.equals("1")) {
        return true;
      } else if (text.equals("false") || text.equals("0")) {
        return false;
      }
      throw new IllegalArgumentException("not a boolean");
    } else if (_javaClass == BigDecimal.class) {
      return new BigDecimal(text);
    } else if (_javaClass == BigInteger.class) {
      return new BigInteger(text);
    } else if (_javaClass == Date.class) {
      return datatypes().newXMLGregorianCalendar(text).toGregorianCalendar().getTime();
    } else if (_javaClass == Calendar.class) {
      return datatypes().newXMLGregorianCalendar(text).toGregorianCalendar();
    } else if (_javaClass == URI.class) {
      return new URI(text);
    } else if (_javaClass == byte[].class) {
      return Base64.getMimeDecoder().decode(text);
    }
    throw new IllegalStateException("No lexical form for " + _javaClass.getName());
  }

  /** XML Schema writes the infinities INF and -INF. */
  private static double parseDouble(String text) {
    switch (text) {
      case "INF": case "+INF": return Double.POSITIVE_INFINITY;
      case "-INF": return Double.NEGATIVE_INFINITY;
      default: return Double.parseDouble(text);
    }
  }

  private static String print(Object value) {
    if (value instanceof Double || value instanceof Float) {
      double d = ((Number) value).doubleValue();
      return Double.isInfinite(d) ? (d > 0 ? "INF" : "-INF") : value.toString();
    } else if (value instanceof BigDecimal) {
      return ((BigDecimal) value).toPlainString();
    } else if (value instanceof Date) {
      GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
      calendar.setTime((Date) value);
      return datatypes().newXMLGregorianCalendar(calendar).toXMLFormat();
    } else if (value instanceof Calendar) {
      Calendar source = (Calendar) value;
      GregorianCalendar calendar = new GregorianCalendar(source.getTimeZone());
      calendar.setTimeInMillis(source.getTimeInMillis());
      return datatypes().newXMLGregorianCalendar(calendar).toXMLFormat();
    } else if (value instanceof byte[]) {
      return Base64.getEncoder().encodeToString((byte[]) value);
    }
    return value.toString();
  }

  private static DatatypeFactory datatypes() {
    try {
      return DatatypeFactory.newInstance();
    } catch (DatatypeConfigurationException e) {
      throw new XmlException("No XML datatype factory", e);
    }
  }

  public static final class Value extends XmlSimpleValue {
    private final Object _value;

    Value(Object value) {
      _value = value;
    }

    @Override
    public Object getValue() {
      return _value;
    }

    @Override
    public String toXmlString(NamespaceContext namespaces) {
      return print(_value);
    }
  }
}
