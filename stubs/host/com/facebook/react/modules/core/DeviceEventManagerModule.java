// Stand-in for React Native's DeviceEventManagerModule: only its JS-side event emitter type.
package com.facebook.react.modules.core;

public final class DeviceEventManagerModule {
  private DeviceEventManagerModule() {
  }

  /** The JS module that receives device events; the JS side registers its own. */
  public interface RCTDeviceEventEmitter {
    void emit(String eventName, Object data);
  }
}
