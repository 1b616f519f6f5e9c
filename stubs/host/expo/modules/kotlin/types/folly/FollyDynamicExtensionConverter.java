// Stand-in for Expo's FollyDynamicExtensionConverter: keeps values that cross to JS, each under a key.
package expo.modules.kotlin.types.folly;

import java.util.HashMap;

public final class FollyDynamicExtensionConverter {
  public static final FollyDynamicExtensionConverter INSTANCE = new FollyDynamicExtensionConverter();

  private final HashMap<String, Object> values = new HashMap<>();
  private int nextId;

  public synchronized String put(Object value) {
    String key = "__expo_dynamic_extension__#" + nextId++;
    values.put(key, value);
    return key;
  }

  public synchronized Object get(String key) {
    return values.get(key);
  }
}
