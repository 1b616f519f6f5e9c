// Stand-in for React Native's ReactApplicationContext. The React instance is native and can't load on
// a JVM: here the JS side is whatever registers its JavaScript modules, and the instance counts as
// active while it has some.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import java.util.HashMap;
import java.util.Map;

public class ReactApplicationContext extends ContextWrapper {
  private final Map<Class<?>, Object> jsModules = new HashMap<>();

  public ReactApplicationContext(Context base) {
    super(base);
  }

  public synchronized <T> void registerJSModule(Class<T> type, T module) {
    jsModules.put(type, module);
  }

  public synchronized void destroy() {
    jsModules.clear();
  }

  public synchronized boolean hasActiveReactInstance() {
    return !jsModules.isEmpty();
  }

  public synchronized <T> T getJSModule(Class<T> type) {
    T module = type.cast(jsModules.get(type));
    if (module == null) {
      throw new IllegalStateException("No JS module " + type.getName());
    }
    return module;
  }
}
