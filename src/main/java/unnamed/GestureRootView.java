package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that gesture handling starts from. */
public class GestureRootView extends FrameLayout {
    public GestureRootView(Context context) {
        super(context);
    }
}
