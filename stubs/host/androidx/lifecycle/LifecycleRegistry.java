// Stand-in for androidx.lifecycle's LifecycleRegistry, whose enforceMainThreadIfNeeded and moveToState
// are private in the served library: holds the owner's lifecycle state.
package androidx.lifecycle;

import android.os.Looper;
import unnamed.LifecycleHolder;
import unnamed.LifecycleState;

public class LifecycleRegistry {
  public final LifecycleHolder owner;
  private LifecycleState state = LifecycleState.INITIALIZED;

  public LifecycleRegistry(LifecycleHolder owner) {
    this.owner = owner;
  }

  public void enforceMainThreadIfNeeded(String methodName) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
    }
  }

  public void moveToState(LifecycleState next) {
    state = next;
  }

  public LifecycleState getCurrentState() {
    return state;
  }
}
