package gw.elnovio.soapheaders.anonymous.types.complex;

@javax.annotation.Generated(value={"gw.xml.codegen.XmlCodeGenerator"})
@gw.lang.SimplePropertyProcessing 
@gw.xml.annotation.SuperTypeData(gw.xsd.w3c.xmlschema.types.complex.AnyType.class)
public  class Authentication
  extends gw.xsd.w3c.xmlschema.types.complex.AnyType {

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Username = new javax.xml.namespace.QName("http://elnovio.com/ws/soapheaders", "username", "gwsoap");

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Password = new javax.xml.namespace.QName("http://elnovio.com/ws/soapheaders", "password", "gwsoap");

  private static final gw.internal.xml.util.LockingLazyVar<gw.internal.xml.XmlTypeInstanceTypeDataImpl> TYPE = new gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar(gw.elnovio.soapheaders.util.SchemaAccess, "gw.elnovio.soapheaders.anonymous.types.complex.Authentication", "gw.elnovio.soapheaders", false);

  public Authentication() {
    super(-1328487414, TYPE.get());
  }

  private Authentication(gw.internal.xml.XmlTypeInstanceState state){
    super(-1328487414, state);
  }

  protected Authentication(int exactType, gw.internal.xml.XmlTypeInstanceTypeDataImpl instanceData){
    super(exactType, instanceData);
  }

  protected Authentication(int exactType, gw.internal.xml.XmlTypeInstanceState state){
    super(exactType, state);
  }

  public static gw.xml.XmlTypeInstanceTypeData asTypeData(){
    return TYPE.get();
  }

  public Class<? extends gw.elnovio.soapheaders.anonymous.types.complex.Authentication> get$Class(){
    return getClass();
  }

  /**
   * Sets the value of the 'Username' property.
    * @param username The property value.
   */
  public final void setUsername(String username){
    TYPE.get().setPropertyValue(this, "_Username", username);
  }

  /**
   * Sets the value of the 'Username' property.
    * @param element The property value.
   */
  public final void setUsername_elem(gw.elnovio.soapheaders.anonymous.elements.Authentication_Username element){
    TYPE.get().setPropertyValue(this, "_Username_elem", element);
  }

  /**
   * Sets the value of the 'Password' property.
    * @param password The property value.
   */
  public final void setPassword(String password){
    TYPE.get().setPropertyValue(this, "_Password", password);
  }

  /**
   * Sets the value of the 'Password' property.
    * @param element The property value.
   */
  public final void setPassword_elem(gw.elnovio.soapheaders.anonymous.elements.Authentication_Password element){
    TYPE.get().setPropertyValue(this, "_Password_elem", element);
  }

  /**
   * Gets the value of the 'Username' property.
    * @return The 'Username' property value.
   */
  @gw.lang.Autocreate(java.util.concurrent.Callable.class)
  @gw.lang.Autoinsert
  public final String getUsername(){
    return (String) TYPE.get().getPropertyValue(this, "_Username");
  }

  /**
   * Gets the value of the 'Username' property.
    * @return The 'Username' property value.
   */
  @gw.lang.Autocreate(java.util.concurrent.Callable.class)
  @gw.lang.Autoinsert
  public final gw.elnovio.soapheaders.anonymous.elements.Authentication_Username getUsername_elem(){
    return (gw.elnovio.soapheaders.anonymous.elements.Authentication_Username) TYPE.get().getPropertyValue(this, "_Username_elem");
  }

  /**
   * Gets the value of the 'Password' property.
    * @return The 'Password' property value.
   */
  @gw.lang.Autocreate(java.util.concurrent.Callable.class)
  @gw.lang.Autoinsert
  public final String getPassword(){
    return (String) TYPE.get().getPropertyValue(this, "_Password");
  }

  /**
   * Gets the value of the 'Password' property.
    * @return The 'Password' property value.
   */
  @gw.lang.Autocreate(java.util.concurrent.Callable.class)
  @gw.lang.Autoinsert
  public final gw.elnovio.soapheaders.anonymous.elements.Authentication_Password getPassword_elem(){
    return (gw.elnovio.soapheaders.anonymous.elements.Authentication_Password) TYPE.get().getPropertyValue(this, "_Password_elem");
  }

  /**
   * @return The typed value of this object, `this`.
   */
  @Override
  public Authentication get$TypeInstance(){
    return this;
  }
}
