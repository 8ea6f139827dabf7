/*
 * Runs GxFerriteUpgrader over a temporary folder tree, then reparses the files with a
 * namespace-aware DOM parser to see which include elements received an xmlType attribute. Type
 * includes get a prefixed XML Schema type, and model includes get none. The upgrader descends into
 * subfolders and skips files without the .gx extension. It throws a RuntimeException for a folder
 * with no .gx files or for a root element outside the gx namespace. A final test checks that the
 * example tool rejects an empty argument list.
 */
package gw.internal.gx.upgrade;

import com.elnovio.example.GxUpgradeTool;
import gw.pl.main.SimpleToolMain.StatusCode;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class GxFerriteUpgraderTest {
  /**
   * Template for a gx-model document in the gx namespace; the %s receives the include elements.
   */
  private static final String GX = "<gx-model xmlns='http://elnovio.com/gx'><includes>%s</includes></gx-model>";

  @Rule
  public TemporaryFolder _tmp = new TemporaryFolder();

  @Test
  public void upgradesEveryGxFileAndRefusesOtherRootsAndEmptyFolders() throws Exception {
    Path root = _tmp.newFolder("root").toPath();
    Path a = write(root.resolve("a.gx"), String.format(GX, "<include type='java.lang.String'/><include model='M'/>"));
    Path b = write(Files.createDirectories(root.resolve("sub")).resolve("b.gx"), String.format(GX, "<include type='java.lang.Integer'/>"));
    // Not a .gx file, so it must be skipped even though its root element would fail the namespace
    // check.
    write(root.resolve("notes.txt"), "<other/>");
    GxFerriteUpgrader.upgrade(root);

    NodeList includes = parse(a).getElementsByTagNameNS("http://elnovio.com/gx", "include");
    assertXmlType("string", (Element) includes.item(0));
    // An include naming a model rather than a type gets no xmlType, so getAttribute returns an
    // empty string.
    assertEquals("", ((Element) includes.item(1)).getAttribute("xmlType"));
    assertXmlType("int", (Element) parse(b).getElementsByTagNameNS("http://elnovio.com/gx", "include").item(0));

    expectFailure(_tmp.newFolder("empty").toPath(), "No .gx files found in path");
    Path other = _tmp.newFolder("other").toPath();
    // This root has no namespace, and the error message reports both the expected and the found
    // name.
    write(other.resolve("c.gx"), "<gx-model/>");
    expectFailure(other, "root element expected to be {http://elnovio.com/gx}gx-model, but was gx-model");
  }

  @Test
  public void exampleToolWithoutArgumentsIsInvalid() throws Exception {
    assertEquals(StatusCode.INVALID_ARGS, new GxUpgradeTool().execute(new String[0]));
  }

  /**
   * xmlType holds a prefixed QName such as xs:string. After splitting on the colon, the local part
   * is compared directly and the prefix is resolved against the element's in-scope declarations,
   * which must give the XML Schema namespace.
   */
  private static void assertXmlType(String localPart, Element include) {
    String[] value = include.getAttribute("xmlType").split(":");
    assertEquals(localPart, value[1]);
    assertEquals(XMLConstants.W3C_XML_SCHEMA_NS_URI, include.lookupNamespaceURI(value[0]));
  }

  /**
   * Passes when upgrade throws a RuntimeException whose message contains the given text. The
   * actual message is used as the assertion label so a mismatch shows it.
   */
  private static void expectFailure(Path root, String message) throws Exception {
    try {
      GxFerriteUpgrader.upgrade(root);
      fail();
    } catch (RuntimeException e) {
      assertTrue(e.getMessage(), e.getMessage().contains(message));
    }
  }

  private static Path write(Path file, String content) throws Exception {
    return Files.writeString(file, content);
  }

  private static Element parse(Path file) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Without namespace awareness, getElementsByTagNameNS and lookupNamespaceURI would not find
    // the gx elements or resolve prefixes.
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder().parse(file.toFile()).getDocumentElement();
  }
}
