package unnamed;

import android.view.KeyEvent;

public interface KeyEventComponent {
    boolean dispatchKeyEventSuper(KeyEvent event);
}
