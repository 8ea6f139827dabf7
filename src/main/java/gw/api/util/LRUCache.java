/*
 * A map that evicts its least recently accessed entry once an insertion takes it past maxSize.
 */
package gw.api.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LRUCache<K, V> extends LinkedHashMap<K, V> {
  private final int _maxSize;

  public LRUCache(int maxSize) {
    // Passing true selects access order, so get also marks an entry as recently used.
    super(maxSize + 1, 2, true);
    _maxSize = maxSize;
  }

  protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
    return size() > _maxSize;
  }

  public int getMaxSize() {
    return _maxSize;
  }
}
