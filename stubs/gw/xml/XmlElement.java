// Stand-in for the XML engine's element (gw.xml.XmlElement): a QName plus a type instance, parsed
// and written as namespace-aware UTF-8 XML.
package gw.xml;

import gw.internal.xml.XmlElementInternals;
import gw.internal.xml.XmlElementState;
import gw.internal.xml.XmlElementTypeDataImpl;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.xsd.w3c.xmlschema.types.complex.AnyType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.namespace.QName;

public class XmlElement extends XmlBase {
  protected final XmlElementState _state;

  /** A plain element of that name, holding an xs:anyType instance. */
  public XmlElement(QName qname) {
    this(0, qname, null, null, new AnyType());
  }

  protected XmlElement(int exactType, QName qname, XmlElementTypeDataImpl typeData,
                       XmlTypeInstanceTypeDataImpl typeInstanceTypeData, XmlTypeInstance typeInstance) {
    _state = new XmlElementState(qname, typeInstance);
  }

  protected XmlElement(int exactType, XmlElementState state) {
    _state = state;
  }

  private XmlElement(XmlElementState state) {
    this(0, state);
  }

  /** The type instance class a plain element holds; generated elements name their own. */
  public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData() {
    return AnyType.asTypeData();
  }

  public QName get$QName() {
    return _state.getQName();
  }

  @Override
  public XmlTypeInstance get$TypeInstance() {
    return _state.getTypeInstance();
  }

  /** Asks for the namespace to be declared with this prefix when written. */
  public void declareNamespace(XmlNamespace namespace) {
    _state.getDeclaredNamespaces().add(namespace);
  }

  public void writeTo(OutputStream out) throws IOException {
    XmlElementInternals.instance().write(this, out);
  }

  public byte[] bytes() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      writeTo(out);
    } catch (IOException e) {
      throw new XmlException("Cannot write " + get$QName(), e);
    }
    return out.toByteArray();
  }

  /** Parses any document; the root becomes a plain element. */
  public static XmlElement parse(byte[] source) {
    return XmlElementInternals.instance().cg_parse(null, source, null);
  }

  public static XmlElement parse(File source) {
    return XmlElementInternals.instance().cg_parse(null, source, null);
  }
}
