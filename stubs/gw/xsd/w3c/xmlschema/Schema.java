// Stand-in for the XML engine's class of the schema document element xs:schema
// (gw.xsd.w3c.xmlschema.Schema); parsing reads type, ref and base attributes as QName values.
package gw.xsd.w3c.xmlschema;

import gw.internal.xml.XmlElementInternals;
import gw.internal.xml.XmlElementState;
import gw.internal.xml.XmlElementTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

public final class Schema extends XmlElement {
  public static final QName $QNAME = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "schema", "xs");
  private static final LockingLazyVar<XmlElementTypeDataImpl> TYPE = new InitTypeLockingLazyVar(null, "gw.xsd.w3c.xmlschema.Schema", "gw.xsd.w3c.xmlschema", false);

  private Schema(XmlElementState state) {
    super(0, state);
  }

  public static Schema parse(byte[] source) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, null).cast(Schema.class);
  }
}
