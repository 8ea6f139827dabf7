/*
 * Walks a directory tree and rewrites each .gx model file in place. Every type-based include gets
 * an xmlType attribute holding the XML Schema QName mapped from its Gosu type. Each file is
 * parsed, its root is checked, the xs prefix is declared, its includes are updated, and the whole
 * document is written back over the original. A counter shared with the visitor records how many
 * files were processed, and finding none is treated as an error.
 */
package gw.internal.gx.upgrade;

import gw.internal.xml.simplevaluefactory.XmlSimpleValueFactory;
import gw.internal.xml.xsd.typeprovider.XmlSchemaTypeToGosuTypeMappings;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;
import gw.xml.XmlNamespace;
import gw.xml.XmlSimpleValue;
import gw.xml.util.Pair;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

public class GxFerriteUpgrader {
  public static void upgrade(final Path rootPath) throws IOException {
    // A one-element array lets the anonymous visitor increment a count that the enclosing method
    // reads after the walk finishes.
    final int[] modifiedFiles = {0};
    final String gxNamespace = "http://elnovio.com/gx";

    Files.walkFileTree(rootPath, new SimpleFileVisitor<Path>() {
      @Override
      public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
        if (file.toString().endsWith(".gx")) {
          XmlElement gxModelElement = XmlElement.parse(file.toFile());
          QName expectedQName = new QName(gxNamespace, "gx-model");
          // A .gx file whose root is not gx-model aborts the whole walk with an exception, and
          // files already rewritten stay rewritten.
          if (!gxModelElement.get$QName().equals(expectedQName)) {
            throw new RuntimeException(file + " root element expected to be " + expectedQName + ", but was " + gxModelElement.get$QName());
          }
          
          System.out.println("Processing " + file);
          modifiedFiles[0]++;
          // Binds the xs prefix to the XML Schema namespace on the root so the QName values set
          // below serialize with that prefix.
          gxModelElement.declareNamespace(new XmlNamespace(XMLConstants.W3C_XML_SCHEMA_NS_URI, "xs"));
          for (XmlElement includesElement : gxModelElement.getChildren(new QName(gxNamespace, "includes"))) {
            for (XmlElement includeElement : includesElement.getChildren(new QName(gxNamespace, "include"))) {
              // Only includes without a model attribute are rewritten, and their type attribute is
              // resolved to a Gosu type.
              if (includeElement.getAttributeValue("model") != null) {
                // model-based includes are left unchanged
                continue;
              }
              String typeName = includeElement.getAttributeValue("type");
              IType type = TypeSystem.getByFullName(typeName);
              // The mapping returns the schema QName paired with a value factory, and only the
              // QName is written out.
              Pair<QName, ? extends XmlSimpleValueFactory> pair = XmlSchemaTypeToGosuTypeMappings.gosuToSchema(type);
              includeElement.setAttributeSimpleValue("xmlType", XmlSimpleValue.makeQNameInstance(pair.getFirst()));
            }
          }
          
          // Overwrites the source file only after all of its includes have been updated in memory.
          try (FileOutputStream fos = new FileOutputStream(file.toFile())) {
            gxModelElement.writeTo(fos);
          }
        }
        
        return FileVisitResult.CONTINUE;
      }
    });

    // Checked only after the walk ends, so an empty tree or one without .gx files fails here.
    if (modifiedFiles[0] == 0) {
      throw new RuntimeException("No .gx files found in path " + rootPath);
    }

    System.out.println("*** Modified " + modifiedFiles[0] + " .gx files ***");
  }

}
