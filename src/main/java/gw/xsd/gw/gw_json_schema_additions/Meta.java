package gw.xsd.gw.gw_json_schema_additions;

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
import gw.xsd.gw.gw_json_schema_additions.anonymous.elements.MetaType_Constraints;
import gw.xsd.gw.gw_json_schema_additions.anonymous.elements.MetaType_Infos;
import gw.xsd.gw.gw_json_schema_additions.types.complex.MetaType;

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
public final class Meta
extends XmlElement {
    public static final QName $QNAME = new QName("http://elnovio.com/json-xsd", "meta", "gw-json");
    public static final XmlNamespace $NAMESPACE = new XmlNamespace("http://elnovio.com/json-xsd", "gw-json");
    public static final QName $ELEMENT_QNAME_Constraints = new QName("http://elnovio.com/json-xsd", "constraints", "gw-json");
    public static final QName $ELEMENT_QNAME_Infos = new QName("http://elnovio.com/json-xsd", "infos", "gw-json");
    private static final LockingLazyVar<XmlElementTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_json_schema_additions.Meta", "gw.xsd.gw.gw_json_schema_additions", false);
    private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPEINSTANCETYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_json_schema_additions.types.complex.MetaType", "gw.xsd.gw.gw_json_schema_additions", false);

    public static XmlTypeInstanceTypeData getDefaultTypeInstanceTypeData() {
        return TYPEINSTANCETYPE.get();
    }

    @Override
    public final MetaType get$TypeInstance() {
        return super.get$TypeInstance().cast(MetaType.class);
    }

    public final void set$TypeInstance(MetaType xmlTypeInstance) {
        this._state.setTypeInstance(xmlTypeInstance);
    }

    public static Meta parse(byte[] instanceDoc) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, null).cast(Meta.class);
    }

    public static Meta parse(byte[] instanceDoc, XmlParseOptions parseOptions) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, parseOptions).cast(Meta.class);
    }

    public static Meta parse(File instanceDoc) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, null).cast(Meta.class);
    }

    public static Meta parse(File instanceDoc, XmlParseOptions parseOptions) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, parseOptions).cast(Meta.class);
    }

    public static Meta parse(InputStream instanceDoc) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, null).cast(Meta.class);
    }

    public static Meta parse(InputStream instanceDoc, XmlParseOptions parseOptions) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, parseOptions).cast(Meta.class);
    }

    public static Meta parse(Reader instanceDoc) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, null).cast(Meta.class);
    }

    public static Meta parse(Reader instanceDoc, XmlParseOptions parseOptions) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, parseOptions).cast(Meta.class);
    }

    public static Meta parse(String instanceDoc) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, null).cast(Meta.class);
    }

    public static Meta parse(String instanceDoc, XmlParseOptions parseOptions) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, parseOptions).cast(Meta.class);
    }

    public static Meta parse(URL instanceDoc) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, null).cast(Meta.class);
    }

    public static Meta parse(URL instanceDoc, XmlParseOptions parseOptions) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, parseOptions).cast(Meta.class);
    }

    public static Meta parse(Path instanceDoc) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, null).cast(Meta.class);
    }

    public static Meta parse(Path instanceDoc, XmlParseOptions parseOptions) {
        return XmlElementInternals.instance().cg_parse(TYPE.get(), instanceDoc, parseOptions).cast(Meta.class);
    }

    public static XmlElementTypeData asTypeData() {
        return TYPE.get();
    }

    public final Class<? extends Meta> get$Class() {
        return this.getClass();
    }

    public Meta() {
        this(new MetaType());
    }

    public Meta(MetaType typeInstance) {
        super(-473348617, $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

    private Meta(XmlElementState state) {
        super(-473348617, state);
    }

    public final void setConstraints(MetaType_Constraints value) {
        TYPEINSTANCETYPE.get().setPropertyValue(this.get$TypeInstance(), "_Constraints", value);
    }

    public final void setInfos(MetaType_Infos value) {
        TYPEINSTANCETYPE.get().setPropertyValue(this.get$TypeInstance(), "_Infos", value);
    }

    @Autocreate(value=Callable.class)
    @Autoinsert
    public final MetaType_Constraints getConstraints() {
        return (MetaType_Constraints)TYPEINSTANCETYPE.get().getPropertyValue(this.get$TypeInstance(), "_Constraints");
    }

    @Autocreate(value=Callable.class)
    @Autoinsert
    public final MetaType_Infos getInfos() {
        return (MetaType_Infos)TYPEINSTANCETYPE.get().getPropertyValue(this.get$TypeInstance(), "_Infos");
    }
}
