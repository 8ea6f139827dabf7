/*
 * Abstract named property; getValue reads that property's value from the given object.
 */
package gw.internal.xml.portabletype;

/**
 * A named property of a portable type whose value can be read from an object.
 */
public abstract class PortableProperty
{
  public abstract String getName();

  public abstract Object getValue( Object ctx );
}
