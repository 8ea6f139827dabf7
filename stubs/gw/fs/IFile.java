// Stand-in for the type system runtime's file abstraction (gw.fs.IFile).
package gw.fs;

public interface IFile {
  String getName();

  /**
   * The text after the last '.', without the dot; "" when there is none.
   */
  String getExtension();
}
