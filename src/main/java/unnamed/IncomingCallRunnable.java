package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Reports one incoming call off the main thread. Kind 0 is a phone RINGING from the receiver, whose
 * PendingResult is finished afterwards; kind 1 is a WhatsApp call notification.
 */
public final class IncomingCallRunnable implements Runnable {
  public final int kind;
  private final Context context;
  private final String number;
  private final String displayName;
  private final BroadcastReceiver.PendingResult pendingResult;

  public IncomingCallRunnable(Context context, String number, BroadcastReceiver.PendingResult pendingResult, int kind) {
    this.kind = kind;
    this.context = context;
    this.number = number;
    this.displayName = null;
    this.pendingResult = pendingResult;
  }

  public IncomingCallRunnable(Context context, String number, String displayName) {
    this.kind = 1;
    this.context = context;
    this.number = number;
    this.displayName = displayName;
    this.pendingResult = null;
  }

  @Override
  public void run() {
    if (kind != 0) {
      PhoneUtils.simulateIncomingCall(context, number, displayName, false, "whatsapp");
      return;
    }
    try {
      PhoneUtils.simulateIncomingCall(context, number, null, false, "phone_state");
    } finally {
      pendingResult.finish();
    }
  }
}
