/*
 * Wraps a LinkedHashMap whose ordering depends on kind: 1 gives access order, so reads move
 * entries to the end, and every other value gives insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LruMap {
  public final LinkedHashMap map;

  public LruMap(int kind) {
    switch (kind) {
      case 1:
        // access-ordered map
        map = new LinkedHashMap<>(0, 0.75f, true);
        break;
      case 2:
        map = new LinkedHashMap<>();
        break;
      default:
        map = new LinkedHashMap<>();
        break;
    }
  }
}
