package gw.elnovio.soapheaders;

import gw.internal.xml.codegen.CodegenRuntimeSupport;
import gw.lang.SimplePropertyProcessing;
import gw.xml.XmlSchemaAccess;
import gw.xsd.w3c.xmlschema.Schema;

import javax.annotation.Generated;

/**
 * This class provides static code generation helper access for the pl-util-schemas schema files.
 */
@Generated("gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
public final class util
{
  public static final XmlSchemaAccess<Schema> SchemaAccess = CodegenRuntimeSupport.getLazyXmlSchemaAccess("pl-util-schemas","gw.elnovio.soapheaders");

  // Do not construct an instance of this class.
  private util() {}
}
