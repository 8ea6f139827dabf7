// Stand-in for the XML engine's parse options (gw.xml.XmlParseOptions); the generated parse
// methods pass it through and the stand-in parser needs none.
package gw.xml;

public class XmlParseOptions {
}
