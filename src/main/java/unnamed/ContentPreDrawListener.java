package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Kind 1 lets the first frame of the content draw and then removes itself.
 */
public final class ContentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View content;
    public final int kind;

    public ContentPreDrawListener(View content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        content.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
