package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public final class ReportFragmentInjector {
    private static final String TAG = "unnamed.LifecycleDispatcher.report_fragment_tag";

    public static void injectIfNeededIn(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag(TAG) == null) {
            manager.beginTransaction().add(new ReportFragment(), TAG).commit();
            manager.executePendingTransactions();
        }
    }
}
