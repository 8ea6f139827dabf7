// Stand-in for the type system runtime's delegating directory (gw.fs.AdditionalDirectory).
package gw.fs;

import java.util.List;

public class AdditionalDirectory implements IDirectory {
  private final IDirectory _delegate;

  public AdditionalDirectory(IDirectory delegate) {
    _delegate = delegate;
  }

  public IDirectory getDelegate() {
    return _delegate;
  }

  @Override
  public String getName() {
    return _delegate.getName();
  }

  @Override
  public List<? extends IDirectory> listDirs() {
    return _delegate.listDirs();
  }

  @Override
  public List<? extends IFile> listFiles() {
    return _delegate.listFiles();
  }

  @Override
  public IFile file(String path) {
    return _delegate.file(path);
  }
}
