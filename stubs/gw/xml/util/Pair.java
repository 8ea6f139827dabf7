// Stand-in for the XML engine's immutable pair of two values (gw.xml.util.Pair).
package gw.xml.util;

public final class Pair<F, S> {
  private final F _first;
  private final S _second;

  public Pair(F first, S second) {
    _first = first;
    _second = second;
  }

  public F getFirst() {
    return _first;
  }

  public S getSecond() {
    return _second;
  }
}
