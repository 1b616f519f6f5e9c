package unnamed;

import android.util.Log;

import com.facebook.react.bridge.ReactMarker;

public final class AppConfig {
    /** Logs the React start-up markers. */
    public static final ReactMarker.MarkerListener reactMarkerListener =
            (name, tag, instanceKey) -> Log.d("ReactMarker", name + (tag != null ? " " + tag : ""));
}
