package gw.xml.xsd.xsdtypes;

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

@Generated(value="gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
@SuperTypeData(value={})
public final class BrokenIDREF
extends XmlElement {
    public static final QName $QNAME = new QName("", "BrokenIDREF", "");
    public static final XmlNamespace $NAMESPACE = new XmlNamespace("", "");
    private static final LockingLazyVar<XmlElementTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xml.xsd.xsdtypes.BrokenIDREF", "gw.xml.xsd.xsdtypes", false);
    private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPEINSTANCETYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xml.xsd.xsdtypes.anonymous.types.simple.BrokenIDREF", "gw.xml.xsd.xsdtypes", false);

    public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData() {
        return TYPEINSTANCETYPE.get();
    }

    @Override
    public final gw.xml.xsd.xsdtypes.anonymous.types.simple.BrokenIDREF get$TypeInstance() {
        return super.get$TypeInstance().cast(gw.xml.xsd.xsdtypes.anonymous.types.simple.BrokenIDREF.class);
    }

    public final void set$TypeInstance(gw.xml.xsd.xsdtypes.anonymous.types.simple.BrokenIDREF xmlTypeInstance) {
        this._state.setTypeInstance(xmlTypeInstance);
    }

    public static BrokenIDREF parse(byte[] instanceDoc) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, null).cast(BrokenIDREF.class);
    }

    public static BrokenIDREF parse(byte[] instanceDoc, XmlParseOptions parseOptions) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, parseOptions).cast(BrokenIDREF.class);
    }

    public static BrokenIDREF parse(File instanceDoc) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, null).cast(BrokenIDREF.class);
    }

    public static BrokenIDREF parse(File instanceDoc, XmlParseOptions parseOptions) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, parseOptions).cast(BrokenIDREF.class);
    }

    public static BrokenIDREF parse(InputStream instanceDoc) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, null).cast(BrokenIDREF.class);
    }

    public static BrokenIDREF parse(InputStream instanceDoc, XmlParseOptions parseOptions) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, parseOptions).cast(BrokenIDREF.class);
    }

    public static BrokenIDREF parse(Reader instanceDoc) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, null).cast(BrokenIDREF.class);
    }

    public static BrokenIDREF parse(Reader instanceDoc, XmlParseOptions parseOptions) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, parseOptions).cast(BrokenIDREF.class);
    }

    public static BrokenIDREF parse(String instanceDoc) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, null).cast(BrokenIDREF.class);
    }

    public static BrokenIDREF parse(String instanceDoc, XmlParseOptions parseOptions) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, parseOptions).cast(BrokenIDREF.class);
    }

    public static BrokenIDREF parse(URL instanceDoc) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, null).cast(BrokenIDREF.class);
    }

    public static BrokenIDREF parse(URL instanceDoc, XmlParseOptions parseOptions) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, parseOptions).cast(BrokenIDREF.class);
    }

    public static BrokenIDREF parse(Path instanceDoc) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, null).cast(BrokenIDREF.class);
    }

    public static BrokenIDREF parse(Path instanceDoc, XmlParseOptions parseOptions) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, parseOptions).cast(BrokenIDREF.class);
    }

    public static XmlElementTypeData asTypeData() {
        return TYPE.get();
    }

    public final Class<? extends BrokenIDREF> get$Class() {
        return this.getClass();
    }

    public BrokenIDREF() {
        this(new gw.xml.xsd.xsdtypes.anonymous.types.simple.BrokenIDREF());
    }

    public BrokenIDREF(gw.xml.xsd.xsdtypes.anonymous.types.simple.BrokenIDREF typeInstance) {
        super(-1701364417, $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    private BrokenIDREF(XmlElementState state) {
        super(-1701364417, state);
    }

    public BrokenIDREF(String value) {
        this();
        this.set$Value(value);
    }

    public final void setValue(String value) {
        TYPEINSTANCETYPE.get().setPropertyValue(this.get$TypeInstance(), "Value", value);
    }

    public final void set$Value(String value) {
        TYPEINSTANCETYPE.get().setPropertyValue(this.get$TypeInstance(), "Value", value);
    }

    @Autocreate(value=Callable.class)
    @Autoinsert
    public final String getValue() {
        return (String)TYPEINSTANCETYPE.get().getPropertyValue(this.get$TypeInstance(), "Value");
    }

    @Autocreate(value=Callable.class)
    @Autoinsert
    public final String get$Value() {
        return (String)TYPEINSTANCETYPE.get().getPropertyValue(this.get$TypeInstance(), "Value");
    }
}
