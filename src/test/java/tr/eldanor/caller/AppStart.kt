package tr.eldanor.caller

import android.os.Build
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start under Robolectric (Android's host here): `mvn -q test -Dtest=AppStart`.
 * MainApplication comes from the manifest; MainActivity is created, started and resumed.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
  @Test
  fun start() {
    val app = RuntimeEnvironment.getApplication()
    println("Application: ${app.javaClass.name} (${app.packageName}, SDK ${Build.VERSION.SDK_INT})")
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = (app as MainApplication).reactHost
    println("Activity: ${activity.javaClass.name}, resumed: ${!activity.isFinishing}")
    println("React host started for ${host.currentActivity?.javaClass?.simpleName}; " +
      "native module: ${host.getNativeModule("PhoneStateModule")?.name}")
  }
}
