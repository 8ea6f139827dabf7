package gw.xml.xsd;

import gw.xml.xsd.info.XSDNodeValueInfo;
import gw.xml.xsd.typewrapper.XSDTypeWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The index of one .xsd file: the package and name suffix its
 * enumeration types get, and its named simple types with enumeration facets.
 */
@Deprecated
public class XSDSchemaIndex
{
  private final String _enumsPackageName;
  private final String _enumsSuffix;
  private final List<XSDNodeValueInfo> _enumerations = new ArrayList<XSDNodeValueInfo>();

  /**
   * Reads the schema file. A simple type "unit" gives the type name packageName + ".unit"; its
   * options are the values of its restriction's enumeration facets, in schema order. The type
   * wrapper follows a built-in restriction base; any other base keeps the values as strings. A file
   * that cannot be read or parsed throws IllegalArgumentException naming the file.
   */
  public XSDSchemaIndex( File xsdFile, String packageName, String enumsPackageName, String enumsSuffix )
  {
    _enumsPackageName = enumsPackageName;
    _enumsSuffix = enumsSuffix;
    Element schema;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware( true );
      factory.setFeature( XMLConstants.FEATURE_SECURE_PROCESSING, true );
      DocumentBuilder builder = factory.newDocumentBuilder();
      // reports a fatal error by its exception alone, not also on standard error
      builder.setErrorHandler( new DefaultHandler() );
      schema = builder.parse( xsdFile ).getDocumentElement();
    }
    catch( Exception e )
    {
      throw new IllegalArgumentException( "Cannot read schema " + xsdFile + ": " + e.getMessage(), e );
    }
    NodeList simpleTypes = schema.getElementsByTagNameNS( XMLConstants.W3C_XML_SCHEMA_NS_URI, "simpleType" );
    for( int i = 0; i < simpleTypes.getLength(); i++ )
    {
      Element simpleType = (Element) simpleTypes.item( i );
      String name = simpleType.getAttribute( "name" );
      Element restriction = firstChild( simpleType, "restriction" );
      if( name.isEmpty() || restriction == null )
      {
        continue;
      }
      List<String> options = new ArrayList<String>();
      for( Node n = restriction.getFirstChild(); n != null; n = n.getNextSibling() )
      {
        if( isSchemaElement( n, "enumeration" ) )
        {
          options.add( ((Element) n).getAttribute( "value" ) );
        }
      }
      if( !options.isEmpty() )
      {
        _enumerations.add( new XSDNodeValueInfo( packageName + "." + name, options, wrapperOf( restriction ) ) );
      }
    }
  }

  private static Element firstChild( Element parent, String localName )
  {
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
    return node.getNodeType() == Node.ELEMENT_NODE &&
           XMLConstants.W3C_XML_SCHEMA_NS_URI.equals( node.getNamespaceURI() ) &&
           localName.equals( node.getLocalName() );
  }

  private static XSDTypeWrapper wrapperOf( Element restriction )
  {
    String base = restriction.getAttribute( "base" );
    int colon = base.indexOf( ':' );
    String prefix = colon < 0 ? null : base.substring( 0, colon );
    if( XMLConstants.W3C_XML_SCHEMA_NS_URI.equals( restriction.lookupNamespaceURI( prefix ) ) )
    {
      return XSDTypeWrapper.forSchemaType( base.substring( colon + 1 ) );
    }
    return XSDTypeWrapper.forSchemaType( "string" );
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
    return Collections.unmodifiableList( _enumerations );
  }
}
