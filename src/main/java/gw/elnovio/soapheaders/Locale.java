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
public final class Locale extends gw.xml.XmlElement {
  public static final QName $QNAME = new QName("http://elnovio.com/ws/soapheaders", "locale", "gwsoap");
  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/ws/soapheaders", "gwsoap");
  private static final LockingLazyVar<XmlElementTypeDataImpl> TYPE = (LockingLazyVar) new InitTypeLockingLazyVar(
    util.SchemaAccess, "gw.elnovio.soapheaders.Locale",
    "gw.elnovio.soapheaders", false);
  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPEINSTANCETYPE = (LockingLazyVar) new InitTypeLockingLazyVar(
    util.SchemaAccess, "gw.elnovio.soapheaders.anonymous.types.complex.Locale",
    "gw.elnovio.soapheaders", false);
  
  public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData() {
    return TYPEINSTANCETYPE.get();
  }
  
  public final gw.elnovio.soapheaders.anonymous.types.complex.Locale get$TypeInstance_2() {
    return super.get$TypeInstance().cast(gw.elnovio.soapheaders.anonymous.types.complex.Locale.class);
  }
  
  public final void set$TypeInstance(gw.elnovio.soapheaders.anonymous.types.complex.Locale $value) {
    _state.setTypeInstance($value);
  }
  
  public static Locale parse(byte[] $content) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $content, (gw.xml.XmlParseOptions) null).cast(Locale.class);
  }
  
  public static Locale parse(byte[] $content, gw.xml.XmlParseOptions $options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $content, $options).cast(Locale.class);
  }
  
  public static Locale parse(java.io.File $url) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $url, (gw.xml.XmlParseOptions) null).cast(Locale.class);
  }
  
  public static Locale parse(java.io.File $url, gw.xml.XmlParseOptions $options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $url, $options).cast(Locale.class);
  }
  
  public static Locale parse(java.io.InputStream $url) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $url, (gw.xml.XmlParseOptions) null).cast(Locale.class);
  }
  
  public static Locale parse(java.io.InputStream $url, gw.xml.XmlParseOptions $options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $url, $options).cast(Locale.class);
  }
  
  public static Locale parse(java.io.Reader $url) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $url, (gw.xml.XmlParseOptions) null).cast(Locale.class);
  }
  
  public static Locale parse(java.io.Reader $url, gw.xml.XmlParseOptions $options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $url, $options).cast(Locale.class);
  }
  
  public static Locale parse(java.lang.String $url) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $url, (gw.xml.XmlParseOptions) null).cast(Locale.class);
  }
  
  public static Locale parse(java.lang.String $url, gw.xml.XmlParseOptions $options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $url, $options).cast(Locale.class);
  }
  
  public static Locale parse(java.net.URL $url) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $url, (gw.xml.XmlParseOptions) null).cast(Locale.class);
  }
  
  public static Locale parse(java.net.URL $url, gw.xml.XmlParseOptions $options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $url, $options).cast(Locale.class);
  }
  
  public static Locale parse(java.nio.file.Path $url) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $url, (gw.xml.XmlParseOptions) null).cast(Locale.class);
  }
  
  public static Locale parse(java.nio.file.Path $url, gw.xml.XmlParseOptions $options) {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), $url, $options).cast(Locale.class);
  }
  
  public static gw.xml.XmlElementTypeData asTypeData() {
    return TYPE.get();
  }
  
  public final java.lang.Class<? extends Locale> get$Class() {
    return (java.lang.Class<? extends Locale>) this.getClass();
  }
  
  public Locale() {
    this(new gw.elnovio.soapheaders.anonymous.types.complex.Locale());
  }
  
  public Locale(gw.elnovio.soapheaders.anonymous.types.complex.Locale $type) {
    super(
      -983497736,
      $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), $type
    );
  }
  
  private Locale(gw.internal.xml.XmlElementState $state) {
    super(-983497736, $state);
  }
  
  public Locale(java.lang.String $Value) {
    this();
    set$Value($Value);
  }
  
  public final void setValue(java.lang.String $value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance_2(), "Value", $value);
  }
  
  public final void set$Value(java.lang.String $value) {
    TYPEINSTANCETYPE.get().setPropertyValue(get$TypeInstance_2(), "Value", $value);
  }
  
  @gw.lang.Autocreate(value = java.util.concurrent.Callable.class)
  @gw.lang.Autoinsert()
  public final java.lang.String getValue() {
    return (java.lang.String) TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance_2(), "Value");
  }
  
  @gw.lang.Autocreate(value = java.util.concurrent.Callable.class)
  @gw.lang.Autoinsert()
  public final java.lang.String get$Value() {
    return (java.lang.String) TYPEINSTANCETYPE.get().getPropertyValue(get$TypeInstance_2(), "Value");
  }
}
