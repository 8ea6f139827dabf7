// Stand-in for the XML engine's interface of generated schema enumerations
// (gw.xml.IXmlSchemaEnumValue).
package gw.xml;

public interface IXmlSchemaEnumValue {
  /** The value as written in XML. */
  String getSerializedValue();
}
