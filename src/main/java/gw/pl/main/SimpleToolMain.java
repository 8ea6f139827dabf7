/*
 * Base for command-line tools: a subclass supplies a name, optional extra options and validation,
 * and the work itself, while execute parses arguments with Apache Commons CLI, decides a status
 * code and prints usage when needed. The help option is always registered before the subclass
 * options, and the tool body runs only when the arguments were accepted.
 */
package gw.pl.main;

import com.elnovio.pl.system.ClasspathHelper;

import org.apache.commons.cli.BasicParser;
import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

public abstract class SimpleToolMain
{
  public static enum StatusCode
  {
    OK,
    INVALID_ARGS,
    PROGRAM_FAILURE;
  }

  protected boolean requireArgs = true;

  public SimpleToolMain()
  {
  }

  protected abstract String getName();

  public final StatusCode execute( String[] args )
    throws Exception
  {
    ClasspathHelper.restoreJavaClassPath();

    StatusCode statusCode = StatusCode.OK;

    Options options = new Options();
    options.addOption( HELP_OPT );
    addOptions( options );

    boolean printHelp = false;
    CommandLineParser parser = new BasicParser();
    try
    {
      CommandLine cl = parser.parse( options, args );

      if( cl.hasOption( HELP_OPT.getOpt() ) )
      {
        printHelp = true;
      }

      // An empty command line or failed validation marks the arguments invalid only while
      // requireArgs is true. A lone -help still counts as an option, so doExecute runs and the
      // usage text prints afterwards.
      if(cl.getOptions().length == 0 || !validateOptions( cl ))
      {
        if( requireArgs )
        {
          statusCode = StatusCode.INVALID_ARGS;
        }
      }

      if(statusCode == StatusCode.OK)
      {
        try
        {
          doExecute( cl );
        }
        catch (Exception e)
        {
          statusCode = StatusCode.PROGRAM_FAILURE;
          // The failure status is never returned because the exception is rethrown, and usage is
          // not printed on this path.
          throw e;
        }
      }
    }
    catch( ParseException pe )
    {
      System.out.println( "Command line parsing failed.  Reason: " + pe.getMessage() );
      statusCode = StatusCode.INVALID_ARGS;
    }


    if (printHelp || statusCode == StatusCode.INVALID_ARGS)
    {
      HelpFormatter fmt = new HelpFormatter();
      fmt.printHelp( getName(), options );
    }

    return statusCode;
  }

  protected abstract void doExecute( CommandLine cl ) throws Exception;

  protected void addOptions( Options options )
  {
  }

  protected static final Option HELP_OPT;

  /**
   * OptionBuilder keeps its settings in static state, so the description call must come directly
   * before create, which consumes them.
   */
  static
  {
    OptionBuilder.withDescription("print this message");
    HELP_OPT = OptionBuilder.create("help");
  }

  protected boolean validateOptions( CommandLine cl )
  {
    return true;
  }
}
