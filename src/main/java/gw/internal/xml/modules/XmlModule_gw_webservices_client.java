package gw.internal.xml.modules;

import gw.internal.xml.module.RuntimeModule;
import gw.internal.xml.module.XmlModule;
import gw.lang.SimplePropertyProcessing;

import java.util.Arrays;

import javax.annotation.Generated;

@Generated("gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
public final class XmlModule_gw_webservices_client extends RuntimeModule {
  public static final XmlModule_gw_webservices_client INSTANCE = new XmlModule_gw_webservices_client();

  private XmlModule_gw_webservices_client() {
    super("gw-webservices-client", XmlModule_gw_webservices_client.class.getClassLoader(), Arrays.asList(new XmlModule[] {}), makeStringStringMap(new String[] {}));
  }
}
