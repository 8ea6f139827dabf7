/*
 * Keeps session attributes in an in-memory map and answers every other HttpSession query with a
 * fixed zero, null or false value. The attribute methods and the older value methods read and
 * write the same map, so a value stored with putValue is visible through getAttribute and the
 * reverse. invalidate does nothing, so attributes remain after it is called.
 */
package gw.internal.xml.ws.server;

import com.google.common.collect.Iterators;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

public class LocalHttpSession implements HttpSession {

  /**
   * Because this is a HashMap, null keys and values are accepted, and getAttributeNames returns
   * names in no fixed order.
   */
  private final Map<String, Object> _map = new HashMap<String, Object>();

  public long getCreationTime() { return 0; }

  public String getId() { return null; }

  public long getLastAccessedTime() { return 0; }
  public ServletContext getServletContext() { return null; }

  public void setMaxInactiveInterval( int interval ) {}
  public int getMaxInactiveInterval() { return 0; }
  public HttpSessionContext getSessionContext() { return null; }

  public Object getAttribute( String name ) { return _map.get( name ); }
  public Object getValue( String name ) { return _map.get( name ); }
  public Enumeration<String> getAttributeNames() { return Iterators.asEnumeration( _map.keySet().iterator() ); }
  public String[] getValueNames() { return _map.keySet().toArray( new String[0] ); }

  public void setAttribute( String name, Object value ) { _map.put( name, value ); }
  public void removeValue( String name ) { _map.remove( name ); }

  public void putValue( String name, Object value ) { _map.put( name, value ); }
  public void removeAttribute( String name ) { _map.remove( name ); }

  public void invalidate() {}
  public boolean isNew() { return false; }

}
