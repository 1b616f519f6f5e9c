package unnamed;

import android.app.Activity;

/** API 31+: the window itself stops fitting the system bars. */
public final class EdgeToEdgeApi31 extends EdgeToEdge {

    public EdgeToEdgeApi31(Activity activity) {
        super(activity);
    }

    @Override
    public void enable() {
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
