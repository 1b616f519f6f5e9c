package unnamed;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMarker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Creates the React context once, registers the delegate's native modules by name, and follows the
 * activity that shows it.
 */
public final class ReactHost {
    public final HostDelegate delegate;
    public ReactApplicationContext reactContext;
    public Activity currentActivity;
    private final Map<String, ReactContextBaseJavaModule> nativeModules = new LinkedHashMap<>();

    public ReactHost(HostDelegate delegate) {
        this.delegate = delegate;
    }

    public synchronized void start(Activity activity) {
        currentActivity = activity;
        if (reactContext != null) {
            return;
        }
        reactContext = new ReactApplicationContext(delegate.application);
        for (ReactContextBaseJavaModule module : delegate.createNativeModules(reactContext)) {
            nativeModules.put(module.getName(), module);
        }
        ReactMarker.logMarker("CREATE_REACT_CONTEXT_END", null, 0);
    }

    /** How JS reaches a native module: by its name. */
    public synchronized ReactContextBaseJavaModule getNativeModule(String name) {
        return nativeModules.get(name);
    }

    /** Invalidates every native module and ends the React instance. */
    public synchronized void destroy() {
        for (ReactContextBaseJavaModule module : nativeModules.values()) {
            module.invalidate();
        }
        nativeModules.clear();
        if (reactContext != null) {
            reactContext.destroy();
            reactContext = null;
        }
    }
}
