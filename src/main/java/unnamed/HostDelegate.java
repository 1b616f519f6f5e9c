package unnamed;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.Collections;
import java.util.List;

import tr.eldanor.caller.PhoneStateModule;

/**
 * Tells the React host what to build. Kind 14 is the app's own: its native modules.
 */
public final class HostDelegate {
    public final int kind;
    public final Application application;

    public HostDelegate(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    public List<ReactContextBaseJavaModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new PhoneStateModule(reactContext));
    }
}
