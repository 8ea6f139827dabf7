/*
 * Declares two checking hooks: one on a parameter's type, with type variables and already-seen
 * types, and one on a MarshalInfo.
 */
package gw.internal.xml.ws.server.marshal;

import gw.lang.reflect.IType;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AdditionalCheckType
{
  public List checkType( String arg, IType ptype, Map<String,Object> typeVars, Set<IType> seenTypes );

  public String checkMarshalInfoType( String param, MarshalInfo mi );
}
