/*
 * Parses module XML files written to a temporary folder and checks what ModuleNode exposes: its
 * name, dependencies, sources, type loaders and properties, plus adding and removing properties.
 * It also checks that with no typeloaders element getTypeloaders gives an empty array while
 * getTypeLoaders gives null, that fromInputStream does not close its stream, and that missing or
 * malformed files fail with a RuntimeException.
 */
package gw.pl.modules;

import com.elnovio.modules.IModuleTypeloaderSpec;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class DefaultModuleParserTest
{
  @Rule
  public TemporaryFolder _tmp = new TemporaryFolder();

  /**
   * Writes the content as UTF-8 under the rule's root and returns the file; the folder is removed
   * after each test.
   */
  private File write( String name, String content ) throws Exception {
    File file = new File( _tmp.getRoot(), name );
    Files.write( file.toPath(), content.getBytes( StandardCharsets.UTF_8 ) );
    return file;
  }

  @Test
  public void parsesEveryPartOfAModuleFile() throws Exception {
    write( "module.xml",
      "<module name=\"billing\">\n" +
      "  <dependency name=\"base\"/>\n" +
      "  <dependency name=\"util\"/>\n" +
      "  <src path=\"gsrc\"/>\n" +
      "  <typeloaders>\n" +
      "    <typeloader class=\"a.FirstLoader\"/>\n" +
      "    <typeloader class=\"a.SecondLoader\"/>\n" +
      "  </typeloaders>\n" +
      "  <property name=\"owner\" value=\"team\"/>\n" +
      "</module>" );
    DefaultModuleParser parser = new DefaultModuleParser();
    // Only module.xml exists in the folder, so the name moduleFileName gives must resolve to it.
    ModuleNode module = parser.parse( new File( _tmp.getRoot(), parser.moduleFileName( _tmp.getRoot() ) ) );

    assertEquals( "billing", module.getName() );
    // For this module the fully qualified name is just the name.
    assertEquals( "billing", module.getFullyQualifiedName() );
    assertFalse( module.isIncludeModule() );
    // Dependencies keep document order.
    ModuleDependencyNode[] deps = module.getDependencies();
    assertEquals( 2, deps.length );
    assertEquals( "base", deps[0].getAttributeValue( "name" ) );
    assertEquals( "util", deps[1].getAttributeValue( "name" ) );
    assertEquals( 1, module.getSources().length );
    assertEquals( "gsrc", module.getSources()[0].getAttributeValue( "path" ) );
    IModuleTypeloaderSpec[] loaders = module.getTypeloaders();
    assertEquals( 2, loaders.length );
    assertEquals( "a.FirstLoader", ((ModuleTypeLoaderNode) loaders[0]).getAttributeValue( "class" ) );
    assertEquals( "a.SecondLoader", ((ModuleTypeLoaderNode) loaders[1]).getAttributeValue( "class" ) );
    // getTypeloaders and the list inside getTypeLoaders hold the same nodes in the same order.
    assertArrayEquals( loaders, module.getTypeLoaders().getTypeloaders().toArray() );
    ModulePropertyNode[] props = module.getProperties();
    assertEquals( 1, props.length );
    assertEquals( "owner", props[0].getAttributeValue( "name" ) );
    assertEquals( "team", props[0].getAttributeValue( "value" ) );

    // addProperty appends after existing properties and removeProperty removes only the given
    // node; neither touches the dependencies.
    ModulePropertyNode added = new ModulePropertyNode();
    module.addProperty( added );
    assertArrayEquals( new ModulePropertyNode[] { props[0], added }, module.getProperties() );
    module.removeProperty( props[0] );
    assertArrayEquals( new ModulePropertyNode[] { added }, module.getProperties() );
    assertEquals( 2, module.getDependencies().length );
  }

  @Test
  public void moduleWithoutTypeloadersHasAnEmptyArray() throws Exception {
    ModuleNode module = new DefaultModuleParser().parse( write( "module.xml", "<module name=\"m\"><src/></module>" ) );
    assertEquals( 0, module.getTypeloaders().length );
    // Without a typeloaders element the two getters differ: an empty array from one, null from the
    // other, so callers of getTypeLoaders must check for null.
    assertNull( module.getTypeLoaders() );
    assertEquals( 0, module.getDependencies().length );
  }

  @Test
  public void fromInputStreamLeavesTheStreamOpen() throws Exception {
    boolean[] closed = { false };
    // close only records that it was called, so the assertion below shows fromInputStream leaves
    // closing to the caller.
    InputStream in = new ByteArrayInputStream( "<module name=\"m\"/>".getBytes( StandardCharsets.UTF_8 ) ) {
      @Override
      public void close() {
        closed[0] = true;
      }
    };
    assertEquals( "m", ModuleNode.fromInputStream( in, "module.xml" ).getName() );
    assertFalse( closed[0] );
  }

  @Test
  public void missingOrMalformedFilesFail() throws Exception {
    try {
      new DefaultModuleParser().parse( new File( _tmp.getRoot(), "absent.xml" ) );
      fail();
    } catch( RuntimeException e ) {
      // A missing file surfaces as a RuntimeException wrapping FileNotFoundException.
      assertTrue( e.getCause() instanceof FileNotFoundException );
    }
    try {
      // The src element is never closed, so the XML is malformed.
      new DefaultModuleParser().parse( write( "broken-module.xml", "<module name=\"m\"><src></module>" ) );
      fail();
    } catch( RuntimeException e ) {
      // The message names the file, so the failure can be traced to it.
      assertTrue( e.getMessage(), e.getMessage().contains( "broken-module.xml" ) );
    }
  }
}
