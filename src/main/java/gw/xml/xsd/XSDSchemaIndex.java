/*
 * Builds an index of one XSD file in a single pass during construction, using a namespace-aware
 * DOM parse, and exposes the results as read-only views. Named simple types with enumeration
 * facets become value infos. Global elements become element infos, and their content models become
 * grouping infos through grouping, members and namedGroup calling one another recursively. Every
 * grouping is stored in one shared map keyed by type name, so a named group is built once and
 * nested groupings enter the map before their holder. All helpers consider only elements in the
 * XSD namespace, through isSchemaElement.
 */
package gw.xml.xsd;

import gw.xml.xsd.info.XSDElementRefInfo;
import gw.xml.xsd.info.XSDGroupingInfo;
import gw.xml.xsd.info.XSDNodeValueInfo;
import gw.xml.xsd.typeloader.XSDBasedXMLNode;
import gw.xml.xsd.typewrapper.XSDTypeWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The index of one .xsd file: the package and name suffix its
 * enumeration types get, its named simple types with enumeration facets, its global elements and
 * the groupings (sequence, choice or named group) of their content models.
 * <p>
 * Naming rule: a global element "order" has the node type packageName + ".order", a named group
 * "Contact" the grouping type packageName + ".Contact". An unnamed sequence or choice has the
 * grouping type of the type that holds it plus "_" and its property name, e.g. packageName +
 * ".order_choice0". The property of a child element is named by the element, that of a group
 * reference by the group, that of an unnamed sequence or choice by "sequence" or "choice" and its
 * slot index. A child element's node type is the plain XSDBasedXMLNode; its QName has the target
 * namespace when elementFormDefault is "qualified", none otherwise.
 */
@Deprecated
public class XSDSchemaIndex
{
  private final String _enumsPackageName;
  private final String _enumsSuffix;
  /**
   * Filled only by the constructor, in the document order of simpleType elements anywhere in the
   * tree.
   */
  private final List<XSDNodeValueInfo> _enumerations = new ArrayList<XSDNodeValueInfo>();
  private final List<XSDElementRefInfo> _elements = new ArrayList<XSDElementRefInfo>();
  /**
   * A LinkedHashMap keeps insertion order. A grouping is put only after its members are built, so
   * inner groupings come before outer ones. Putting an existing type name again replaces the value
   * but keeps the first position.
   */
  private final Map<String, XSDGroupingInfo> _groupings = new LinkedHashMap<String, XSDGroupingInfo>();
  private final String _packageName;
  /**
   * The document element, kept so that global can search top-level declarations after parsing.
   */
  private final Element _schema;
  /**
   * An empty value gives child QNames with no namespace.
   */
  private final String _childNamespace;

  /**
   * Reads the schema file. A simple type "unit" gives the type name packageName + ".unit"; its
   * options are the values of its restriction's enumeration facets, in schema order. The type
   * wrapper follows a built-in restriction base; any other base keeps the values as strings. A file
   * that cannot be read or parsed throws IllegalArgumentException naming the file. Global elements
   * and named groups are read next, with the content models of their complex types, named or
   * anonymous.
   */
  public XSDSchemaIndex( File xsdFile, String packageName, String enumsPackageName, String enumsSuffix )
  {
    _enumsPackageName = enumsPackageName;
    _enumsSuffix = enumsSuffix;
    _packageName = packageName;
    Element schema;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware( true );
      // Secure processing makes the parser limit resource use, such as entity expansion.
      factory.setFeature( XMLConstants.FEATURE_SECURE_PROCESSING, true );
      DocumentBuilder builder = factory.newDocumentBuilder();
      // reports a fatal error by its exception alone, not also on standard error
      builder.setErrorHandler( new DefaultHandler() );
      schema = builder.parse( xsdFile ).getDocumentElement();
    }
    catch( Exception e )
    {
      // Any parse or configuration failure is rethrown unchecked with its cause attached, and the
      // message names the file.
      throw new IllegalArgumentException( "Cannot read schema " + xsdFile + ": " + e.getMessage(), e );
    }
    // Assigned before any lookup, because global reads _schema.
    _schema = schema;
    // getElementsByTagNameNS searches the whole tree, so simple types nested inside elements are
    // found too; those without a name are skipped below.
    NodeList simpleTypes = schema.getElementsByTagNameNS( XMLConstants.W3C_XML_SCHEMA_NS_URI, "simpleType" );
    for( int i = 0; i < simpleTypes.getLength(); i++ )
    {
      Element simpleType = (Element) simpleTypes.item( i );
      String name = simpleType.getAttribute( "name" );
      Element restriction = firstChild( simpleType, "restriction" );
      // Anonymous types, and list or union types that have no restriction child, have no
      // enumeration to index.
      if( name.isEmpty() || restriction == null )
      {
        continue;
      }
      List<String> options = new ArrayList<String>();
      // Only direct children of the restriction count; the options keep schema order and any
      // duplicates.
      for( Node n = restriction.getFirstChild(); n != null; n = n.getNextSibling() )
      {
        if( isSchemaElement( n, "enumeration" ) )
        {
          options.add( ((Element) n).getAttribute( "value" ) );
        }
      }
      // A restriction without enumeration facets, such as a pattern-only type, is not indexed.
      if( !options.isEmpty() )
      {
        _enumerations.add( new XSDNodeValueInfo( packageName + "." + name, options, wrapperOf( restriction ) ) );
      }
    }
    // getAttribute returns an empty string when the attribute is absent, so a schema without
    // targetNamespace gives global QNames with no namespace.
    String targetNamespace = schema.getAttribute( "targetNamespace" );
    // Set before the element walk below, because members reads it to build child QNames.
    _childNamespace = "qualified".equals( schema.getAttribute( "elementFormDefault" ) ) ? targetNamespace : "";
    // Only top-level children are walked here, in document order; nested elements are reached
    // through their content model.
    for( Node n = schema.getFirstChild(); n != null; n = n.getNextSibling() )
    {
      if( isSchemaElement( n, "group" ) )
      {
        // Named groups are indexed even when no element refers to them, and later references find
        // them in the map.
        namedGroup( ((Element) n).getAttribute( "name" ) );
      }
      else if( isSchemaElement( n, "element" ) )
      {
        Element element = (Element) n;
        String name = element.getAttribute( "name" );
        String typeName = packageName + "." + name;
        // An inline anonymous complex type takes precedence over a type attribute.
        Element complexType = firstChild( element, "complexType" );
        if( complexType == null )
        {
          // Only the local part of the type attribute is compared with top-level complexType
          // names. A built-in type such as xs:string therefore finds nothing unless the schema
          // declares a complexType of that name.
          complexType = global( "complexType", element.getAttribute( "type" ) );
        }
        // Only the first sequence, choice or group child is used. A complexType that holds only
        // simpleContent or complexContent has no such child and gets a null content model.
        Element particle = complexType == null ? null : firstParticle( complexType );
        // Every global element sits in slot 0. Its type name is the holder name for its content
        // model, so a top sequence of "order" becomes packageName + ".order_sequence0".
        _elements.add( new XSDElementRefInfo( name, 0, typeName, new QName( targetNamespace, name ), simpleContent( element ),
                                              particle == null ? null : grouping( particle, 0, typeName ) ) );
      }
    }
  }

  /**
   * The schema's top-level declaration of that kind named by the QName's local part, or null.
   */
  private Element global( String kind, String qname )
  {
    // Scans the top-level declarations in order and returns the first match.
    for( Node n = _schema.getFirstChild(); n != null; n = n.getNextSibling() )
    {
      // Taking the substring after indexOf(':') + 1 gives the whole string when there is no colon,
      // so "tns:Addr" and "Addr" both match Addr; the prefix's namespace is not checked.
      if( isSchemaElement( n, kind ) && ((Element) n).getAttribute( "name" ).equals( qname.substring( qname.indexOf( ':' ) + 1 ) ) )
      {
        return (Element) n;
      }
    }
    return null;
  }

  private static boolean isGrouping( Node n )
  {
    // A group element counts here whether it is a reference or a definition.
    return isSchemaElement( n, "sequence" ) || isSchemaElement( n, "choice" ) || isSchemaElement( n, "group" );
  }

  private static Element firstParticle( Element parent )
  {
    // Annotations, attributes and text are skipped; the result is null when the parent has no
    // grouping child.
    for( Node n = parent.getFirstChild(); n != null; n = n.getNextSibling() )
    {
      if( isGrouping( n ) )
      {
        return (Element) n;
      }
    }
    return null;
  }

  /**
   * The grouping type of the named group, read once; inner groupings are indexed before it.
   */
  private XSDGroupingInfo namedGroup( String name )
  {
    String typeName = _packageName + "." + name;
    XSDGroupingInfo grouping = _groupings.get( typeName );
    // The cache check keeps a group from being rebuilt every time it is referenced.
    if( grouping == null )
    {
      Element compositor = firstParticle( global( "group", name ) );
      // The group's own name becomes its property name, in slot 0 and not a list. members runs
      // before the put, so groupings nested in the group enter the map first.
      grouping = new XSDGroupingInfo( name, 0, typeName, members( compositor, typeName ),
                                      isSchemaElement( compositor, "choice" ), false );
      _groupings.put( typeName, grouping );
    }
    return grouping;
  }

  /**
   * The grouping of a sequence, choice or group reference in the slot at index of the type named
   * holderTypeName.
   */
  private XSDGroupingInfo grouping( Element particle, int index, String holderTypeName )
  {
    String maxOccurs = particle.getAttribute( "maxOccurs" );
    // "unbounded" or a number above 1 makes the grouping a list; an absent maxOccurs or 1 does
    // not. For example, maxOccurs="3" gives true. Any other non-numeric value makes parseInt throw
    // NumberFormatException.
    boolean list = maxOccurs.equals( "unbounded" ) || (!maxOccurs.isEmpty() && Integer.parseInt( maxOccurs ) > 1);
    String ref = particle.getAttribute( "ref" );
    // A reference gets a new info that shares the group's property name, type name, members and
    // choice flag, but has its own slot and list flag. The reference is not added to the map, so
    // the group appears there only once.
    if( !ref.isEmpty() )
    {
      XSDGroupingInfo group = namedGroup( ref.substring( ref.indexOf( ':' ) + 1 ) );
      return new XSDGroupingInfo( group.getPropertyName(), index, group.getTypeName(), group.getMembers(), group.isChoice(), list );
    }
    // An anonymous grouping is named by its compositor and slot; for example, a choice in slot 1
    // is named "choice1".
    String name = particle.getLocalName() + index;
    // Names build up with nesting: a choice in slot 2 of packageName + ".order_sequence0" gets the
    // type name packageName + ".order_sequence0_choice2".
    String typeName = holderTypeName + "_" + name;
    XSDGroupingInfo grouping = new XSDGroupingInfo( name, index, typeName, members( particle, typeName ),
                                                    isSchemaElement( particle, "choice" ), list );
    // Put after its members were built, so inner groupings come before it in the map.
    _groupings.put( typeName, grouping );
    return grouping;
  }

  /**
   * The child elements and nested groupings of a sequence or choice, each in the slot of its
   * position.
   */
  private List<Object> members( Element compositor, String typeName )
  {
    List<Object> members = new ArrayList<Object>();
    // Only direct element and grouping children take slots; other nodes, such as annotations or
    // any, are skipped and use no slot.
    for( Node n = compositor.getFirstChild(); n != null; n = n.getNextSibling() )
    {
      if( isSchemaElement( n, "element" ) )
      {
        String name = ((Element) n).getAttribute( "name" );
        // members.size() before the add is the slot, so slots run 0, 1, 2 over the kept members. A
        // child element's own content model is not indexed; its grouping is always null.
        members.add( new XSDElementRefInfo( name, members.size(), XSDBasedXMLNode.class.getName(),
                                            new QName( _childNamespace, name ), simpleContent( (Element) n ), null ) );
      }
      else if( isGrouping( n ) )
      {
        // The holder's type name is passed on, so nested anonymous groupings extend it.
        members.add( grouping( (Element) n, members.size(), typeName ) );
      }
    }
    return members;
  }

  private static Element firstChild( Element parent, String localName )
  {
    // Only direct children are searched, and text and comments are skipped.
    for( Node n = parent.getFirstChild(); n != null; n = n.getNextSibling() )
    {
      if( isSchemaElement( n, localName ) )
      {
        return (Element) n;
      }
    }
    return null;
  }

  private static boolean isSchemaElement( Node node, String localName )
  {
    // The XSD namespace is required, so an element from another namespace with the same local name
    // never matches.
    return node.getNodeType() == Node.ELEMENT_NODE &&
           XMLConstants.W3C_XML_SCHEMA_NS_URI.equals( node.getNamespaceURI() ) &&
           localName.equals( node.getLocalName() );
  }

  private static XSDTypeWrapper wrapperOf( Element restriction )
  {
    // A base outside the XSD namespace, such as another named simple type, falls back to string.
    // For example, base="tns:unit" gives the string wrapper, while base="xs:int" gives the int
    // wrapper.
    String base = builtIn( restriction, restriction.getAttribute( "base" ) );
    return XSDTypeWrapper.forSchemaType( base != null ? base : "string" );
  }

  /**
   * The local name of a QName given in the schema when it names a built-in XSD type, else null.
   */
  private static String builtIn( Element context, String qname )
  {
    // With no colon the prefix is null, which lookupNamespaceURI takes as the default namespace.
    // An unprefixed "int" therefore counts only when the default namespace is the XSD one.
    int colon = qname.indexOf( ':' );
    String prefix = colon < 0 ? null : qname.substring( 0, colon );
    // An empty attribute, which is also what DOM gives for an absent one, returns null.
    if( !qname.isEmpty() && XMLConstants.W3C_XML_SCHEMA_NS_URI.equals( context.lookupNamespaceURI( prefix ) ) )
    {
      // colon + 1 is 0 when there is no colon, which returns the whole name.
      return qname.substring( colon + 1 );
    }
    return null;
  }

  /**
   * The value info of an element whose type is a built-in XSD type, null for any other element.
   */
  private static XSDNodeValueInfo simpleContent( Element element )
  {
    // An element with an inline type or a user-defined named type gets null. Value info carries
    // the bare XSD local name, such as "int", and no options.
    String type = builtIn( element, element.getAttribute( "type" ) );
    return type == null ? null : new XSDNodeValueInfo( type, Collections.<String>emptyList(), XSDTypeWrapper.forSchemaType( type ) );
  }

  public String getEnumsPackageName()
  {
    return _enumsPackageName;
  }

  public String getEnumsSuffix()
  {
    return _enumsSuffix;
  }

  /**
   * The named simple types with enumeration facets, in schema order.
   */
  public List<XSDNodeValueInfo> getEnumerations()
  {
    // Read-only view; the list is complete once construction returns.
    return Collections.unmodifiableList( _enumerations );
  }

  /**
   * The global elements in schema order, each with its node type name, QName, value info when its
   * type is built-in, and its content model.
   */
  public List<XSDElementRefInfo> getElements()
  {
    return Collections.unmodifiableList( _elements );
  }

  /**
   * One grouping per grouping type, each after the groupings nested in it.
   */
  public Collection<XSDGroupingInfo> getGroupings()
  {
    // Group references add no entries, so a named group used several times appears only once.
    return Collections.unmodifiableCollection( _groupings.values() );
  }
}
