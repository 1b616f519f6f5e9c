package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Lays the activity's window out edge to edge, under the status and navigation bars.
 */
public class EdgeToEdge {
    public final Activity activity;

    public EdgeToEdge(Activity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("deprecation")
    public void enable() {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void configure(ActivityCallback callback) {
        callback.invoke(activity);
    }
}
