// Stand-in for the type system runtime's directory abstraction (gw.fs.IDirectory).
package gw.fs;

import java.util.List;

public interface IDirectory {
  String getName();

  List<? extends IDirectory> listDirs();

  List<? extends IFile> listFiles();

  IFile file(String path);
}
