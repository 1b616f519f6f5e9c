// Stand-in for React Native's NativeAnimatedModule: drives its nodes manager frame by frame.
package com.facebook.react.animated;

import android.view.Choreographer;

import com.facebook.react.bridge.ReactApplicationContext;

import unnamed.AnimatedFrameCallback;
import unnamed.AnimatedNodesManager;

public class NativeAnimatedModule {
  public boolean enqueuedAnimationOnFrame;
  public AnimatedNodesManager nodesManager;
  private final AnimatedFrameCallback animatedFrameCallback;

  public NativeAnimatedModule(ReactApplicationContext reactContext) {
    animatedFrameCallback = new AnimatedFrameCallback(reactContext, this);
  }

  public AnimatedNodesManager getNodesManager() {
    return nodesManager;
  }

  public void enqueueFrameCallback() {
    Choreographer.getInstance().postFrameCallback(animatedFrameCallback);
  }
}
