package gw.xsd.gw.gw_schema_additions.enums;

import gw.internal.xml.XmlEnumerationTypeDataImpl;
import gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar;
import gw.internal.xml.util.LockingLazyVar;
import gw.lang.SimplePropertyProcessing;
import gw.xml.IXmlSchemaEnumValue;
import gw.xml.XmlSimpleValue;
import gw.xsd.gw.gw_schema_additions.util;

import javax.annotation.Generated;

@Generated(
        value = "gw.xml.codegen.XmlCodeGenerator")
@SimplePropertyProcessing
public enum Viewas implements IXmlSchemaEnumValue {
  List( "list" ),
  Array( "array" );

  private final String stringValue;
  private static final LockingLazyVar<XmlEnumerationTypeDataImpl> TYPE = new InitTypeLockingLazyVar(util.SchemaAccess, "gw.xsd.gw.gw_schema_additions.enums.Viewas", "gw.xsd.gw.gw_schema_additions", false);
  private Viewas( String stringValue ) {
    this.stringValue = stringValue;
  }

  public static final Viewas forValue(String value) {
    return (Viewas)TYPE.get().cg_forValue( value );
  }

  public static final Viewas forGosuValue(String value) {
    return Viewas.forValue(value);
  }

  public final XmlSimpleValue getSimpleValue() {
    return TYPE.get().getEnumSimpleValue( this );
  }

  public final String getStringValue() {
    return stringValue;
  }

  public final String getSerializedValue() {
    return getStringValue();
  }

  public final String getValue() {
    return (String)TYPE.get().getEnumSimpleValue( this ).getValue();
  }

  public final String getGosuValue() {
    return getValue();
  }

  public final String getCode() {
    return name();
  }

  public final int getOrdinal() {
    return ordinal();
  }

  public final String toString() {
    return stringValue;
  }


}
