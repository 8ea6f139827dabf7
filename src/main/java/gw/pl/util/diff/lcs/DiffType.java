/*
 * Kinds of change a DiffEntry can record, with NONE marking an unchanged element.
 */
package gw.pl.util.diff.lcs;

public enum DiffType {
  ADD, REMOVE, NONE, MOD
}
