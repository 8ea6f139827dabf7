// Stand-in for the XML engine's factory of simple values of one schema simple type
// (gw.internal.xml.simplevaluefactory.XmlSimpleValueFactory).
package gw.internal.xml.simplevaluefactory;

public abstract class XmlSimpleValueFactory {
}
