// Stand-in for the XML engine's factories of the built-in schema simple types held as plain Java
// values (xs:string, the numbers, xs:boolean, xs:decimal, xs:integer, xs:dateTime, xs:anyURI,
// xs:base64Binary). The project only hands them on with their schema type, so they keep nothing.
package gw.internal.xml.simplevaluefactory;

public class JavaSimpleValueFactory extends XmlSimpleValueFactory {
  public JavaSimpleValueFactory(Class<?> javaClass) {
  }
}
