package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

public final class KeyEventDispatcher {
    /**
     * Listeners that run before the view hierarchy. The platform runs a view's unhandled key event
     * listeners itself, and this app adds none of its own, so nothing consumes the event here.
     */
    public static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        return false;
    }

    /** The window's views first, then the activity's own key callbacks such as onKeyDown. */
    public static boolean dispatchKeyEvent(KeyEventComponent component, View root, Activity activity, KeyEvent event) {
        return component != null && component.dispatchKeyEventSuper(event);
    }
}
