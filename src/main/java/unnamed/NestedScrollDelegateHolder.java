/*
 * Picks the scroll delegate once, at construction: API 35 and later get a delegate around the
 * scroll view, and earlier releases get a legacy delegate built with 28.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollDelegateHolder {
  public final ScrollDelegate delegate;

  public NestedScrollDelegateHolder(NestedScrollView scrollView) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      delegate = new NestedScrollDelegateApi35(scrollView);
    } else {
      delegate = new LegacyScrollDelegate(28);
    }
  }
}
