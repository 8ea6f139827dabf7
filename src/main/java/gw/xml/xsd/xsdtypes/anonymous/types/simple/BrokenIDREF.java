package gw.xml.xsd.xsdtypes.anonymous.types.simple;

import gw.internal.xml.XmlTypeInstanceState;
import gw.internal.xml.XmlTypeInstanceTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.lang.Autocreate;
import gw.lang.Autoinsert;
import gw.lang.SimplePropertyProcessing;
import gw.xml.XmlTypeInstance;
import gw.xml.XmlTypeInstanceTypeData;
import gw.xml.annotation.SuperTypeData;
import gw.xml.xsd.xsdtypes.util;
import gw.xsd.w3c.xmlschema.types.simple.ID;

import java.util.concurrent.Callable;

import javax.annotation.Generated;

@Generated(value="gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
@SuperTypeData(value={ID.class})
public class BrokenIDREF
extends XmlTypeInstance {
    private static final LockingLazyVar<XmlTypeInstanceTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xml.xsd.xsdtypes.anonymous.types.simple.BrokenIDREF", "gw.xml.xsd.xsdtypes", false);

    public BrokenIDREF() {
        super(-1491787711, TYPE.get());
    }

    public BrokenIDREF(String value) {
        this();
        this.setValue(value);
    }

    private BrokenIDREF(XmlTypeInstanceState state) {
        super(-1491787711, state);
    }

    public static XmlTypeInstanceTypeData asTypeData() {
        return TYPE.get();
    }

    public Class<? extends BrokenIDREF> get$Class() {
        return this.getClass();
    }

    public final void setValue(String value) {
        TYPE.get().setPropertyValue(this, "Value", value);
    }

    public final void set$Value(String value) {
        TYPE.get().setPropertyValue(this, "Value", value);
    }

    @Autocreate(value=Callable.class)
    @Autoinsert
    public final String getValue() {
        return (String)TYPE.get().getPropertyValue(this, "Value");
    }

    @Autocreate(value=Callable.class)
    @Autoinsert
    public final String get$Value() {
        return (String)TYPE.get().getPropertyValue(this, "Value");
    }

    @Override
    public BrokenIDREF get$TypeInstance() {
        return this;
    }
}
