// Stand-in for the XML engine's public view of a type instance's type data
// (gw.xml.XmlTypeInstanceTypeData).
package gw.xml;

public interface XmlTypeInstanceTypeData {
}
