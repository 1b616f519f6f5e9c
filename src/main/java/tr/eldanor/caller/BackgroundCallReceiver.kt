/*
 * Handles phone-state broadcasts only when the state is RINGING. It reads the incoming number and
 * passes it, with the goAsync pending result, to an IncomingCallRunnable on a new thread. goAsync
 * keeps the broadcast open until finish is called on that pending result.
 */
package tr.eldanor.caller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import unnamed.IncomingCallRunnable

/**
 * Telefon çalmaya başladığında (RINGING) gelen numarayı arka planda işler.
 */
class BackgroundCallReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
    val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
    if (state != TelephonyManager.EXTRA_STATE_RINGING) return

    // EXTRA_INCOMING_NUMBER is deprecated and may be null, so the runnable can receive a null
    // number.
    @Suppress("DEPRECATION")
    val incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
    val pendingResult = goAsync()

    // İşlem main thread'i bloklamasın
    Thread(IncomingCallRunnable(context, incomingNumber, pendingResult, 0)).start()
  }
}
