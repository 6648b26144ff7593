// Stand-in for the B4A runtime: modal dialogs. show() returns only when the dialog is closed, handling the
// main thread's other messages meanwhile, as B4A's Msgbox does.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> open = new ArrayList<>();

    public static void show(Dialog dialog) {
        dialog.show();
        open.add(dialog);
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (dialog.isShowing()) {
                Message m = (Message) next.invoke(queue);
                if (m == null)
                    break;
                m.getTarget().dispatchMessage(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            open.remove(dialog);
        }
    }

    /** Closes the open modal dialogs (the activity is pausing). */
    public static void dismiss(boolean onlyMsgboxes) {
        isDismissing = true;
        for (Dialog d : new ArrayList<>(open))
            d.dismiss();
    }
}
