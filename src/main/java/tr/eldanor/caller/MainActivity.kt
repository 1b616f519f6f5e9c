/*
 * Hosts the React screen and prepares it before the base onCreate runs. It enables edge-to-edge
 * drawing, choosing the API 31 variant on Android 12 and later. It then registers the app-wide
 * React marker listener, attaches a pre-draw listener to the content view and configures
 * edge-to-edge with an activity callback.
 */
package tr.eldanor.caller

import android.os.Build
import android.os.Bundle
import android.view.View
import com.facebook.react.bridge.ReactMarker
import unnamed.ActivityCallback
import unnamed.AppConfig
import unnamed.BaseReactActivity
import unnamed.ContentPreDrawListener
import unnamed.EdgeToEdge
import unnamed.EdgeToEdgeApi31

class MainActivity : BaseReactActivity() {
    /**
     * Android 11 ve öncesinde geri tuşunda uygulamayı kapatmak yerine arka plana al.
     */
    override fun invokeDefaultOnBackPressed() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            // moveTaskToBack(false) succeeds only when this activity is the root of its task; when
            // it returns false, the default back handling runs instead.
            if (!moveTaskToBack(false)) {
                super.invokeDefaultOnBackPressed()
            }
        } else {
            super.invokeDefaultOnBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val edgeToEdge = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            EdgeToEdgeApi31(this)
        } else {
            EdgeToEdge(this)
        }
        edgeToEdge.enable()

        ReactMarker.addListener(AppConfig.reactMarkerListener)

        val content = findViewById<View>(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(
            ContentPreDrawListener(
                content,
                1
            )
        )

        edgeToEdge.configure(ActivityCallback(18))

        // The base class receives null instead of savedInstanceState, so it never restores saved
        // state; it runs last, after the listeners are attached.
        super.onCreate(null)
    }
}
