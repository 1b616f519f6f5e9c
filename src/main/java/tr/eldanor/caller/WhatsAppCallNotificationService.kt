/*
 * Watches notifications posted by the two WhatsApp packages and picks out incoming calls. A
 * notification passes if its category is CALL or if its title or joined text holds an
 * incoming-call keyword. It is dropped if the text holds an ended or missed keyword. The phone
 * number comes from the title first, then the text. Each match is logged and queued as an
 * IncomingCallRunnable on one single-thread executor, so matches run one at a time in arrival
 * order until onDestroy shuts the executor down.
 */
package tr.eldanor.caller

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import java.util.Locale
import java.util.concurrent.Executors
import unnamed.IncomingCallRunnable
import unnamed.PhoneUtils

class WhatsAppCallNotificationService : NotificationListenerService() {
  private val executor = Executors.newSingleThreadExecutor()

  override fun onNotificationPosted(sbn: StatusBarNotification?) {
    val notificationStatus = sbn ?: return
    val packageName = notificationStatus.packageName ?: return
    if (
      packageName != "com.whatsapp" &&
      packageName != "com.whatsapp.w4b"
    ) {
      return
    }

    val notification = notificationStatus.notification ?: return
    val extras = notification.extras ?: return
    val title = extras.getCharSequence("android.title")?.toString()?.trim().orEmpty()
    // Non-null extras are joined with spaces and nulls are skipped: text "A" with subText "B"
    // gives "A B".
    val body = listOf(
      extras.getCharSequence("android.text")?.toString(),
      extras.getCharSequence("android.bigText")?.toString(),
      extras.getCharSequence("android.subText")?.toString(),
      extras.getCharSequence("android.infoText")?.toString(),
    )
      .filterNotNull()
      .joinToString(" ")
      .trim()

    val isCallCategory = notification.category == Notification.CATEGORY_CALL
    val hasCallKeyword = containsCallKeyword(body) || containsCallKeyword(title)
    if (!isCallCategory && !hasCallKeyword) return

    // Only the body is checked here, so a title alone never blocks a call; "ongoing" also drops
    // calls that are already in progress.
    if (body.isNotBlank() && containsAny(body, endedCallKeywords)) {
      return
    }

    val phoneNumber = title.extractPhoneNumber() ?: body.extractPhoneNumber()
    // The title is used as a name only when it is not a number, not blank and not a keyword: title
    // "Contact" with body "Incoming voice call" gives the name "Contact".
    val displayName = if (PhoneUtils.isValidNumber(title) || title.isBlank() || containsCallKeyword(title)) {
      null
    } else {
      title
    }
    Log.d(
      "WhatsAppCallListener",
      "WhatsApp call notification: title=" + title + " text=" + body + " number=" + phoneNumber + " name=" + displayName,
    )
    executor.execute(
      IncomingCallRunnable(applicationContext, phoneNumber, displayName),
    )
  }

  override fun onDestroy() {
    executor.shutdown()
    super.onDestroy()
  }

  companion object {
    /**
     * Matches an optional plus sign, a digit, at least eight digits, spaces, parentheses, dots or
     * hyphens, then a final digit, so at least ten characters; "+44 20 7946 0000" matches.
     */
    private val phoneNumberPattern = Regex("""(?:\+?\d[\d\s().-]{8,}\d)""")
    private val incomingCallKeywords = listOf(
      "incoming voice call",
      "incoming video call",
      "whatsapp voice call",
      "whatsapp video call",
      "gelen sesli arama",
      "gelen görüntülü arama",
      "gelen goruntulu arama",
      "sesli arama",
      "görüntülü arama",
      "goruntulu arama",
      "calling you",
      "is calling",
      "sizi arıyor",
      "sizi ariyor",
    )
    private val endedCallKeywords = listOf(
      "ongoing",
      "missed",
      "kaçırılan",
      "kacirilan",
      "ended",
      "sona erdi",
      "aramayı kaçırdınız",
      "aramayi kacirdiniz",
    )

    fun containsCallKeyword(text: String?): Boolean {
      if (text.isNullOrBlank()) return false
      return containsAny(text, incomingCallKeywords)
    }

    /**
     * Turkish lowercasing folds "SİZİ ARIYOR" to "sizi arıyor", matching the dotted and dotless
     * keywords; root lowercasing keeps a plain capital I as "i", as in "Incoming" or "SIZI ARIYOR".
     * A keyword matches if either form of the text holds it.
     */
    private fun containsAny(text: String, keywords: List<String>): Boolean {
      val lowered = listOf(Locale("tr", "TR"), Locale.ROOT).map { text.lowercase(it) }
      return keywords.any { keyword -> lowered.any { it.contains(keyword) } }
    }

    fun String?.extractPhoneNumber(): String? {
      if (isNullOrBlank()) return null
      if (PhoneUtils.isValidNumber(this)) return trim()
      // When the whole string is not valid, the first regex match is kept only if it also passes
      // isValidNumber; otherwise the result is null.
      return phoneNumberPattern.find(this)?.value?.takeIf(PhoneUtils::isValidNumber)
    }
  }
}
