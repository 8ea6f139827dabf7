package com.elnovio.pl.system.internal;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

/**
 * {@code FriendAccessor} provides isolated access to binary-internal
 * implementation members. This provides an alternative to the use of
 * reflection for that purpose.
 */
public final class FriendAccessor<A>
{

  /**
   * Bind a new friend accessor to a target class.
   *
   * @param targetClass the target class for which access is being
   *     provided. Cannot be {@code null}.
   * @throws NullPointerException if {@code targetClass} is {@code null}
   */

  public FriendAccessor(Class<?> targetClass)
  {
    // The class is kept so access() can force its static initializer to run later.
    this._targetClass = Preconditions.checkNotNull(targetClass, "targetClass");
  }

  /**
   * Bind the privileged access implementation to this friend accessor.
   *
   * @param accessImpl the privileged access implementation to
   *     bind. Cannot be {@code null}.
   * @throws NullPointerException if {@code accessImpl} is {@code null}.
   * @throws IllegalStateException if the friend accessor has already been
   *     initialized with a privileged access implementation.
   */
  public void init(A accessImpl)
  {
    Preconditions.checkNotNull(accessImpl, "accessImpl");
    // compareAndSet makes the binding one-shot, even across threads. A second call fails the state
    // check and leaves the first implementation in place.
    boolean success = this._accessImplRef.compareAndSet(null, accessImpl);
    Preconditions.checkState(success, "friend access implementation already initialized");
  }

  /**
   * Get the privileged access implementation if available. If not and the
   * target class has not yet been loaded then this method will cause it to
   * load, hence indirectly causing the privileged access implementation, if
   * existing, to bind to this friend accessor if available and assuming the
   * steady state policy implied (target class uses {@link #init}). This
   * ensures that another dependent class is necessarily loaded and
   * initialized prior to its use even if the dependent class does not
   * explicitly force class loading of the target class directly.
   *
   * @return a non-null privileged access implementation.
   * @throws AssertionError if this method contract is violated.
   */

  public A access()
  {
    // Once bound, this path returns without any class loading.
    A accessImpl = this._accessImplRef.get();
    if (accessImpl == null) {
      // if target class is not loaded yet, load it which in turn
      // should invoke the {@link #init} method of this class.
      try {
        // initialize=true runs the target's static initializer. The target's own loader is used so
        // the same Class object is initialized. If the class was already initialized, nothing more
        // runs, so a null result below means init() was never called.
        Class.forName(this._targetClass.getName(), true, this._targetClass.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new AssertionError("target class was not found by its own class loader");
      }
      accessImpl = this._accessImplRef.get();
      if (accessImpl == null) {
        throw new AssertionError(
            "target class's static initializer did not call init() on this friend " +
            "accessor");
      }
    }
    return accessImpl;
  }

  private final Class<?> _targetClass;
  private final AtomicReference<A> _accessImplRef = new AtomicReference<>();

}
