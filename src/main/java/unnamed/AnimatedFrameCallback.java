/*
 * Per-frame animation step: clears the module's queued-frame flag, runs node updates only when
 * animations or updated nodes are pending, then asks the module to schedule the next frame, so
 * callbacks keep chaining while a nodes manager exists.
 */
package unnamed;

import com.facebook.react.animated.NativeAnimatedModule;
import com.facebook.react.bridge.ReactApplicationContext;

/**
 * Frame callback that runs pending animation updates on the nodes manager and then
 * schedules the next frame callback.
 */
public final class AnimatedFrameCallback extends GuardedFrameCallback {
  public final NativeAnimatedModule animatedModule;

  public AnimatedFrameCallback(ReactApplicationContext reactContext, NativeAnimatedModule animatedModule) {
    super(reactContext);
    this.animatedModule = animatedModule;
  }

  @Override
  public final void doFrameGuarded(long frameTimeNanos) {
    try {
      animatedModule.enqueuedAnimationOnFrame = false;
      AnimatedNodesManager nodesManager = animatedModule.getNodesManager();
      if (nodesManager == null) {
        // Returning here skips enqueueFrameCallback, so the frame chain stops until something else
        // enqueues a callback.
        return;
      }
      if (nodesManager.activeAnimations.size() > 0
          || nodesManager.updatedNodes.size() > 0) {
        nodesManager.runUpdates(frameTimeNanos);
      }
      animatedModule.enqueueFrameCallback();
    } catch (Exception e) {
      // Any exception is rethrown unchecked, and the next frame is not enqueued.
      throw new RuntimeException(e);
    }
  }
}
