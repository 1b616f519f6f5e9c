package tr.eldanor.caller

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.concurrent.CountDownLatch
import com.facebook.react.bridge.Promise
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PhoneStateReceiver

/** What the JS side gets back from one call. */
class JsPromise : Promise {
  val done = CountDownLatch(1)
  @Volatile var value: Any? = null
  @Volatile var code: String? = null

  override fun resolve(value: Any?) {
    this.value = value
    done.countDown()
  }

  override fun reject(code: String, message: String?) {
    this.code = code
    done.countDown()
  }

  override fun reject(code: String, message: String?, throwable: Throwable?) = reject(code, message)
}

/** A phone state broadcast as the system sends it, delivered before this returns. */
fun sendPhoneState(context: Context, state: String, number: String?): Intent =
  Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
    .putExtra(TelephonyManager.EXTRA_STATE, state)
    .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number)
    .also { context.sendBroadcast(it); shadowOf(Looper.getMainLooper()).idle() }

@RunWith(RobolectricTestRunner::class)
class PhoneStateModuleTest {
  private val app = RuntimeEnvironment.getApplication() as MainApplication
  private val events = mutableListOf<Pair<String, Any?>>()

  /** The module as JS reaches it: by name through the host that MainActivity starts. */
  private val module: PhoneStateModule by lazy {
    Robolectric.buildActivity(MainActivity::class.java).setup()
    app.reactHost.reactContext.registerJSModule(
      RCTDeviceEventEmitter::class.java,
      RCTDeviceEventEmitter { name, data -> events.add(name to data) }
    )
    app.reactHost.getNativeModule("PhoneStateModule") as PhoneStateModule
  }

  private fun call(method: (Promise) -> Unit) = JsPromise().also(method)

  private fun phoneReceivers() =
    shadowOf(app).registeredReceivers.count { it.broadcastReceiver is PhoneStateReceiver }

  private fun ring(number: String) = sendPhoneState(app, TelephonyManager.EXTRA_STATE_RINGING, number)

  @Test
  fun listeningReportsPhoneStateToJsUntilStopped() {
    assertEquals("PERMISSION_DENIED", call(module::startListening).code)
    assertEquals(0, phoneReceivers())

    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    assertEquals(true, call(module::startListening).value)
    assertEquals(true, call(module::startListening).value)
    assertEquals(1, phoneReceivers())

    ring("05551234567")
    assertEquals("PhoneStateChanged", events.single().first)
    assertEquals(
      mapOf("state" to TelephonyManager.EXTRA_STATE_RINGING, "number" to "05551234567"),
      events.single().second
    )

    assertEquals(true, call(module::stopListening).value)
    ring("05550000000")
    assertEquals(1, events.size)
    assertEquals(0, phoneReceivers())
  }

  @Test
  fun invalidatingTheHostUnregisters() {
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    call(module::startListening)
    app.reactHost.destroy()
    assertEquals(0, phoneReceivers())
    assertNull(app.reactHost.getNativeModule("PhoneStateModule"))
  }

  @Test
  fun notificationListenerIsEnabledOnlyForThisAppsComponent() {
    val key = "enabled_notification_listeners"
    val ours = ComponentName(app, WhatsAppCallNotificationService::class.java)
    assertEquals(false, call(module::isNotificationListenerEnabled).value)
    Settings.Secure.putString(
      app.contentResolver, key, "com.other/" + WhatsAppCallNotificationService::class.java.name
    )
    assertEquals(false, call(module::isNotificationListenerEnabled).value)
    Settings.Secure.putString(app.contentResolver, key, "a.b/.C:" + ours.flattenToString())
    assertEquals(true, call(module::isNotificationListenerEnabled).value)
  }

  @Test
  fun batteryOptimizationsComeFromThePowerManager() {
    assertEquals(false, call(module::isIgnoringBatteryOptimizations).value)
    val power = app.getSystemService(Context.POWER_SERVICE) as PowerManager
    shadowOf(power).setIgnoringBatteryOptimizations(app.packageName, true)
    assertEquals(true, call(module::isIgnoringBatteryOptimizations).value)
  }

  @Test
  fun settingsScreensAreStarted() {
    val opened = listOf(
      module::openNotificationListenerSettings,
      module::openBatteryOptimizationSettings,
      module::openAppSettings,
    ).map {
      assertEquals(true, call(it).value)
      shadowOf(app).nextStartedActivity
    }
    assertEquals(
      listOf(
        Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
        Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS,
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
      ),
      opened.map { it.action }
    )
    assertEquals("package:tr.eldanor.caller", opened[2].dataString)
    assertTrue(opened.all { it.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0 })
  }

  @Test
  fun configServiceFlagAndLogAreStored() {
    val prefs = app.getSharedPreferences("echo_caller_config", Context.MODE_PRIVATE)
    call { module.saveBackgroundConfig(" t1 ", " http://h:1/api// ", " S9 ", " 5060 ", it) }
    assertEquals("http://h:1/api", prefs.getString("api_url", null))
    assertEquals(listOf("t1", "S9", "5060"), listOf("token", "dev_serial", "port").map { prefs.getString(it, null) })
    call(module::clearBackgroundConfig)
    assertEquals(setOf("dev_serial", "port"), prefs.all.keys)

    assertEquals(true, call(module::isServiceEnabled).value)
    assertEquals(false, call { module.setServiceEnabled(false, it) }.value)
    assertEquals(false, call(module::isServiceEnabled).value)

    assertEquals("[]", call(module::getCallEventLog).value)
    prefs.edit().putString("call_event_log", "[{\"outcome\":\"sent\"}]").apply()
    assertEquals("[{\"outcome\":\"sent\"}]", call(module::getCallEventLog).value)
    call(module::clearCallEventLog)
    assertEquals("[]", call(module::getCallEventLog).value)
  }
}
