/*
 * Wraps a directory so that files are visible only when their extension, with a leading dot, is in
 * a given set. Subdirectories are wrapped the same way, so the filter holds at every depth.
 * Extensions must be given with the dot, for example ".xml", because acceptFile prefixes one
 * before the lookup.
 */
package gw.pl.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import gw.fs.AdditionalDirectory;
import gw.fs.IDirectory;
import gw.fs.IFile;

import java.util.List;
import java.util.Set;

public class FilteringDirectory extends AdditionalDirectory
{
  private final Set<String> _extensions;

  public FilteringDirectory(IDirectory delegate, String... extensions)
  {
    this(delegate, Sets.newHashSet(extensions));
  }

  private FilteringDirectory(IDirectory delegate, Set<String> extensions)
  {
    super(delegate);
    _extensions = extensions;
  }

  @Override
  public IFile file(String path)
  {
    IFile file = getDelegate().file(path);
    // A file with any other extension is reported as absent by returning null.
    return acceptFile(file) ? file : null;
  }

  private boolean acceptFile(IFile file)
  {
    return _extensions.contains('.' + file.getExtension());
  }

  @Override
  public List<? extends IDirectory> listDirs()
  {
    List<IDirectory> result = Lists.newArrayList();
    for (IDirectory dir : getDelegate().listDirs())
    {
      result.add(new FilteringDirectory(dir, _extensions));
    }
    return result;
  }

  @Override
  public List<? extends IFile> listFiles()
  {
    List<IFile> result = Lists.newArrayList();
    for (IFile file : getDelegate().listFiles())
    {
      if (acceptFile(file))
      {
        result.add(file);
      }
    }
    return result;
  }
}
