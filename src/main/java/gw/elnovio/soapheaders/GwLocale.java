package gw.elnovio.soapheaders;

import gw.internal.xml.XmlElementInternals;
import gw.internal.xml.XmlElementTypeDataImpl;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.xml.XmlNamespace;
import gw.xml.XmlTypeInstanceTypeData;

import javax.xml.namespace.QName;

@gw.lang.SimplePropertyProcessing()
@gw.xml.annotation.SuperTypeData({})
@javax.annotation.Generated(value = "gw.xml.codegen.XmlCodeGenerator")
public final class GwLocale extends gw.xml.XmlElement {
  public static final QName $QNAME = new QName("http://elnovio.com/ws/soapheaders", "gw_locale", "gwsoap");
  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/ws/soapheaders", "gwsoap");
  private static final LockingLazyVar<XmlElementTypeDataImpl> TYPE = new InitTypeLockingLazyVar(
    util.SchemaAccess, "gw.elnovio.soapheaders.GwLocale",
    "gw.elnovio.soapheaders", false);
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPEINSTANCETYPE = new InitTypeLockingLazyVar(
    util.SchemaAccess, "gw.elnovio.soapheaders.anonymous.types.complex.GwLocale",
    "gw.elnovio.soapheaders", false);
  
  public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData() {
    return TYPEINSTANCETYPE.get();
  }
  
  public final gw.elnovio.soapheaders.anonymous.types.complex.GwLocale get$TypeInstance() {
    return super.get$TypeInstance().cast(gw.elnovio.soapheaders.anonymous.types.complex.GwLocale.class);
  }
  
  public final void set$TypeInstance(gw.elnovio.soapheaders.anonymous.types.complex.GwLocale $value) {
    _state.setTypeInstance($value);
  }
  
  public static GwLocale parse(byte[] $source) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $source, null).cast(GwLocale.class);
  }
  
  public static GwLocale parse(byte[] $source, gw.xml.XmlParseOptions $options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $source, $options).cast(GwLocale.class);
  }
  
  public static GwLocale parse(java.io.File $source) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $source, null).cast(GwLocale.class);
  }
  
  public static GwLocale parse(java.io.File $source, gw.xml.XmlParseOptions $options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $source, $options).cast(GwLocale.class);
  }
  
  public static GwLocale parse(java.io.InputStream $source) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $source, null).cast(GwLocale.class);
  }
  
  public static GwLocale parse(java.io.InputStream $source, gw.xml.XmlParseOptions $options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $source, $options).cast(GwLocale.class);
  }
  
  public static GwLocale parse(java.io.Reader $source) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $source, null).cast(GwLocale.class);
  }
  
  public static GwLocale parse(java.io.Reader $source, gw.xml.XmlParseOptions $options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $source, $options).cast(GwLocale.class);
  }
  
  public static GwLocale parse(java.lang.String $source) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $source, null).cast(GwLocale.class);
  }
  
  public static GwLocale parse(java.lang.String $source, gw.xml.XmlParseOptions $options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $source, $options).cast(GwLocale.class);
  }
  
  public static GwLocale parse(java.net.URL $source) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $source, null).cast(GwLocale.class);
  }
  
  public static GwLocale parse(java.net.URL $source, gw.xml.XmlParseOptions $options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $source, $options).cast(GwLocale.class);
  }
  
  public static GwLocale parse(java.nio.file.Path $source) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $source, null).cast(GwLocale.class);
  }
  
  public static GwLocale parse(java.nio.file.Path $source, gw.xml.XmlParseOptions $options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $source, $options).cast(GwLocale.class);
  }
  
  public static gw.xml.XmlElementTypeData asTypeData() {
    return TYPE.get();
  }
  
  public final java.lang.Class<? extends GwLocale> get$Class() {
    return this.getClass();
  }
  
  public GwLocale() {
    this(new gw.elnovio.soapheaders.anonymous.types.complex.GwLocale());
  }
  
  public GwLocale(gw.elnovio.soapheaders.anonymous.types.complex.GwLocale $type) {
    super(
      1786616200,
      $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), $type
    );
  }
  
  private GwLocale(gw.internal.xml.XmlElementState $state) {
    super(1786616200, $state);
  }
  
  public GwLocale(java.lang.String $value) {
    this();
    set$Value($value);
  }
  
  public final void setValue(java.lang.String $value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance(), "Value", $value);
  }
  
  public final void set$Value(java.lang.String $value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance(), "Value", $value);
  }
  
  @gw.lang.Autocreate(value = java.util.concurrent.Callable.class)
  @gw.lang.Autoinsert()
  public final java.lang.String getValue() {
    return (java.lang.String) TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance(), "Value");
  }
  
  @gw.lang.Autocreate(value = java.util.concurrent.Callable.class)
  @gw.lang.Autoinsert()
  public final java.lang.String get$Value() {
    return (java.lang.String) TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance(), "Value");
  }
}
