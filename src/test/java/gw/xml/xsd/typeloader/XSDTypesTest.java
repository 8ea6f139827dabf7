/*
 * Builds types from small XML schemas written to a temporary folder and checks them through the
 * type system, always building an XSDTypeLoaderBase over the XSDSchemaIndex before any lookup by
 * name. The first test covers enumeration types: which simple types get one, their constants and
 * values, read-only static properties, array types and deprecation. The second covers element
 * types: constructing nodes named by the element's QName, properties that write child nodes, and
 * group, choice and sequence properties backed by NestedList.
 */
package gw.xml.xsd.typeloader;

import gw.lang.Autocreate;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeInfoBase;
import gw.lang.reflect.TypeSystem;
import gw.xml.xsd.XSDSchemaIndex;
import gw.xml.xsd.info.NestedList;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class XSDTypesTest
{
  @Rule
  public TemporaryFolder _tmp = new TemporaryFolder();

  /**
   * Writes UTF-8 content into the rule's folder; the files are removed after each test.
   */
  private File write( String name, String content ) throws Exception {
    File file = new File( _tmp.getRoot(), name );
    Files.write( file.toPath(), content.getBytes( StandardCharsets.UTF_8 ) );
    return file;
  }

  @Test
  public void loadsEnumerationTypesOfASchema() throws Exception {
    File xsd = write( "units.xsd",
      "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\">\n" +
      "  <xs:simpleType name=\"unit\"><xs:restriction base=\"xs:string\">\n" +
      "    <xs:enumeration value=\"RED\"/><xs:enumeration value=\"GREEN\"/><xs:enumeration value=\"BLUE\"/>\n" +
      "    <xs:enumeration value=\"CYAN\"/><xs:enumeration value=\"MAGENTA\"/>\n" +
      "  </xs:restriction></xs:simpleType>\n" +
      "  <xs:simpleType name=\"size\"><xs:restriction base=\"xs:int\"/></xs:simpleType>\n" +
      "  <xs:simpleType name=\"level\"><xs:restriction base=\"xs:int\">\n" +
      "    <xs:enumeration value=\"1\"/></xs:restriction></xs:simpleType>\n" +
      "</xs:schema>" );
    // The arguments are the schema file, the package for element types, the package for
    // enumerations and the suffix for enum names, so unit becomes p.unitEnum.
    XSDSchemaIndex index = new XSDSchemaIndex( xsd, "a.b", "p", "Enum" );
    XSDTypeLoaderBase loader = new XSDTypeLoaderBase( index );
    // Only unit and level carry enumeration facets; size has none, so the index holds two.
    assertEquals( 2, index.getEnumerations().size() );
    // This entry is int based: fromStorage trims the leading space and converts " 3" to 3.
    assertEquals( 3, index.getEnumerations().get( 1 ).getTypeWrapper().fromStorage( " 3" ) );

    XSDEnumerationType type = (XSDEnumerationType) TypeSystem.getByFullName( "p.unitEnum" );
    assertSame( loader, type.getTypeLoader() );
    assertEquals( "unitEnum", type.getRelativeName() );
    // Constants keep the facet order of the schema.
    assertEquals( Arrays.asList( "RED", "GREEN", "BLUE", "CYAN", "MAGENTA" ), type.getEnumConstants() );
    XSDEnumerationValue state = (XSDEnumerationValue) type.getEnumValue( "GREEN" );
    // A value's runtime type is the enumeration type itself.
    assertSame( type, TypeSystem.getFromObject( state ) );
    // An unknown name gives null, not an exception.
    assertNull( type.getEnumValue( "CITY" ) );
    try {
      TypeSystem.getByFullName( "p.sizeEnum" );
      fail();
    }
    catch( IllegalArgumentException e ) {
      // a simple type without enumeration facets gives no type
    }

    XSDEnumerationStaticProperty property = (XSDEnumerationStaticProperty) type.getTypeInfo().getProperty( "GREEN" );
    // One static property per constant, five in all.
    assertEquals( 5, type.getTypeInfo().getProperties().size() );
    // The accessor takes null as target and returns the same instance getEnumValue gave.
    assertSame( state, property.getAccessor().getValue( null ) );
    try {
      property.getAccessor().setValue( null, state );
      fail();
    }
    catch( UnsupportedOperationException e ) {
      // read-only
    }

    IType array = type.getArrayType();
    // The array type is cached, so a second call gives the same object.
    assertSame( array, type.getArrayType() );
    assertEquals( "p.unitEnum[]", array.getName() );
    assertSame( type, array.getComponentType() );
    // makeArrayInstance builds a real Java array of the value class.
    assertTrue( type.makeArrayInstance( 2 ) instanceof XSDEnumerationValue[] );
    // The type info takes its deprecation reason from the loader.
    assertEquals( loader.getDeprecatedReason(), ((TypeInfoBase) type.getTypeInfo()).getDeprecatedReason() );
    assertTrue( ((TypeInfoBase) type.getTypeInfo()).isDeprecated() );

    try {
      // Truncated XML makes the index fail on construction, with a message naming the file.
      new XSDSchemaIndex( write( "bad.xsd", "<xs:schema" ), "a", "p", "Enum" );
      fail();
    }
    catch( IllegalArgumentException e ) {
      assertTrue( e.getMessage().contains( "bad.xsd" ) );
    }
  }

  @Test
  public void loaderMakesNodeAndGroupingTypes() throws Exception {
    // ContactGroup is a sequence of street, zip and an unbounded choice of phone; order chooses
    // between that group and an unbounded sku sequence; note is a plain string element.
    File xsd = write( "shop.xsd",
      "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"urn:shop\">\n" +
      "  <xs:group name=\"ContactGroup\"><xs:sequence><xs:element name=\"street\" type=\"xs:string\"/>\n" +
      "    <xs:element name=\"zip\" type=\"xs:int\"/>\n" +
      "    <xs:choice maxOccurs=\"unbounded\"><xs:element name=\"phone\" type=\"xs:string\"/></xs:choice></xs:sequence></xs:group>\n" +
      "  <xs:element name=\"contact\"><xs:complexType><xs:group ref=\"ContactGroup\"/></xs:complexType></xs:element>\n" +
      "  <xs:element name=\"order\"><xs:complexType><xs:choice><xs:group ref=\"ContactGroup\"/>\n" +
      "    <xs:sequence maxOccurs=\"unbounded\"><xs:element name=\"sku\" type=\"xs:string\"/></xs:sequence>\n" +
      "  </xs:choice></xs:complexType></xs:element>\n" +
      "  <xs:element name=\"note\" type=\"xs:string\"/>\n" +
      "</xs:schema>" );
    new XSDTypeLoaderBase( new XSDSchemaIndex( xsd, "com.acme.shop", "com.acme.enums", "Enum" ) );

    ITypeInfo contact = TypeSystem.getByFullName( "com.acme.shop.contact" ).getTypeInfo();
    // The no-argument constructor makes a node named by the target namespace and the element name.
    XSDBasedXMLNode node = (XSDBasedXMLNode) contact.getConstructor().getConstructor().newInstance();
    assertEquals( new QName( "urn:shop", "contact" ), node.getQName() );
    IPropertyAccessor zip = contact.getProperty( "zip" ).getAccessor();
    // Setting zip writes 9000 as text into child 1, after street, and reading it back converts it
    // to an int again.
    zip.setValue( node, 9000 );
    assertEquals( "9000", ((XSDBasedXMLNode) node.getDividedChildrenDirectly().getItem( 1 )).getText() );
    assertEquals( 9000, zip.getValue( node ) );
    // The unbounded choice sits at position 2 of the sequence, so it is exposed as choice2, and it
    // starts as an empty list.
    assertTrue( ((List<?>) contact.getProperty( "choice2" ).getAccessor().getValue( node )).isEmpty() );

    ITypeInfo order = TypeSystem.getByFullName( "com.acme.shop.order" ).getTypeInfo();
    XSDBasedXMLNode orderNode = (XSDBasedXMLNode) order.getConstructor().getConstructor().newInstance();
    // The content of order is a choice at its root.
    assertTrue( orderNode.hasRootChoice() );
    IPropertyInfo group = order.getProperty( "ContactGroup" );
    // The group property carries the Autocreate annotation.
    assertTrue( group.hasAnnotation( TypeSystem.get( Autocreate.class ) ) );
    IType groupType = TypeSystem.getByFullName( "com.acme.shop.ContactGroup" );
    // A new ContactGroup instance is set on the order and read back as a NestedList whose
    // intrinsic type is the group type.
    group.getAccessor().setValue( orderNode, groupType.getTypeInfo().getConstructor().getConstructor().newInstance() );
    NestedList contactGroup = (NestedList) group.getAccessor().getValue( orderNode );
    assertSame( groupType, contactGroup.getIntrinsicType() );
    IPropertyAccessor phones = groupType.getTypeInfo().getProperty( "choice2" ).getAccessor();
    IType phoneType = TypeSystem.getByFullName( "com.acme.shop.ContactGroup_choice2" );
    ((List<Object>) phones.getValue( contactGroup )).add( phoneType.getTypeInfo().getConstructor().getConstructor().newInstance() );
    assertSame( phoneType, ((NestedList) ((List<?>) phones.getValue( contactGroup )).get( 0 )).getIntrinsicType() );
    // The other alternative, sequence1, is still empty after the group was set.
    assertTrue( ((List<?>) order.getProperty( "sequence1" ).getAccessor().getValue( orderNode )).isEmpty() );
    groupType.getTypeInfo().getProperty( "street" ).getAccessor().setValue( contactGroup, "Elm" );
    // street is the group's first item, so setting it fills item 0.
    assertEquals( "Elm", ((XSDBasedXMLNode) contactGroup.getItem( 0 )).getText() );
    // The list's element type is named by its path, order then choice0 then sequence1.
    assertEquals( "java.util.List<com.acme.shop.order_choice0_sequence1>",
                  ((XSDGroupingListPropertyInfo) order.getProperty( "sequence1" )).getFeatureType().getName() );

    ITypeInfo note = TypeSystem.getByFullName( "com.acme.shop.note" ).getTypeInfo();
    Object noteNode = note.getConstructor().getConstructor().newInstance();
    // A simple-content element exposes its text through a Value property.
    note.getProperty( "Value" ).getAccessor().setValue( noteNode, "hi" );
    assertEquals( "hi", note.getProperty( "Value" ).getAccessor().getValue( noteNode ) );
  }
}
