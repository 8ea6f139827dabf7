package gw.xml.xsd.typeloader;

import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeInfoBase;
import gw.lang.reflect.TypeSystem;
import gw.xml.xsd.XSDSchemaIndex;
import gw.xml.xsd.info.NestedList;
import gw.xml.xsd.info.XSDElementRefInfo;
import gw.xml.xsd.info.XSDGroupingInfo;
import gw.xml.xsd.info.XSDNodeValueInfo;
import gw.xml.xsd.typewrapper.XSDTypeWrapper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.xml.namespace.QName;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class XSDTypesTest
{
  @Rule
  public TemporaryFolder _tmp = new TemporaryFolder();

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
      "    <xs:enumeration value=\"COUNTRY\"/><xs:enumeration value=\"STATE\"/>\n" +
      "  </xs:restriction></xs:simpleType>\n" +
      "  <xs:simpleType name=\"size\"><xs:restriction base=\"xs:int\"/></xs:simpleType>\n" +
      "  <xs:simpleType name=\"level\"><xs:restriction base=\"xs:int\">\n" +
      "    <xs:enumeration value=\"1\"/></xs:restriction></xs:simpleType>\n" +
      "</xs:schema>" );
    XSDSchemaIndex index = new XSDSchemaIndex( xsd, "a.b", "p", "Enum" );
    XSDTypeLoaderBase loader = new XSDTypeLoaderBase( index );
    assertEquals( 2, index.getEnumerations().size() );
    assertEquals( 3, index.getEnumerations().get( 1 ).getTypeWrapper().fromStorage( " 3" ) );

    XSDEnumerationType type = (XSDEnumerationType) TypeSystem.getByFullName( "p.unitEnum" );
    assertSame( loader, type.getTypeLoader() );
    assertEquals( "unitEnum", type.getRelativeName() );
    assertEquals( new HashSet<>( Arrays.asList( "COUNTRY", "STATE" ) ), new HashSet<>( type.getEnumConstants() ) );
    XSDEnumerationValue state = (XSDEnumerationValue) type.getEnumValue( "STATE" );
    assertSame( type, TypeSystem.getFromObject( state ) );
    assertNull( type.getEnumValue( "CITY" ) );
    try {
      TypeSystem.getByFullName( "p.sizeEnum" );
      fail();
    }
    catch( IllegalArgumentException e ) {
      // a simple type without enumeration facets gives no type
    }

    XSDEnumerationStaticProperty property = (XSDEnumerationStaticProperty) type.getTypeInfo().getProperty( "STATE" );
    assertEquals( 2, type.getTypeInfo().getProperties().size() );
    assertSame( state, property.getAccessor().getValue( null ) );
    assertSame( type, property.getFeatureType() );
    assertTrue( property.isStatic() );
    assertFalse( property.isWritable( type ) );
    try {
      property.getAccessor().setValue( null, state );
      fail();
    }
    catch( UnsupportedOperationException e ) {
      // read-only
    }

    IType array = type.getArrayType();
    assertSame( array, type.getArrayType() );
    assertEquals( "p.unitEnum[]", array.getName() );
    assertSame( type, array.getComponentType() );
    assertTrue( type.makeArrayInstance( 2 ) instanceof XSDEnumerationValue[] );
    assertEquals( loader.getDeprecatedReason(), ((TypeInfoBase) type.getTypeInfo()).getDeprecatedReason() );
    assertTrue( ((TypeInfoBase) type.getTypeInfo()).isDeprecated() );

    try {
      new XSDSchemaIndex( write( "bad.xsd", "<xs:schema" ), "a", "p", "Enum" );
      fail();
    }
    catch( IllegalArgumentException e ) {
      assertTrue( e.getMessage().contains( "bad.xsd" ) );
    }
  }

  @Test
  public void groupingTypeAndPropertiesWorkOnNodes() {
    XSDGroupingInfo grouping = new XSDGroupingInfo( "Address", 0, "g.AddressGroup" );
    XSDGroupingType group = new XSDGroupingType( null, grouping );
    TypeSystem.registerType( group );
    NestedList made = (NestedList) group.getTypeInfo().getConstructor().getConstructor().newInstance();
    assertSame( group, made.getIntrinsicType() );
    assertNotSame( made, group.getTypeInfo().getConstructor().getConstructor().newInstance() );

    XSDBasedXMLNode node = new XSDBasedXMLNode();
    ITypeInfo typeInfo = new XMLNodeIntrinsicTypeInfoFromXSD(
      null, new XSDNodeValueInfo( "a.b.size", Collections.emptyList(), XSDTypeWrapper.forSchemaType( "int" ) ) );
    IPropertyAccessor value = typeInfo.getProperty( "Value" ).getAccessor();
    value.setValue( node, 42 );
    assertEquals( "42", node.getText() );
    assertEquals( 42, value.getValue( node ) );
    value.setValue( node, null );
    assertNull( value.getValue( node ) );

    XSDGroupingPropertyInfo groupProperty = new XSDGroupingPropertyInfo( typeInfo, grouping, "g.AddressGroup" );
    NestedList nested = new NestedList();
    groupProperty.getAccessor().setValue( node, nested );
    assertSame( nested, node.getDividedChildrenDirectly().getItem( 0 ) );
    assertSame( nested, groupProperty.getAccessor().getValue( node ) );
    assertSame( group, nested.getIntrinsicType() );
    assertEquals( false, groupProperty.getAnnotation( TypeSystem.get( XSDAutocreateAnnotationInfo.Autocreate.class ) )
      .getFieldValue( "plainXMLNode" ) );

    XSDBasedXMLNode choice = new XSDBasedXMLNode( true );
    XSDGroupingListPropertyInfo listProperty =
      new XSDGroupingListPropertyInfo( typeInfo, new XSDGroupingInfo( "Addresses", 1, null ), "g.AddressGroup" );
    assertEquals( "java.util.List<g.AddressGroup>", listProperty.getFeatureType().getName() );
    listProperty.getAccessor().setValue( choice, Arrays.asList( new NestedList() ) );
    List<?> list = (List<?>) listProperty.getAccessor().getValue( choice );
    assertSame( list, ((NestedList) choice.getDividedChildrenDirectly().getItem( 0 )).getItem( 1 ) );
    assertSame( group, ((NestedList) list.get( 0 )).getIntrinsicType() );

    QName qname = new QName( "urn:x", "name" );
    XSDSimpleChildPropertyInfo child = new XSDSimpleChildPropertyInfo(
      new XSDElementRefInfo( "Name", 2, XSDBasedXMLNode.class.getName(), qname ), typeInfo, XSDTypeWrapper.forSchemaType( "string" ) );
    IPropertyAccessor name = child.getAccessor();
    assertNull( name.getValue( node ) );
    name.setValue( node, "Ann" );
    XSDBasedXMLNode childNode = (XSDBasedXMLNode) node.getDividedChildrenDirectly().getItem( 2 );
    assertEquals( qname, childNode.getQName() );
    assertEquals( "Ann", childNode.getText() );
    name.setValue( node, "Bo" );
    assertSame( childNode, node.getDividedChildrenDirectly().getItem( 2 ) );
    assertEquals( "Bo", name.getValue( node ) );
    name.setValue( node, null );
    assertNull( node.getDividedChildrenDirectly().getItem( 2 ) );
  }
}
