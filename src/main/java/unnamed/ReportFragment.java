package unnamed;

import android.app.Fragment;
import android.os.Bundle;

/** A fragment without a view that reports its activity's lifecycle to the activity's registry. */
public final class ReportFragment extends Fragment {
    private void report(LifecycleState state) {
        if (getActivity() instanceof KeyDispatchActivity) {
            ((KeyDispatchActivity) getActivity()).lifecycleRegistry.moveToState(state);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        report(LifecycleState.CREATED);
    }

    @Override
    public void onStart() {
        super.onStart();
        report(LifecycleState.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        report(LifecycleState.RESUMED);
    }

    @Override
    public void onPause() {
        super.onPause();
        report(LifecycleState.STARTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        report(LifecycleState.CREATED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        report(LifecycleState.DESTROYED);
    }
}
