// Stand-in for React Native's ReactMarker: start-up markers that reach the listeners added here.
package com.facebook.react.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReactMarker {
  public interface MarkerListener {
    void logMarker(String name, String tag, int instanceKey);
  }

  private static final List<MarkerListener> listeners = new CopyOnWriteArrayList<>();

  private ReactMarker() {
  }

  public static void addListener(MarkerListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public static void logMarker(String name, String tag, int instanceKey) {
    for (MarkerListener listener : listeners) {
      listener.logMarker(name, tag, instanceKey);
    }
  }
}
