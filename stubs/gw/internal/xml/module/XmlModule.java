// Stand-in for the XML engine's module of schemas (gw.internal.xml.module.XmlModule).
package gw.internal.xml.module;

public abstract class XmlModule {
}
