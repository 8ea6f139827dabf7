/*
 * Declares a single accessor that returns the IType this object is tied to.
 */
package gw.internal.xml.ws.server;

import gw.lang.reflect.IType;

public interface IWsiExposeEnum
{
  IType getType();
}
