/*
 * Command-line tool that upgrades the .gx files under one root folder. The inherited execute
 * method runs the tool; the overrides here give its name, declare the -root option, accept a
 * command line only when that option is present, and pass its value as a path to
 * GxFerriteUpgrader.upgrade.
 */
package com.elnovio.example;

import gw.internal.gx.upgrade.GxFerriteUpgrader;
import gw.pl.main.SimpleToolMain;

import java.nio.file.Paths;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;

/**
 * Upgrades every .gx file under the folder given with -root; exits with the status code's ordinal.
 */
public class GxUpgradeTool extends SimpleToolMain
{
  public static void main( String[] args ) throws Exception
  {
    // The ordinal of the status that execute returns becomes the process exit code, so the order
    // of that enum's constants decides which codes callers see.
    System.exit( new GxUpgradeTool().execute( args ).ordinal() );
  }

  @Override
  protected String getName()
  {
    return "gx-upgrade";
  }

  @Override
  protected void addOptions( Options options )
  {
    options.addOption( "root", true, "folder whose .gx files are upgraded" );
  }

  @Override
  protected boolean validateOptions( CommandLine cl )
  {
    // Only the presence of -root is checked; the path itself is not examined here.
    return cl.hasOption( "root" );
  }

  @Override
  protected void doExecute( CommandLine cl ) throws Exception
  {
    GxFerriteUpgrader.upgrade( Paths.get( cl.getOptionValue( "root" ) ) );
  }
}
