// Stand-in for the XML engine's class of xs:ID (gw.xsd.w3c.xmlschema.types.simple.ID), named as a
// schema super type of generated simple types.
package gw.xsd.w3c.xmlschema.types.simple;

public class ID {
}
