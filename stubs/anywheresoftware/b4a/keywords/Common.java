// Stand-in for the B4A runtime: the keywords (Common) that the app's generated code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1f;
    public static WeakReference<Activity> currentActivity;

    /** A custom view that a layout creates: first _initialize, then DesignerCreateView with its placed base panel. */
    public interface DesignerCustomView {
        void _initialize(BA ba, Object callback, String eventName);

        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
    }

    /**
     * This stub ignores the id and the colour and logs only the message, whereas B4A shows a
     * LogColor message in its colour in the IDE's log.
     */
    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    /** The sub stops here; it resumes with the event's arguments when the event is raised. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        // This stub ignores senderFilter, so a matching event from any sender resumes the sub,
        // whereas B4A's Wait For with a sender filter resumes only for that sender.
        ba.waitFor(event, rs);
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** Shows a modal dialog and returns the pressed button: positive -1, cancel -3, negative -2. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                              Bitmap icon, BA ba) {
        // This stub never uses the icon argument, whereas B4A's Msgbox2 shows the bitmap beside
        // the title.
        final int[] result = {DialogInterface.BUTTON_NEGATIVE};
        DialogInterface.OnClickListener click = (d, which) -> result[0] = which;
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setCancelable(false);
        if (title.length() > 0)
            b.setTitle(title);
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        Msgbox.show(b.create());
        return result[0];
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * This stub's body is empty, so nothing is closed, whereas B4A's keyword closes the dialog
     * that ProgressDialogShow opened.
     */
    public static void ProgressDialogHide() {
    }

    /** Closes the app by finishing its activity; the host's process stays. */
    public static void ExitApplication() {
        // B4A's ExitApplication ends the process at once, whereas this stub only finishes the
        // activity held in currentActivity and does nothing when that reference is gone.
        Activity a = currentActivity == null ? null : currentActivity.get();
        if (a != null)
            a.finish();
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions,
                                       boolean groupingUsed) {
        NumberFormat f = NumberFormat.getInstance(BA.cul);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) throws Exception {
        return new String(data, start, length, Charset.forName(charset.equalsIgnoreCase("UTF8") ? "UTF-8" : charset));
    }

    public static int Asc(char c) {
        return c;
    }

    public static double Sqrt(double value) {
        return Math.sqrt(value);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    /** A percentage of the activity's width in pixels. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getLayoutParams().width * percent / 100);
    }

    public static class Colors {
        public static final int White = android.graphics.Color.WHITE, Black = android.graphics.Color.BLACK,
                Yellow = android.graphics.Color.YELLOW, Magenta = android.graphics.Color.MAGENTA,
                Transparent = android.graphics.Color.TRANSPARENT;

        public static int ARGB(int alpha, int r, int g, int b) {
            return android.graphics.Color.argb(alpha, r, g, b);
        }
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public static class Typeface {
        public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT;
        public static final int STYLE_BOLD_ITALIC = android.graphics.Typeface.BOLD_ITALIC;

        public static android.graphics.Typeface CreateNew(android.graphics.Typeface typeface, int style) {
            return android.graphics.Typeface.create(typeface, style);
        }
    }

    public static class DateTime {
        private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", BA.cul);

        public static long getNow() {
            return System.currentTimeMillis();
        }

        public static void setDateFormat(String pattern) {
            dateFormat = new SimpleDateFormat(pattern, BA.cul);
        }

        public static String Date(long ticks) {
            return dateFormat.format(new java.util.Date(ticks));
        }

        private static int get(long ticks, int field) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ticks);
            return c.get(field);
        }

        public static int GetDayOfMonth(long ticks) {
            return get(ticks, Calendar.DAY_OF_MONTH);
        }

        public static int GetMonth(long ticks) {
            return get(ticks, Calendar.MONTH) + 1;
        }

        public static int GetYear(long ticks) {
            return get(ticks, Calendar.YEAR);
        }

        public static int GetHour(long ticks) {
            return get(ticks, Calendar.HOUR_OF_DAY);
        }

        public static int GetMinute(long ticks) {
            return get(ticks, Calendar.MINUTE);
        }
    }

    /** Files: DirAssets names the app's assets, the other folders are real folders. */
    public static class File {
        public static final String ASSETS = "AssetsDir";

        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().toString();
        }

        public static String getDirRootExternal() {
            return Environment.getExternalStorageDirectory().toString();
        }

        public static String getDirAssets() {
            return ASSETS;
        }

        public static void MakeDir(String parent, String dir) {
            new java.io.File(parent, dir).mkdirs();
        }

        public static boolean Exists(String dir, String name) throws IOException {
            if (dir.equals(ASSETS))
                return java.util.Arrays.asList(BA.applicationContext.getAssets().list("")).contains(name.toLowerCase(BA.cul));
            return new java.io.File(dir, name).exists();
        }

        public static java.io.InputStream OpenInput(String dir, String name) throws IOException {
            if (dir.equals(ASSETS))
                return BA.applicationContext.getAssets().open(name.toLowerCase(BA.cul));
            return new java.io.FileInputStream(new java.io.File(dir, name));
        }

        public static String ReadString(String dir, String name) throws IOException {
            try (java.io.InputStream in = OpenInput(dir, name)) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        public static void WriteString(String dir, String name, String text) throws IOException {
            Files.write(new java.io.File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
