package unnamed;

import android.content.Context;
import android.os.Process;

public final class Permissions {
    /** The platform's permission check for this process: PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
