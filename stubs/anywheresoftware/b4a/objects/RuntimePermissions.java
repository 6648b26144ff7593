// Stand-in for the B4A RuntimePermissions library: checks dangerous permissions and asks the user for them.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Process;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class RuntimePermissions {
    private static final int REQUEST_CODE = 0xB4A;
    public final String PERMISSION_CAMERA = "android.permission.CAMERA";

    public boolean Check(String permission) {
        return BA.applicationContext.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Granted: raises activity_permissionresult(permission, True) (posted). Otherwise the current activity asks
     *  the user, and its onRequestPermissionsResult raises the event with the answer. */
    public void CheckAndRequest(final BA ba, final String permission) {
        if (Check(permission)) {
            BA.handler.post(() -> ba.raiseEvent2(null, false, "activity_permissionresult", false, permission, Boolean.TRUE));
            return;
        }
        Activity activity = ba.activity != null ? ba.activity
                : Common.currentActivity == null ? null : Common.currentActivity.get();
        if (activity == null) {
            Log.w("B4A", "No activity to request " + permission);
            BA.handler.post(() -> ba.raiseEvent2(null, false, "activity_permissionresult", false, permission, Boolean.FALSE));
            return;
        }
        activity.requestPermissions(new String[]{permission}, REQUEST_CODE);
    }
}
