/*
 * Parses module descriptor files into ModuleNode trees and names module.xml as the descriptor
 * file, whatever root is given.
 */
package gw.pl.modules;

import com.elnovio.modules.IModuleParser;

import java.io.File;

public class DefaultModuleParser implements IModuleParser
{
  @Override
  public ModuleNode parse( File moduleFile )
  {
    return ModuleNode.fromFile(moduleFile);
  }

  public String moduleFileName(File root) {
    return "module.xml";
  }
}
