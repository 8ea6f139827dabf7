package gw.internal.xml.modules;

import gw.internal.xml.codegen.CodegenRuntimeSupport;
import gw.internal.xml.module.RuntimeModule;
import gw.internal.xml.module.XmlModule;
import gw.lang.SimplePropertyProcessing;

import java.net.URI;
import java.util.Arrays;

import javax.annotation.Generated;

@Generated("gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
public final class XmlModule_pl_util_schemas extends RuntimeModule {
  public static final XmlModule_pl_util_schemas INSTANCE = new XmlModule_pl_util_schemas();

  private XmlModule_pl_util_schemas() {
    super("pl-util-schemas", XmlModule_pl_util_schemas.class.getClassLoader(), Arrays.asList(new XmlModule[] {XmlModule_gw_webservices_client.INSTANCE, XmlModule_gw_gx.INSTANCE}), makeStringStringMap(new String[] {}));
    putLocalResourcePathByXmlNamespace("http://elnovio.com/ws/soapheaders", URI.create("gw/elnovio/soapheaders.xsd"));
    putLocalResourcePathByXmlNamespace("http://elnovio.com/xsd", URI.create("gw/xsd/gw/gw-schema-additions.xsd"));
    putLocalResourcePathByXmlNamespace("http://elnovio.com/pl/wsdl", URI.create("gw/xsd/gw/gw-pl-wsdl-additions.xsd"));
    addRuntimeResources1();
  }

  private void addRuntimeResources1() {
    addRuntimeResource("gw.elnovio.soapheaders", "gw/elnovio/soapheaders.xsd", CodegenRuntimeSupport.loadSchema(XmlModule_pl_util_schemas.class, "gw/elnovio/soapheaders.xsd"));
    addRuntimeResource("gw.xml.xsd.xsdtypes", "gw/xml/xsd/xsdtypes.xsd", CodegenRuntimeSupport.loadSchema(XmlModule_pl_util_schemas.class, "gw/xml/xsd/xsdtypes.xsd"));
    addRuntimeResource("gw.xsd.gw.gw_json_schema_additions", "gw/xsd/gw/gw-json-schema-additions.xsd", CodegenRuntimeSupport.loadSchema(XmlModule_pl_util_schemas.class, "gw/xsd/gw/gw-json-schema-additions.xsd"));
    addRuntimeResource("gw.xsd.gw.gw_pl_wsdl_additions", "gw/xsd/gw/gw-pl-wsdl-additions.xsd", CodegenRuntimeSupport.loadSchema(XmlModule_pl_util_schemas.class, "gw/xsd/gw/gw-pl-wsdl-additions.xsd"));
    addRuntimeResource("gw.xsd.gw.gw_schema_additions", "gw/xsd/gw/gw-schema-additions.xsd", CodegenRuntimeSupport.loadSchema(XmlModule_pl_util_schemas.class, "gw/xsd/gw/gw-schema-additions.xsd"));
  }
}
