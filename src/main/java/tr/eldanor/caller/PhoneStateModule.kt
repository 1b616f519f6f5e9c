/*
 * Exposes a native module to JavaScript for phone-state listening and the app's background
 * settings. startListening checks READ_PHONE_STATE and registers a single PHONE_STATE receiver
 * that is given this module, so it can push events through emit; stopListening and invalidate
 * remove it. Other methods report on or open the notification-listener, battery-optimisation and
 * app settings screens. They also read and write a private SharedPreferences file holding the
 * background API configuration, an enabled flag and a call event log. The React methods that take
 * a Promise answer through it.
 */
package tr.eldanor.caller

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import unnamed.Permissions
import unnamed.PhoneStateReceiver
import unnamed.PhoneUtils
import unnamed.ReceiverCompat

class PhoneStateModule(private val reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  /**
   * Non-null exactly while a receiver is registered; startListening checks it to avoid a second
   * registration, and unregister clears it.
   */
  private var phoneStateReceiver: BroadcastReceiver? = null

  override fun getName(): String = "PhoneStateModule"

  /**
   * Runs when the React instance is torn down, so the receiver is unregistered before the context
   * goes away.
   */
  override fun invalidate() {
    unregister()
    super.invalidate()
  }

  /**
   * These two methods let the JavaScript event emitter call them; emit sends events regardless of
   * any listener count.
   */
  @ReactMethod
  fun addListener(eventName: String) {
    // No-op.
  }

  @ReactMethod
  fun removeListeners(count: Double) {
    // No-op.
  }

  @ReactMethod
  fun startListening(promise: Promise) {
    try {
      // A repeated call while already listening resolves true without registering again.
      if (phoneStateReceiver != null) {
        promise.resolve(true)
        return
      }
      if (Permissions.checkSelfPermission(reactContext, Manifest.permission.READ_PHONE_STATE)
          != PackageManager.PERMISSION_GRANTED
      ) {
        promise.reject("PERMISSION_DENIED", "READ_PHONE_STATE izni verilmedi")
        return
      }

      val receiver = PhoneStateReceiver(1, this)
      val filter = IntentFilter("android.intent.action.PHONE_STATE")
      // From Android 13, registration goes through ReceiverCompat; earlier versions use the plain
      // registerReceiver overload.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ReceiverCompat.registerReceiver(reactContext, receiver, filter)
      } else {
        reactContext.registerReceiver(receiver, filter)
      }
      // Stored only after registration succeeds, so an exception leaves the field null and the
      // promise rejects with START_ERROR.
      phoneStateReceiver = receiver
      promise.resolve(true)
    } catch (e: Exception) {
      promise.reject("START_ERROR", e.message, e)
    }
  }

  @ReactMethod
  fun stopListening(promise: Promise) {
    unregister()
    promise.resolve(true)
  }

  fun emit(eventName: String, params: WritableMap) {
    // Events are dropped when no React instance is active, because getJSModule needs a live
    // instance.
    if (!reactContext.hasActiveReactInstance()) return
    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
      .emit(eventName, params)
  }

  /**
   * Can be called when nothing is registered; an exception from unregisterReceiver is swallowed,
   * and the field is cleared either way.
   */
  private fun unregister() {
    phoneStateReceiver?.let {
      try {
        reactContext.unregisterReceiver(it)
      } catch (_: Exception) {
        // zaten kaldırılmış olabilir — sorun değil
      }
    }
    phoneStateReceiver = null
  }

  @ReactMethod
  fun isNotificationListenerEnabled(promise: Promise) {
    try {
      // The setting is a colon-separated list of flattened component names such as
      // "pkg/.Service:other/pkg.Other". The module counts as enabled only if one entry unflattens
      // to this package and the WhatsAppCallNotificationService class.
      val flattened = Settings.Secure.getString(
        reactContext.contentResolver,
        "enabled_notification_listeners"
      )
      if (flattened.isNullOrBlank()) {
        promise.resolve(false)
        return
      }
      val myComponent = ComponentName(reactContext, WhatsAppCallNotificationService::class.java)
      val enabled = flattened.split(":").any {
        val parsed = ComponentName.unflattenFromString(it)
        parsed != null &&
          TextUtils.equals(parsed.packageName, myComponent.packageName) &&
          TextUtils.equals(parsed.className, myComponent.className)
      }
      promise.resolve(enabled)
    } catch (e: Exception) {
      promise.reject("NOTIFICATION_LISTENER_CHECK_ERROR", e.message, e)
    }
  }

  @ReactMethod
  fun isIgnoringBatteryOptimizations(promise: Promise) {
    val powerManager =
      reactContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    // This method has no try/catch, so an exception here is not turned into a rejection.
    promise.resolve(powerManager.isIgnoringBatteryOptimizations(reactContext.packageName))
  }

  private fun startSettings(intent: Intent, promise: Promise) {
    try {
      // NEW_TASK is required because the activity is started from the application context rather
      // than from an activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      reactContext.startActivity(intent)
      promise.resolve(true)
    } catch (e: Exception) {
      promise.reject("OPEN_SETTINGS_ERROR", e.message, e)
    }
  }

  @ReactMethod
  fun openNotificationListenerSettings(promise: Promise) {
    startSettings(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), promise)
  }

  @ReactMethod
  fun openBatteryOptimizationSettings(promise: Promise) {
    startSettings(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), promise)
  }

  @ReactMethod
  fun openAppSettings(promise: Promise) {
    startSettings(
      Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", reactContext.packageName, null)
      ),
      promise
    )
  }

  @ReactMethod
  fun saveBackgroundConfig(token: String, apiUrl: String, devSerial: String, port: String, promise: Promise) {
    try {
      val prefs = reactContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
      // Every value is trimmed, and the API URL also loses its trailing slashes: " host/api// " is
      // stored as "host/api". apply writes to disk asynchronously, so the promise resolves before
      // the file is written.
      prefs.edit()
        .putString("token", token.trim())
        .putString("api_url", apiUrl.trim().trimEnd('/'))
        .putString("dev_serial", devSerial.trim())
        .putString("port", port.trim())
        .apply()
      promise.resolve(true)
    } catch (e: Exception) {
      promise.reject("SAVE_CONFIG_ERROR", e.message, e)
    }
  }

  @ReactMethod
  fun clearBackgroundConfig(promise: Promise) {
    try {
      // Only token and api_url are removed; dev_serial, port, the enabled flag and the event log
      // stay.
      reactContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        .edit()
        .remove("token")
        .remove("api_url")
        .apply()
      promise.resolve(true)
    } catch (e: Exception) {
      promise.reject("CLEAR_CONFIG_ERROR", e.message, e)
    }
  }

  @ReactMethod
  fun isServiceEnabled(promise: Promise) {
    val prefs = reactContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    // An unset flag reads as true, so the service counts as enabled until false is stored.
    promise.resolve(prefs.getBoolean("enabled", true))
  }

  @ReactMethod
  fun setServiceEnabled(enabled: Boolean, promise: Promise) {
    try {
      reactContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        .edit()
        .putBoolean("enabled", enabled)
        .apply()
      promise.resolve(enabled)
    } catch (e: Exception) {
      promise.reject("SET_ENABLED_ERROR", e.message, e)
    }
  }

  @ReactMethod
  fun getCallEventLog(promise: Promise) {
    try {
      val prefs = reactContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
      // The stored string is returned unparsed, with "[]" when the key is absent, so the
      // JavaScript side must parse it.
      promise.resolve(prefs.getString(KEY_CALL_EVENT_LOG, "[]") ?: "[]")
    } catch (e: Exception) {
      promise.reject("CALL_EVENT_LOG_ERROR", e.message, e)
    }
  }

  @ReactMethod
  fun clearCallEventLog(promise: Promise) {
    reactContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
      .edit()
      .remove(KEY_CALL_EVENT_LOG)
      .apply()
    promise.resolve(true)
  }

  @ReactMethod
  fun sendTestCall(promise: Promise) {
    // The application context is captured for the worker thread, and the promise is resolved from
    // that thread.
    val appContext = reactContext.applicationContext
    Thread { runTestCall(appContext, promise) }.start()
  }

  companion object {
    private const val PREFS_NAME = "echo_caller_config"
    private const val KEY_CALL_EVENT_LOG = "call_event_log"

    /**
     * Passes a fixed test number and label to simulateIncomingCall with userTriggered false and
     * trigger "test", then resolves with its return value.
     */
    fun runTestCall(context: Context, promise: Promise) {
      try {
        promise.resolve(
          PhoneUtils.simulateIncomingCall(
            context,
            "+905551234567",
            "Test Arama",
            userTriggered = false,
            trigger = "test"
          )
        )
      } catch (e: Exception) {
        promise.reject("TEST_CALL_ERROR", e.message, e)
      }
    }
  }
}
