package unnamed

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reports incoming calls to the server saved by PhoneStateModule.saveBackgroundConfig and appends
 * each handled call to the event log that PhoneStateModule.getCallEventLog returns.
 */
object PhoneUtils {
  // The same names as PhoneStateModule's private constants.
  private const val PREFS_NAME = "echo_caller_config"
  private const val KEY_CALL_EVENT_LOG = "call_event_log"
  private val numberPattern = Regex("""\+?[\d\s().-]+""")
  private val logLock = Any()

  /**
   * An optional leading "+", then only digits and the separators the notification pattern allows,
   * with 7 to 15 digits (E.164's most): "+90 555 123 45 67" passes, "Ayşe" and "12" don't.
   */
  @JvmStatic
  fun isValidNumber(text: String?): Boolean {
    val trimmed = text?.trim() ?: return false
    return numberPattern.matches(trimmed) && trimmed.count { it.isDigit() } in 7..15
  }

  /** Sends one call to the server, logs it and returns the outcome written to the log. */
  @JvmStatic
  fun simulateIncomingCall(
    context: Context,
    number: String?,
    name: String?,
    userTriggered: Boolean,
    trigger: String,
  ): String {
    val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    val token = prefs.getString("token", null)
    val apiUrl = prefs.getString("api_url", null)
    val outcome = when {
      !prefs.getBoolean("enabled", true) -> "skipped_disabled"
      token.isNullOrBlank() || apiUrl.isNullOrBlank() -> "skipped_unconfigured"
      number.isNullOrBlank() && name.isNullOrBlank() -> "skipped_no_caller"
      else -> post(
        "$apiUrl/incoming-call",
        token,
        JSONObject()
          .put("number", number ?: JSONObject.NULL)
          .put("name", name ?: JSONObject.NULL)
          .put("dev_serial", prefs.getString("dev_serial", null) ?: JSONObject.NULL)
          .put("port", prefs.getString("port", null) ?: JSONObject.NULL)
          .put("trigger", trigger)
          .put("userTriggered", userTriggered),
      )
    }
    val entry = JSONObject()
      .put("time", System.currentTimeMillis())
      .put("number", number ?: JSONObject.NULL)
      .put("name", name ?: JSONObject.NULL)
      .put("trigger", trigger)
      .put("outcome", outcome)
    synchronized(logLock) {
      val log = JSONArray(prefs.getString(KEY_CALL_EVENT_LOG, "[]") ?: "[]")
      prefs.edit().putString(KEY_CALL_EVENT_LOG, log.put(entry).toString()).apply()
    }
    return outcome
  }

  private fun post(url: String, token: String, body: JSONObject): String =
    try {
      val connection = URL(url).openConnection() as HttpURLConnection
      try {
        connection.requestMethod = "POST"
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        val code = connection.responseCode
        if (code in 200..299) "sent" else "failed: HTTP $code"
      } finally {
        connection.disconnect()
      }
    } catch (e: Exception) {
      "failed: $e"
    }
}
