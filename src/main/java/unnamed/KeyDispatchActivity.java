package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;

/**
 * Routes key events through KeyEventDispatcher and owns the lifecycle registry.
 */
public abstract class KeyDispatchActivity extends Activity implements LifecycleHolder, KeyEventComponent {

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public final boolean dispatchKeyEventSuper(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = this.getWindow().getDecorView();
        // Listeners that run before the view hierarchy get the event first; if they consume it,
        // the result is true.
        return KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event) || KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = this.getWindow().getDecorView();
        return KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event) || super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the fragment that reports this activity's lifecycle events.
        ReportFragmentInjector.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Moves the lifecycle to CREATED before state is saved. This must run on the main thread.
        lifecycleRegistry.enforceMainThreadIfNeeded("setCurrentState");
        lifecycleRegistry.moveToState(LifecycleState.CREATED);

        super.onSaveInstanceState(outState);
    }
}
