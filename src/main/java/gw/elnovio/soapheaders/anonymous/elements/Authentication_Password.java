package gw.elnovio.soapheaders.anonymous.elements;

@javax.annotation.Generated(value={"gw.xml.codegen.XmlCodeGenerator"})
@gw.lang.SimplePropertyProcessing 
@gw.xml.annotation.SuperTypeData({})
public final class Authentication_Password extends gw.internal.xml.simplevalues.StringXmlElement {

  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://elnovio.com/ws/soapheaders", "password", "gwsoap");

  public static final gw.xml.XmlNamespace $NAMESPACE = new gw.xml.XmlNamespace("http://elnovio.com/ws/soapheaders", "gwsoap");

  private static final gw.internal.xml.util.LockingLazyVar<gw.internal.xml.XmlElementTypeDataImpl> TYPE = new gw.internal.xml.codegen.bytecode.InitTypeLockingLazyVar(gw.elnovio.soapheaders.util.SchemaAccess, "gw.elnovio.soapheaders.anonymous.elements.Authentication_Password", "gw.elnovio.soapheaders", false);

  public static gw.xml.XmlElementTypeData asTypeData(){
    return TYPE.get();
  }

  public final Class<? extends gw.elnovio.soapheaders.anonymous.elements.Authentication_Password> get$Class(){
    return getClass();
  }

  public Authentication_Password() {
    this(new gw.xsd.w3c.xmlschema.types.simple.String());
  }

  public Authentication_Password(gw.xsd.w3c.xmlschema.types.simple.String value) {
    super(-1807419562, $QNAME, TYPE.get(), (gw.internal.xml.XmlTypeInstanceTypeDataImpl) gw.internal.xml.simplevalues.StringXmlElement.TYPEINSTANCETYPE.get(), value);
  }

  private Authentication_Password(gw.internal.xml.XmlElementState state){
    super(-1807419562, state);
  }

  /**
   * Constructor for String.
    * @param value see property type.
   */
  public Authentication_Password(String value) {
    this();
    this.set$Value(value);
  }
}
