// Stand-in for the type system runtime's lazy value (gw.util.concurrent.LockingLazyVar): init()
// runs once, under a lock, on the first get(); later calls return its result.
package gw.util.concurrent;

public abstract class LockingLazyVar<T> {
  private T _value;
  private volatile boolean _initialized;

  public T get() {
    if (!_initialized) {
      synchronized (this) {
        if (!_initialized) {
          _value = init();
          _initialized = true;
        }
      }
    }
    return _value;
  }

  protected abstract T init();
}
