package tr.eldanor.caller

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import android.telephony.TelephonyManager
import CallServer
import com.facebook.react.bridge.ReactApplicationContext
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.eldanor.caller.WhatsAppCallNotificationService.Companion.extractPhoneNumber
import unnamed.PhoneUtils

@RunWith(RobolectricTestRunner::class)
class CallReportingTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private lateinit var server: CallServer
  private lateinit var module: PhoneStateModule

  @Before fun setUp() {
    server = CallServer.start(0, "secret")
    module = PhoneStateModule(ReactApplicationContext(app))
    configure("secret")
  }

  @After fun tearDown() = server.stop()

  private fun configure(token: String) = module.saveBackgroundConfig(token, server.url(), "SERIAL-1", "2", JsPromise())

  private fun log(): JSONArray = JSONArray(JsPromise().also(module::getCallEventLog).value as String)

  private fun awaitLog(size: Int): JSONArray {
    val end = System.currentTimeMillis() + 5000
    while (log().length() < size && System.currentTimeMillis() < end) Thread.sleep(20)
    return log().also { assertEquals(size, it.length()) }
  }

  private fun ring(state: String, number: String?): Intent = sendPhoneState(app, state, number)

  private fun pendingResultFinished(intent: Intent): Boolean {
    val receiver = shadowOf(app).getReceiversForIntent(intent).single { it is BackgroundCallReceiver }
    return shadowOf(shadowOf(receiver).originalPendingResult).future.get(5, TimeUnit.SECONDS) != null
  }

  private fun WhatsAppCallNotificationService.post(title: String, text: String, category: String? = Notification.CATEGORY_CALL) {
    val n = Notification.Builder(app, "calls").setContentTitle(title).setContentText(text).setCategory(category).build()
    onNotificationPosted(StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0, n, Process.myUserHandle(), null, 0L))
  }

  private fun sent(index: Int) = JSONObject(server.calls[index])

  @Test fun ringingBroadcastIsSentAndFinishesPendingResult() {
    val intent = ring(TelephonyManager.EXTRA_STATE_RINGING, "05551234567")
    assertEquals("sent", awaitLog(1).getJSONObject(0).getString("outcome"))
    assertEquals("05551234567", sent(0).getString("number"))
    assertEquals("SERIAL-1", sent(0).getString("dev_serial"))
    assertEquals("phone_state", sent(0).getString("trigger"))
    assertTrue(pendingResultFinished(intent))
  }

  @Test fun whatsAppCallsWithNumberOrContactNameAreSent() {
    val service = Robolectric.setupService(WhatsAppCallNotificationService::class.java)
    service.post("+90 555 123 45 67", "Incoming voice call")
    service.post("Ayşe", "SİZİ ARIYOR", category = null)
    service.post("Can", "Incoming voice call", category = null)
    service.post("Ece", "SIZI ARIYOR", category = null)
    awaitLog(4)
    assertEquals(listOf("+90 555 123 45 67", null), (0..1).map { sent(it).opt("number").takeIf { n -> n != JSONObject.NULL } })
    assertEquals(listOf("Ayşe", "Can", "Ece"), (1..3).map { sent(it).getString("name") })
    assertEquals("whatsapp", sent(1).getString("trigger"))
  }

  @Test fun sendTestCallResolvesWithOutcomeAndIsLogged() {
    val result = JsPromise()
    module.sendTestCall(result)
    assertTrue(result.done.await(5, TimeUnit.SECONDS))
    assertEquals("sent", result.value)
    assertEquals("+905551234567", sent(0).getString("number"))
    assertEquals("test", awaitLog(1).getJSONObject(0).getString("trigger"))
  }

  @Test fun missedCallsMessagesAndOffhookSendNothing() {
    val service = Robolectric.setupService(WhatsAppCallNotificationService::class.java)
    service.post("+90 555 123 45 67", "Missed voice call")
    service.post("+90 555 123 45 67", "MISSED VOICE CALL")
    service.post("+90 555 123 45 67", "See you at 5", category = Notification.CATEGORY_MESSAGE)
    ring(TelephonyManager.EXTRA_STATE_OFFHOOK, "05551234567")
    service.post("Ayşe", "Incoming video call") // runs after the ones above on the service's single thread
    awaitLog(1)
    assertEquals(listOf("Ayşe"), server.calls.map { JSONObject(it).getString("name") })
  }

  @Test fun disabledUnconfiguredAndEmptyCallsAreSkipped() {
    module.setServiceEnabled(false, JsPromise())
    val intent = ring(TelephonyManager.EXTRA_STATE_RINGING, "05551234567")
    assertTrue(pendingResultFinished(intent))
    module.setServiceEnabled(true, JsPromise())
    assertEquals("skipped_no_caller", PhoneUtils.simulateIncomingCall(app, null, null, userTriggered = true, trigger = "test"))
    module.clearBackgroundConfig(JsPromise())
    assertEquals("skipped_unconfigured", PhoneUtils.simulateIncomingCall(app, "05551234567", null, userTriggered = true, trigger = "test"))
    assertEquals(
      listOf("skipped_disabled", "skipped_no_caller", "skipped_unconfigured"),
      awaitLog(3).let { log -> (0..2).map { log.getJSONObject(it).getString("outcome") } },
    )
    assertTrue(server.calls.isEmpty())
  }

  @Test fun wrongTokenIsRefusedAndLogged() {
    configure("wrong")
    assertEquals("failed: HTTP 401", PhoneUtils.simulateIncomingCall(app, "05551234567", null, userTriggered = false, trigger = "test"))
    assertEquals("failed: HTTP 401", awaitLog(1).getJSONObject(0).getString("outcome"))
    assertTrue(server.calls.isEmpty())
  }

  @Test fun numberValidity() {
    for (number in listOf("+90 555 123 45 67", "05551234567", "(0555) 123-45-67")) assertTrue(number, PhoneUtils.isValidNumber(number))
    for (text in listOf("Ayşe", "12", "Incoming voice call", "", "555+1234567")) assertFalse(text, PhoneUtils.isValidNumber(text))
    assertEquals("0555 123 45 67", "Ayşe 0555 123 45 67 calling".extractPhoneNumber())
    assertEquals(null, "Missed 12 calls".extractPhoneNumber())
  }
}
