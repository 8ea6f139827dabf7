// Stand-in for the XML engine's enumeration constant of a referenced type (gw.xml.TypeRefEnumConstant):
// a constant's name and its value.
package gw.xml;

public interface TypeRefEnumConstant {
  String name();

  Object getValue();
}
