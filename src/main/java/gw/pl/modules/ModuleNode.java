/*
 * Represents the root module element of a module descriptor as an XML node tree and exposes its
 * name, dependencies, sources, type loaders and properties as module spec data. Parsing hands
 * XMLParser a list of node classes so that matching elements come back as the typed node
 * subclasses, which the getters then look up by class. Properties can be added to or removed from
 * the parsed tree in place.
 */
package gw.pl.modules;

import com.elnovio.modules.IModuleSpec;
import com.elnovio.modules.IModuleTypeloaderSpec;

import gw.pl.util.ExceptionUtil;
import gw.util.StreamUtil;
import gw.xml.XMLNode;
import gw.xml.XMLParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class ModuleNode extends XMLNode implements IModuleSpec
{
  public static ModuleNode fromFile(File moduleFile) {
    // Declared before the try so the finally block can reach it.
    InputStream in = null;
    try {
      in = new FileInputStream(moduleFile);
      // The cast assumes the root element parses as a ModuleNode; any other root throws
      // ClassCastException.
      return (ModuleNode) XMLParser.parseInputStream( in, moduleFile.getName(), nodeClasses() );
    } catch (IOException e) {
      // A checked IOException, such as a missing file, leaves as an unchecked exception, so
      // callers need no throws clause.
      throw ExceptionUtil.convertToRuntimeException(e);
    } finally {
      try {
        // Close failures are swallowed so they cannot replace a parse result or the original
        // exception.
        StreamUtil.close(in);
      } catch (IOException e) {
      }
    }
  }

  /**
   * Unlike fromFile, this leaves closing the stream to the caller.
   */
  public static ModuleNode fromInputStream(InputStream in, String filename)
  {
    return (ModuleNode) XMLParser.parseInputStream( in, filename, nodeClasses() );
  }

  static List<Class<? extends XMLNode>> nodeClasses()
  {
    List<Class<? extends XMLNode>> nodeClasses = new ArrayList<Class<? extends XMLNode>>();
    nodeClasses.add(ModuleDependencyNode.class);
    nodeClasses.add(ModuleSrcNode.class);
    nodeClasses.add(ModuleTypeLoadersNode.class);
    nodeClasses.add(ModuleTypeLoaderNode.class);
    nodeClasses.add(ModuleNode.class);
    nodeClasses.add(ModulePropertyNode.class);
    return nodeClasses;
  }

  static final QName QNAME = new QName( "module" );

  @Override
  public QName getDefaultQName() {
    return QNAME;
  }

  public String getName() {
    return getAttributeValue( NAME );
  }

  public boolean isIncludeModule()
  {
    return false;
  }

  public String getFullyQualifiedName() {
    return getName();
  }

  @Override
  public ModuleDependencyNode[] getDependencies() {
    List<ModuleDependencyNode> list = getChildList( ModuleDependencyNode.class );
    return list.toArray( new ModuleDependencyNode[list.size()] );
  }

  @Override
  public ModuleSrcNode[] getSources() {
    List<ModuleSrcNode> list = getChildList( ModuleSrcNode.class );
    return list.toArray( new ModuleSrcNode[list.size()] );
  }

  /**
   * Without a typeloaders element this returns an empty array, not null.
   */
  public IModuleTypeloaderSpec[] getTypeloaders() {
    ModuleTypeLoadersNode typeloadersNode =
      getChildElement( ModuleTypeLoadersNode.class );
    if( typeloadersNode != null ) {
      List<ModuleTypeLoaderNode> list = typeloadersNode.getTypeloaders();
      return list.toArray( new ModuleTypeLoaderNode[list.size()] );
    } else {
      return new ModuleTypeLoaderNode[0];
    }
  }

  public ModulePropertyNode[] getProperties() {
    List<ModulePropertyNode> list = getChildList( ModulePropertyNode.class );
    return list.toArray( new ModulePropertyNode[list.size()] );
  }

  public void removeProperty( ModulePropertyNode propNode ) {
    removeChildElement( propNode );
  }

  public void addProperty( ModulePropertyNode propNode ) {
    addChild( propNode );
  }

  public ModuleTypeLoadersNode getTypeLoaders() {
    return getChildElement( ModuleTypeLoadersNode.class );
  }

  public static final String NAME = "name";
}
