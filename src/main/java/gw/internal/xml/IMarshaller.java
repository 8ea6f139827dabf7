package gw.internal.xml;

import gw.config.IService;
import gw.internal.xml.ws.server.marshal.MarshalContext;
import gw.internal.xml.ws.server.marshal.UnmarshalContext;
import gw.lang.reflect.IType;
import gw.xml.XmlElement;

/**
 * An object marshaller capable of converting in-memory object trees into XML DOMs and
 * vice-versa.
 */
public interface IMarshaller extends IService
{     
  /**
   * Performs unmarshalling - converting an XML dom into an in-memory Gosu object.
   * 
   * @param type     the Gosu type to use when finding an unmarshaller
   * @param element  the root element that will be unmarshalled
   * @param ctx      the unmarshal context
   *
   * @return the newly unmarshalled object
   */
  public Object unmarshal( IType type, XmlElement element, UnmarshalContext ctx );

  /**
   * Performs marshalling - converting an in-memory Gosu object into an XML dom.
   * 
   * @param element     the root element under which the marshalled value will be added
   * @param type        the type this will be marshalled as.
   * @param value       the in-memory value to marshal.
   * @param ctx         the marshal context.
   */
  public void marshal( XmlElement element, IType type, Object value, MarshalContext ctx );


  /**
   * Both overloads take an XML namespace plus either a Gosu type or a package name string. Each
   * returns a String, and the implementation decides how the target namespace is built from them.
   */
  public String createTargetNamespace(String xmlNS, IType type);
  public String createTargetNamespace(String xmlNS, String newPkg);

}
