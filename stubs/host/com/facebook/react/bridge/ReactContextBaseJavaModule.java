// Stand-in for React Native's ReactContextBaseJavaModule: a native module bound to its React context.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule {
  private final ReactApplicationContext reactApplicationContext;

  protected ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    this.reactApplicationContext = reactContext;
  }

  public abstract String getName();

  public final ReactApplicationContext getReactApplicationContext() {
    return reactApplicationContext;
  }

  public void invalidate() {
  }
}
