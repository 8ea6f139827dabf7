/*
 * Contract that exposes a parsed module's dependency and source nodes as arrays of descriptor XML
 * nodes.
 */
package com.elnovio.modules;

import gw.pl.modules.ModuleDependencyNode;
import gw.pl.modules.ModuleSrcNode;

/**
 * A module as its descriptor declares it: the modules it depends on and its source folders.
 */
public interface IModuleSpec
{
  ModuleDependencyNode[] getDependencies();

  ModuleSrcNode[] getSources();
}
