// Stand-in for the XML engine's public view of an element's type data (gw.xml.XmlElementTypeData).
package gw.xml;

public interface XmlElementTypeData {
}
