package unnamed;

import android.app.Activity;
import android.view.Window;

/** API 31+: the window itself stops fitting the system bars, and the bars get no contrast scrim. */
public final class EdgeToEdgeApi31 extends EdgeToEdge {

    public EdgeToEdgeApi31(Activity activity) {
        super(activity);
    }

    @Override
    public void enable() {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
