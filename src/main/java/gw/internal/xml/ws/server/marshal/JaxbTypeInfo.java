/*
 * Resolves the XML names and namespaces of a Java-backed type from its JAXB annotations, with
 * fallbacks when they are absent. The type name and namespace come from @XmlType, then the
 * package's @XmlSchema, then the element namespace. The element name and namespace come from
 * @XmlRootElement, falling back to the uncapitalized relative type name and the target namespace
 * from UtilWsiAdditions. In these annotations the value "##default" counts as unset, and each
 * getter reads the annotations again on every call.
 */
package gw.internal.xml.ws.server.marshal;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

import gw.internal.xml.ws.UtilWsiAdditions;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IHasJavaClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;

import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.apache.commons.lang3.StringUtils;

class JaxbTypeInfo {
  private final IType type;

  public JaxbTypeInfo(IType type) {
    this.type = type;
    type.getTypeInfo().getProperties().forEach(p ->
    {
      Preconditions.checkArgument(!p.hasAnnotation(TypeSystem.get(XmlMixed.class)), "Mixed content is not supported");
    });
  }

  QName getTypeQName() {
    return new QName(getTypeNamespace(), getSchemaTypeName());
  }

  String getTypeNamespace() {
    ITypeInfo typeInfo = type.getTypeInfo();
    IAnnotationInfo xmlTypeAnnotation = typeInfo.getAnnotation(TypeSystem.get(XmlType.class));
    if (xmlTypeAnnotation != null) {
      String overriddenSchemaNamespace = (String) xmlTypeAnnotation.getFieldValue("namespace");
      if (!overriddenSchemaNamespace.equals("##default")) {
        return overriddenSchemaNamespace;
      }
    }
    try {
      // Checked exceptions from this lookup are wrapped in RuntimeException, and unchecked ones
      // are rethrown as they are.
      Package javaPackage = ((IHasJavaClass) type).getBackingClass().getPackage();
      XmlSchema xmlSchemaAnnotation = javaPackage.getAnnotation(XmlSchema.class);
      if (xmlSchemaAnnotation != null) {
        return xmlSchemaAnnotation.namespace();
      }
    } catch (Exception e) {
      Throwables.throwIfUnchecked(e);
      throw new RuntimeException(e);
    }
    return getElementNamespace();
  }

  private String getSchemaTypeName() {
    IAnnotationInfo xmlTypeAnnotation = type.getTypeInfo().getAnnotation(TypeSystem.get(XmlType.class));
    if (xmlTypeAnnotation != null) {
      String overriddenSchemaName = (String) xmlTypeAnnotation.getFieldValue("name");
      if (!overriddenSchemaName.equals("##default")) {
        return overriddenSchemaName;
      }
    }
    // With no @XmlType name, a class Address gets the schema type name "address".
    return getNameLocalPart();
  }

  String getElementNamespace() {
    String overriddenNamespace = getOverriddenElementNamespace();
    if (overriddenNamespace != null) {
      return overriddenNamespace;
    }
    return getDefaultNamespace();
  }

  private String getDefaultNamespace() {
    return UtilWsiAdditions.getInstance().getTargetNamespace(type);
  }

  private String getNameLocalPart() {
    return StringUtils.uncapitalize(type.getRelativeName());
  }

  @Nullable
  String getOverriddenElementNamespace() {
    IAnnotationInfo annotation = type.getTypeInfo().getAnnotation(TypeSystem.get(XmlRootElement.class));
    if (annotation != null) {
      String namespace = (String) annotation.getFieldValue("namespace");
      if (namespace.equals("##default")) {
        return null;
      }
      return namespace;
    }
    return null;
  }

  String getElementName() {
    IAnnotationInfo annotation = type.getTypeInfo().getAnnotation(TypeSystem.get(XmlRootElement.class));
    if (annotation != null) {
      String overriddenName = (String) annotation.getFieldValue("name");
      if (overriddenName.equals("##default")) {
        return getNameLocalPart();
      }
      return overriddenName;
    }
    return getNameLocalPart();
  }
}
