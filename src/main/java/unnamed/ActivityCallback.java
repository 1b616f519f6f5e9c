package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

/**
 * Kind 18 makes the system bars transparent, so edge-to-edge content shows through them.
 */
public final class ActivityCallback {
    public final int kind;

    public ActivityCallback(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("deprecation")
    public void invoke(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
