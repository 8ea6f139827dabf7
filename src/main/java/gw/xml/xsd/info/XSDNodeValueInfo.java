/*
 * Immutable description of one simple type: a name, an option list and a wrapper, kept for other
 * classes to read.
 */
package gw.xml.xsd.info;

import gw.xml.xsd.typewrapper.XSDTypeWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A simple type of a schema: its fully qualified type name, its enumeration options in schema
 * order (empty when it has none), and the type wrapper that converts its values.
 */
@Deprecated
public class XSDNodeValueInfo
{
  private final String _fullyQualifiedTypeName;
  private final List<String> _enumerationOptions;
  private final XSDTypeWrapper _typeWrapper;

  public XSDNodeValueInfo( String fullyQualifiedTypeName, List<String> enumerationOptions, XSDTypeWrapper typeWrapper )
  {
    _fullyQualifiedTypeName = fullyQualifiedTypeName;
    // Copied and then wrapped, so later changes to the caller's list do not show, and the returned
    // list cannot be modified. A null list throws NullPointerException here.
    _enumerationOptions = Collections.unmodifiableList( new ArrayList<String>( enumerationOptions ) );
    _typeWrapper = typeWrapper;
  }

  public String getFullyQualifiedTypeName()
  {
    return _fullyQualifiedTypeName;
  }

  public List<String> getEnumerationOptions()
  {
    return _enumerationOptions;
  }

  public XSDTypeWrapper getTypeWrapper()
  {
    return _typeWrapper;
  }
}
