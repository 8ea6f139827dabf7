/*
 * Holds two process-wide directories, the webapp context root and the webapp context temp
 * directory, and each can be set only once. While no temp directory is set, the temp getter falls
 * back to the java.io.tmpdir directory. Each value lives in a FileInstance, which stores the
 * canonical form of the first file given. It rejects a later file with a different canonical path
 * but accepts the same path again.
 */
package gw.pl.util;

import java.io.File;
import java.io.IOException;

/**
 * Keeps track of global servlet properties.
 */
public final class ServletProperties
{
  private static final String DEFAULT_TMPDIR_PATH = System.getProperty("java.io.tmpdir");

  private static final FileInstance _webappContextRootDir = new FileInstance("webapp context root dir");
  private static final FileInstance _webappContextTempDir = new FileInstance("webapp context temp dir");

  public static File getWebappContextRootDir()
  {
    return _webappContextRootDir.getFile();
  }

  public static void setWebappContextRootDir(File webappContextRootDir)
  {
    System.out.println("ServletProperties#_webappContextRootDir is set to " + webappContextRootDir);
    _webappContextRootDir.setFile(webappContextRootDir);
  }

  public static File getWebappContextTempDir()
  {
    if( _webappContextTempDir.getFile() == null )
    {
      return getSystemTempDir();
    }
    return _webappContextTempDir.getFile();
  }

  public static void setWebappContextTempDir( File webappContextTempDir )
  {
    _webappContextTempDir.setFile( webappContextTempDir );
  }

  public static File getSystemTempDir()
  {
    return new File(DEFAULT_TMPDIR_PATH);
  }

  private static class FileInstance
  {
    private File _file = null;
    private final String _name;

    private FileInstance(String name)
    {
      _name = name;
    }

    public File getFile()
    {
      return _file;
    }

    public void setFile( File file )
    {
      try
      {
        // Comparing canonical files makes paths that differ only by relative parts or links count
        // as the same directory. An IOException from resolving a path is rethrown unchecked.
        if( _file == null )
        {
          _file = file.getCanonicalFile();
        }
        else if( !file.getCanonicalFile().equals( _file ) )
        {
          throw new IllegalStateException( "The " + _name + " should not defined more than once.  " +
            "Old value: " + _file.getPath() + " " +
            "New value: " + file.getCanonicalPath());
        }
      }
      catch( IOException e )
      {
        throw ExceptionUtil.convertToRuntimeException( e );
      }
    }
  }

}
