// Stand-in for the XML engine's lazily computed value, computed once under a lock
// (gw.internal.xml.util.LockingLazyVar).
package gw.internal.xml.util;

import java.util.function.Supplier;

public abstract class LockingLazyVar<T> {
  private volatile T _value;

  public final T get() {
    T value = _value;
    if (value == null) {
      synchronized (this) {
        value = _value;
        if (value == null) {
          value = init();
          _value = value;
        }
      }
    }
    return value;
  }

  protected abstract T init();

  public static <T> LockingLazyVar<T> make(Supplier<T> init) {
    return new LockingLazyVar<T>() {
      @Override
      protected T init() {
        return init.get();
      }
    };
  }
}
