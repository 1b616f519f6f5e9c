package unnamed;

import android.view.Choreographer;

import com.facebook.react.bridge.ReactApplicationContext;

/** A Choreographer frame callback of a React context; each frame runs doFrameGuarded. */
public abstract class GuardedFrameCallback implements Choreographer.FrameCallback {
    public final ReactApplicationContext reactContext;

    protected GuardedFrameCallback(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        doFrameGuarded(frameTimeNanos);
    }

    public abstract void doFrameGuarded(long frameTimeNanos);
}
