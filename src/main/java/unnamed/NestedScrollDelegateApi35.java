package unnamed;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollDelegateApi35 implements ScrollDelegate {
    public final NestedScrollView scrollView;

    public NestedScrollDelegateApi35(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
