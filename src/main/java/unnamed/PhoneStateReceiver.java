package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import tr.eldanor.caller.PhoneStateModule;

/**
 * Kind 1 reports each phone state broadcast, with its state and number, to JS through the module.
 */
public final class PhoneStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final PhoneStateModule module;

    public PhoneStateReceiver(int kind, PhoneStateModule module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WritableMap params = Arguments.createMap();
        params.putString("state", intent.getStringExtra(TelephonyManager.EXTRA_STATE));
        params.putString("number", intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
        module.emit("PhoneStateChanged", params);
    }
}
