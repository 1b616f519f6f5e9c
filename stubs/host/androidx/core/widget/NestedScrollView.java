// Stand-in for androidx.core's NestedScrollView, whose AAR classes need its own generated R.
package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NestedScrollView extends FrameLayout {
  public NestedScrollView(Context context) {
    super(context);
  }
}
