package unnamed;

import android.os.Bundle;

import tr.eldanor.caller.MainApplication;

/**
 * The activity that shows the app's React host, on KeyDispatchActivity's key dispatch and lifecycle.
 */
public class BaseReactActivity extends KeyDispatchActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainApplication) getApplication()).getReactHost().start(this);
    }

    @Override
    public void onBackPressed() {
        invokeDefaultOnBackPressed();
    }

    /** The Activity's own back: finish. */
    public void invokeDefaultOnBackPressed() {
        finish();
    }
}
