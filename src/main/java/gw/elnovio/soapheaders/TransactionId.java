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
public final class TransactionId extends XmlElement
{

  public static final QName $QNAME = new QName("http://elnovio.com/ws/soapheaders","transaction_id","gwsoap");

  public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/ws/soapheaders","gwsoap");

  private static final LockingLazyVar<XmlElementTypeDataImpl>TYPE = 
    new InitTypeLockingLazyVar(util.SchemaAccess, "gw.elnovio.soapheaders.TransactionId","gw.elnovio.soapheaders",false);

  private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl>TYPEINSTANCETYPE = 
    new InitTypeLockingLazyVar(util.SchemaAccess,
      "gw.elnovio.soapheaders.anonymous.types.complex.TransactionId",
      "gw.elnovio.soapheaders",false);

  public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData()
  {
    return TYPEINSTANCETYPE.get();
  }

  @SuppressWarnings("all")
  public final gw.elnovio.soapheaders.anonymous.types.complex.TransactionId get$TypeInstance()
  {
    return super.get$TypeInstance().cast(gw.elnovio.soapheaders.anonymous.types.complex.TransactionId.class);
  }

  public final void set$TypeInstance (gw.elnovio.soapheaders.anonymous.types.complex.TransactionId $value)
  {
    this._state.setTypeInstance($value);
  }

  public static TransactionId parse(byte[] source)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, null).cast(TransactionId.class);
  }

  public static TransactionId parse(byte[] source, XmlParseOptions options)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, options).cast(TransactionId.class);
  }

  public static TransactionId parse(File source)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, null).cast(TransactionId.class);
  }

  public static TransactionId parse(File source, XmlParseOptions options)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, options).cast(TransactionId.class);
  }

  public static TransactionId parse(InputStream source)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, null).cast(TransactionId.class);
  }

  public static TransactionId parse(InputStream source, XmlParseOptions options)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, options).cast(TransactionId.class);
  }

  public static TransactionId parse(Reader source)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, null).cast(TransactionId.class);
  }

  public static TransactionId parse(Reader source, XmlParseOptions options)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, options).cast(TransactionId.class);
  }

  public static TransactionId parse(String source)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, null).cast(TransactionId.class);
  }

  public static TransactionId parse(String source, XmlParseOptions options)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, options).cast(TransactionId.class);
  }

  public static TransactionId parse(URL source)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, null).cast(TransactionId.class);
  }

  public static TransactionId parse(URL source, XmlParseOptions options)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, options).cast(TransactionId.class);
  }

  public static TransactionId parse(Path source)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, null).cast(TransactionId.class);
  }

  public static TransactionId parse(Path source, XmlParseOptions options)
  {
    return XmlElementInternals.instance().cg_parse(TYPE.get(), source, options).cast(TransactionId.class);
  }

  public static XmlElementTypeData asTypeData()
  {
    return TYPE.get();
  }

  @SuppressWarnings("all")
  public final Class<? extends gw.elnovio.soapheaders.TransactionId> get$Class()
  {
    return this.getClass();
  }

  public TransactionId()
  {
    this(new gw.elnovio.soapheaders.anonymous.types.complex.TransactionId());
  }

  public TransactionId(gw.elnovio.soapheaders.anonymous.types.complex.TransactionId type)
  {
    super(1503181115, $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), type);
  }

  private TransactionId(XmlElementState state)
  {
    super(1503181115, state);
  }

  public TransactionId(String value)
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
