// Stand-in for the type system runtime's java.io-backed directory and file (gw.fs).
package gw.fs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JavaDirectory implements IDirectory {
  private final File _dir;

  public JavaDirectory(File dir) {
    _dir = dir;
  }

  @Override
  public String getName() {
    return _dir.getName();
  }

  @Override
  public List<? extends IDirectory> listDirs() {
    List<IDirectory> result = new ArrayList<>();
    for (File f : children()) {
      if (f.isDirectory()) {
        result.add(new JavaDirectory(f));
      }
    }
    return result;
  }

  @Override
  public List<? extends IFile> listFiles() {
    List<IFile> result = new ArrayList<>();
    for (File f : children()) {
      if (f.isFile()) {
        result.add(new JavaFile(f));
      }
    }
    return result;
  }

  @Override
  public IFile file(String path) {
    return new JavaFile(new File(_dir, path));
  }

  private List<File> children() {
    File[] files = _dir.listFiles();
    if (files == null) {
      return new ArrayList<>();
    }
    Arrays.sort(files);
    return Arrays.asList(files);
  }

  public static class JavaFile implements IFile {
    private final File _file;

    public JavaFile(File file) {
      _file = file;
    }

    @Override
    public String getName() {
      return _file.getName();
    }

    @Override
    public String getExtension() {
      String name = getName();
      int dot = name.lastIndexOf('.');
      return dot < 0 ? "" : name.substring(dot + 1);
    }
  }
}
