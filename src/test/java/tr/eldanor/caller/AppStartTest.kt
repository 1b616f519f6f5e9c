package tr.eldanor.caller

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.views.view.isEdgeToEdgeFeatureFlagOn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.LifecycleState
import unnamed.PackageCache
import unnamed.StableFlags
import unnamed.StartupHooks

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication

  private fun layoutFlags(activity: MainActivity) =
    activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

  @Test
  fun applicationStartsOnTheStableChannel() {
    assertTrue(ReactNativeFeatureFlagsCxxInterop.provider is StableFlags)
    assertTrue(StartupHooks.initialized)
    assertTrue(isEdgeToEdgeFeatureFlagOn)
    assertEquals(emptyList<Any>(), PackageCache.applicationListeners)

    app.onConfigurationChanged(Configuration())
    PackageCache.applicationListeners = listOf("listener")
    assertThrows(IllegalStateException::class.java) { app.onConfigurationChanged(Configuration()) }
    PackageCache.applicationListeners = null
  }

  @Test
  fun activityStartsTheHostEdgeToEdgeAndBackFinishes() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    assertNotNull(app.reactHost.getNativeModule("PhoneStateModule"))
    assertEquals(activity, app.reactHost.currentActivity)
    assertEquals(0, layoutFlags(activity))

    activity.onBackPressed()
    assertTrue(activity.isFinishing)
  }

  @Test
  fun onApi30BackMovesTheTaskToTheBackUnlessNotRoot() {
    // Only SDK 35 runs on every machine here, so API 30 is what Build reports.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
    try {
      val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
      assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, layoutFlags(activity))

      activity.onBackPressed()
      assertFalse(activity.isFinishing)
      assertTrue(shadowOf(activity).isTaskMovedToBack)

      val notRoot = Robolectric.buildActivity(MainActivity::class.java).setup().get()
      shadowOf(notRoot).setIsTaskRoot(false)
      notRoot.onBackPressed()
      assertTrue(notRoot.isFinishing)
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
    }
  }

  @Test
  fun keyEventsReachViewsAndTheActivity() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val keys = mutableListOf<Int>()
    val view = View(activity).apply { isFocusableInTouchMode = true }
    view.setOnKeyListener { _, code, event -> event.action == KeyEvent.ACTION_DOWN && keys.add(code) }
    activity.setContentView(view)
    view.requestFocus()
    shadowOf(Looper.getMainLooper()).idle()

    assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
    assertEquals(listOf(KeyEvent.KEYCODE_A), keys)

    view.setOnKeyListener(null)
    activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    assertTrue(activity.isFinishing)
  }

  @Test
  fun lifecycleRegistryFollowsTheActivity() {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val registry = controller.get().lifecycleRegistry
    assertEquals(LifecycleState.RESUMED, registry.currentState)
    controller.pause()
    assertEquals(LifecycleState.STARTED, registry.currentState)
    controller.saveInstanceState(Bundle())
    assertEquals(LifecycleState.CREATED, registry.currentState)
  }
}
