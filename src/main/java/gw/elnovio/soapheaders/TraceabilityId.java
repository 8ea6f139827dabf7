package gw.elnovio.soapheaders;

import gw.internal.xml.XmlElementInternals;
import gw.internal.xml.XmlElementState;
import gw.internal.xml.XmlElementTypeDataImpl;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.lang.Autocreate;
import gw.lang.Autoinsert;
import gw.lang.SimplePropertyProcessing;
import gw.xml.XmlElement;
import gw.xml.XmlElementTypeData;
import gw.xml.XmlNamespace;
import gw.xml.XmlParseOptions;
import gw.xml.XmlTypeInstanceTypeData;
import gw.xml.annotation.SuperTypeData;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Path;
import java.util.concurrent.Callable;

import javax.annotation.Generated;
import javax.xml.namespace.QName;

@Generated("gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
@SuperTypeData({  })
public final class TraceabilityId extends XmlElement
{

  public static final QName $QNAME = new QName("http://elnovio.com/ws/soapheaders","traceability_id","gwsoap");

  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/ws/soapheaders","gwsoap");

  private static final LockingLazyVar<XmlElementTypeDataImpl>TYPE = 
    new InitTypeLockingLazyVar(util.SchemaAccess, "gw.elnovio.soapheaders.TraceabilityId","gw.elnovio.soapheaders",false);

  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl>TYPEINSTANCETYPE = 
    new InitTypeLockingLazyVar(util.SchemaAccess,
      "gw.elnovio.soapheaders.anonymous.types.complex.TraceabilityId",
      "gw.elnovio.soapheaders",false);

  public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData()
  {
    return TYPEINSTANCETYPE.get();
  }

  @SuppressWarnings("all")
  public final gw.elnovio.soapheaders.anonymous.types.complex.TraceabilityId get$TypeInstance()
  {
    return super.get$TypeInstance().cast(gw.elnovio.soapheaders.anonymous.types.complex.TraceabilityId.class);
  }

  public final void set$TypeInstance (gw.elnovio.soapheaders.anonymous.types.complex.TraceabilityId $value)
  {
    this._state.setTypeInstance($value);
  }

  public static TraceabilityId parse(byte[] source)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, null).cast(TraceabilityId.class);
  }

  public static TraceabilityId parse(byte[] source, XmlParseOptions options)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, options).cast(TraceabilityId.class);
  }

  public static TraceabilityId parse(File source)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, null).cast(TraceabilityId.class);
  }

  public static TraceabilityId parse(File source, XmlParseOptions options)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, options).cast(TraceabilityId.class);
  }

  public static TraceabilityId parse(InputStream source)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, null).cast(TraceabilityId.class);
  }

  public static TraceabilityId parse(InputStream source, XmlParseOptions options)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, options).cast(TraceabilityId.class);
  }

  public static TraceabilityId parse(Reader source)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, null).cast(TraceabilityId.class);
  }

  public static TraceabilityId parse(Reader source, XmlParseOptions options)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, options).cast(TraceabilityId.class);
  }

  public static TraceabilityId parse(String source)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, null).cast(TraceabilityId.class);
  }

  public static TraceabilityId parse(String source, XmlParseOptions options)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, options).cast(TraceabilityId.class);
  }

  public static TraceabilityId parse(URL source)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, null).cast(TraceabilityId.class);
  }

  public static TraceabilityId parse(URL source, XmlParseOptions options)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, options).cast(TraceabilityId.class);
  }

  public static TraceabilityId parse(Path source)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, null).cast(TraceabilityId.class);
  }

  public static TraceabilityId parse(Path source, XmlParseOptions options)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, options).cast(TraceabilityId.class);
  }

  public static XmlElementTypeData asTypeData()
  {
    return TYPE.get();
  }

  @SuppressWarnings("all")
  public final Class<? extends gw.elnovio.soapheaders.TraceabilityId> get$Class()
  {
    return this.getClass();
  }

  public TraceabilityId()
  {
    this(new gw.elnovio.soapheaders.anonymous.types.complex.TraceabilityId());
  }

  public TraceabilityId(gw.elnovio.soapheaders.anonymous.types.complex.TraceabilityId type)
  {
    super(1856913374, $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), type);
  }

  private TraceabilityId(XmlElementState state)
  {
    super(1856913374, state);
  }

  public TraceabilityId(String value)
  {
    this();
    this.set$Value(value);
  }

  public final void setValue(String newValue)
  {
    TYPEINSTANCETYPE.get().setPropertyValue(this.get$TypeInstance(), "Value", newValue);
  }

  public final void set$Value(String newValue)
  {
    TYPEINSTANCETYPE.get().setPropertyValue(this.get$TypeInstance(), "Value", newValue);
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final String getValue()
  {
    return (String)TYPEINSTANCETYPE.get().getPropertyValue(this.get$TypeInstance(), "Value");
  }

  @Autocreate(Callable.class)
  @Autoinsert
  public final String get$Value()
  {
    return (String)TYPEINSTANCETYPE.get().getPropertyValue(this.get$TypeInstance(), "Value");
  }

}
