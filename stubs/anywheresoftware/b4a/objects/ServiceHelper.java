// Stand-in for the B4A runtime: ServiceHelper, which starts the Starter service before an activity is created.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** The app has no Starter service, so there is nothing to wait for: true tells the activity to go on
         *  (it then posts its layout wait itself). */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean unused) {
            return true;
        }
    }
}
