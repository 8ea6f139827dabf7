package gw.elnovio.soapheaders.anonymous.types.complex;

@javax.annotation.Generated(value={"gw.xml.codegen.XmlCodeGenerator"})
@gw.lang.SimplePropertyProcessing 
@gw.xml.annotation.SuperTypeData(gw.xsd.w3c.xmlschema.types.simple.String.class)
public  class GwLanguage extends gw.xml.XmlTypeInstance {

  private static final gw.internal.xml.util.LockingLazyVar<gw.internal.xml.XmlTypeInstanceTypeDataImpl> TYPE = new gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar(gw.elnovio.soapheaders.util.SchemaAccess, "gw.elnovio.soapheaders.anonymous.types.complex.GwLanguage", "gw.elnovio.soapheaders", false);

  public GwLanguage() {
    super(-872042758, TYPE.get());
  }

  /**
   * Constructor for String.
    * @param value see property type.
   */
  public GwLanguage(String value) {
    this();
    this.setValue(value);
  }

  private GwLanguage(gw.internal.xml.XmlTypeInstanceState state){
    super(-872042758, state);
  }

  public static gw.xml.XmlTypeInstanceTypeData asTypeData(){
    return TYPE.get();
  }

  public Class<? extends gw.elnovio.soapheaders.anonymous.types.complex.GwLanguage> get$Class(){
    return getClass();
  }

  /**
   * Sets the value of the 'Value' property.
    * @param value The property value.
   */
  public final void setValue(String value){
    TYPE.get().setPropertyValue(this, "Value", value);
  }

  /**
   * Sets the value of the 'Value' property.
    * @param $value The property value.
   */
  public final void set$Value(String $value){
    TYPE.get().setPropertyValue(this, "Value", $value);
  }

  /**
   * Gets the value of the 'Value' property.
    * @return The 'Value' property value.
   */
  @gw.lang.Autocreate(java.util.concurrent.Callable.class)
  @gw.lang.Autoinsert
  public final String getValue(){
    return (String) TYPE.get().getPropertyValue(this, "Value");
  }

  /**
   * Gets the value of the 'Value' property.
    * @return The 'Value' property value.
   */
  @gw.lang.Autocreate(java.util.concurrent.Callable.class)
  @gw.lang.Autoinsert
  public final String get$Value(){
    return (String) TYPE.get().getPropertyValue(this, "Value");
  }

  /**
   * @return The typed value of this object, `this`.
   */
  @Override
  public GwLanguage get$TypeInstance(){
    return this;
  }
}
