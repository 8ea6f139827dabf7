/*
 * Wraps a directory so that listFiles returns every file with an allowed extension from the whole
 * subtree, skipping subdirectories whose name is in an excluded set. listDirs wraps each kept
 * subdirectory with the same two sets. listFiles adds this directory's accepted files first, then
 * each wrapped subdirectory's listFiles result, so one call walks the tree depth first.
 */
package gw.pl.util;

import com.google.common.collect.Lists;

import gw.fs.AdditionalDirectory;
import gw.fs.IDirectory;
import gw.fs.IFile;

import java.util.List;
import java.util.Set;

public class RecursiveFilteringDirectory extends AdditionalDirectory {

  private final Set<String> _filteredExtensions;
  private final Set<String> _excludedDirectories;

  public RecursiveFilteringDirectory( IDirectory delegate, Set<String> extensions, Set<String> excludedDirectories ) {
    super( delegate );
    _filteredExtensions = extensions;
    _excludedDirectories = excludedDirectories;
  }

  @Override
  public List<? extends IDirectory> listDirs() {
    List<IDirectory> result = Lists.newArrayList();
    for( IDirectory dir : getDelegate().listDirs() ) {
      if( !_excludedDirectories.contains(dir.getName()) ) {
        result.add( new RecursiveFilteringDirectory( dir, _filteredExtensions, _excludedDirectories ) );
      }
    }
    return result;
  }

  private boolean acceptFile( IFile file ) {
    // Extensions are matched with a leading dot, so the set must hold entries such as ".gs".
    return _filteredExtensions.contains( '.' + file.getExtension() );
  }

  @Override
  public List<? extends IFile> listFiles() {
    List<IFile> result = Lists.newArrayList();
    for( IFile file : getDelegate().listFiles() ) {
      if( acceptFile( file ) ) {
        result.add( file );
      }
    }
    for( IDirectory directory : listDirs() ) {
      result.addAll( directory.listFiles() );
    }
    return result;
  }

}
