/*
 * Tests the camera and scanner buttons, a scanner created in code, the image list, the designer
 * scripts and the side drawer, all on a logged-in main_2. loggedIn first registers a back camera
 * mounted at 90 degrees with ShadowCamera, so the app finds a device when it starts. Camera state
 * is read through reflection: camera1 for the camera that cameraexclass opened, and scannerCamera
 * for the scanner's current camera. Frames are NV21 buffers holding a QR code made with
 * QRCodeWriter, so the library's decoder runs on real pixel data.
 */
package Valida.cais;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import Valida.cais.designerscripts.*;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.*;
import main.java.me.dm7.barcodescanner.core.ViewFinderView;
import main.java.me.dm7.barcodescanner.zxing.ZXingScannerView;
import zalmevan.zalmeVan;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest extends AppHarness {
    /**
     * Set by _scan_scan_result and cleared before use, so a stale value from another test cannot
     * pass.
     */
    static String scanned;

    /** The sub raised by a scanner created in code with the event name "scan" (this class is its module). */
    public static void _scan_scan_result(String text, String format) {
        scanned = text + " " + format;
    }

    private static void press(B4XViewWrapper button) {
        click((View) button.getObject());
    }

    private main_2 loggedIn() throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90; // as on a phone: the sensor is mounted turned by 90 degrees
        ShadowCamera.addCameraInfo(0, info);
        writeSettings("100", "true");
        main_2 app = startApp();
        waitUntil(() -> m()._status.getText().contains("Conectado"), "connected");
        type(m()._senha, "1234");
        press(m()._butsenha._mbase);
        // but1 becomes visible only after login, so it serves as the signal that login is done.
        waitUntil(() -> m()._but1._mbase.getVisible(), "logged in");
        return app;
    }

    private static Camera camera1() { // the camera cameraexclass opened
        // Reads the private field of _camex that holds the opened camera.
        return (Camera) ReflectionHelpers.getField(m()._camex, "camera");
    }

    private static Camera scannerCamera(ZXingScannerView zx) { // null while stopped
        Object w = ReflectionHelpers.getField(zx, "mCameraWrapper");
        // The wrapper is null while the scanner is stopped, so null means no camera is held.
        return w == null ? null : ((me.dm7.barcodescanner.core.CameraWrapper) w).mCamera;
    }

    /** An NV21 frame of w x h as the back camera hands it on a portrait screen, the QR code of text in the middle. */
    private static byte[] frame(String text, int w, int h) throws Exception {
        // The QR side is two fifths of h. For 320 x 240 that is 96, the buffer is 320*240*3/2 =
        // 115200 bytes, left = (240-96)/2 = 72 and top = (320-96)/2 = 112. left uses h and top
        // uses w because the upright picture is h wide and w tall.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, h * 2 / 5, h * 2 / 5);
        byte[] f = new byte[w * h * 3 / 2];
        // The Y plane is filled light (235), and the chroma bytes after it are set to the neutral
        // 128.
        Arrays.fill(f, 0, w * h, (byte) 235);
        Arrays.fill(f, w * h, f.length, (byte) 128);
        int left = (h - qr.getWidth()) / 2, top = (w - qr.getHeight()) / 2;
        for (int r = 0; r < qr.getHeight(); r++)
            for (int c = 0; c < qr.getWidth(); c++)
                if (qr.get(c, r)) // the upright picture's pixel (col, row) lies at sensor (row, h - 1 - col)
                    f[(top + r) + (h - 1 - (left + c)) * w] = 16;
        return f;
    }

    @Test
    public void scannedTicketOpensForBoarding() throws Exception {
        main_2 app = loggedIn();
        ZXingScannerView zx = m()._zx1.getObject();
        press(m()._but1._mbase);
        // The first press asks for the camera permission. The test denies it and expects the
        // toast, and but4 then shows the situation panel.
        ShadowActivity.PermissionsRequest asked = shadowOf(app).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        app.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        waitUntil(() -> "No permission!".equals(ShadowToast.getTextOfLatestToast()), "No permission!");
        press(m()._but4._mbase);
        assertTrue(m()._panelsituacao.getVisible());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        press(m()._but1._mbase);
        // but1 reads "Stop" while camera1 runs.
        waitUntil(() -> m()._but1._mbase.getText().equals("Stop"), "startcamerashared");
        waitUntil(() -> camera1() != null && shadowOf(camera1()).isPreviewing(), "camera1 preview");
        Camera camera1 = camera1();
        press(m()._but4._mbase);
        press(m()._but1._mbase); // the next click releases it
        assertEquals("Start", m()._but1._mbase.getText());
        assertTrue(shadowOf(camera1).isReleased());

        // After camera1 is released, the scanner view is expected to show and to hold a camera.
        waitUntil(() -> zx.getVisibility() == View.VISIBLE && scannerCamera(zx) != null, "scanner started");
        // b1 toggles the torch, and a second press turns the flash mode back to off.
        press(m()._b1._mbase);
        assertTrue(zx.getFlash());
        assertEquals("torch", scannerCamera(zx).getParameters().getFlashMode());
        press(m()._b1._mbase);
        assertEquals("off", scannerCamera(zx).getParameters().getFlashMode());
        Camera first = scannerCamera(zx);
        // b3 stops the scanner, hides it and releases its camera. The wait after b2 also needs the
        // finder laid out, because decoding uses its framing rect.
        press(m()._b3._mbase);
        assertNotEquals(View.VISIBLE, zx.getVisibility());
        assertTrue(shadowOf(first).isReleased());
        press(m()._b2._mbase);
        waitUntil(() -> zx.getVisibility() == View.VISIBLE && scannerCamera(zx) != null
                && zx.getChildCount() == 2 && zx.getChildAt(1).getWidth() > 0, "scanner restarted, finder laid out");

        Camera camera = Camera.open();
        Camera.Parameters p = camera.getParameters();
        p.setPreviewSize(320, 240); // smaller than zx1, so the library maps its framing rect into the frame
        camera.setParameters(p);
        // The app drops the trailing X, so ticket 1001 is opened.
        zx.onPreviewFrame(frame("1001X", 320, 240), camera);
        waitUntil(() -> m()._panelvenda.getVisible() && m()._nome.getText().equals("Joao Silva"), "ticket 1001 opened");
        assertEquals("Embarcar", m()._vendebtn._xlbl.getText());
        assertNull(scannerCamera(zx)); // zx1_scan_result runs but4_click, which stops the scanner

        press(m()._b2._mbase);
        waitUntil(() -> scannerCamera(zx) != null, "scanner started again");
        Camera last = scannerCamera(zx);
        // Pausing the activity must hide the scanner and release its camera.
        controller.pause();
        assertNotEquals(View.VISIBLE, zx.getVisibility());
        assertTrue(shadowOf(last).isReleased());
    }

    private static void assertColor(int expected, int actual) {
        // Compares each of the four 8-bit channels with a tolerance of 2 and shows the actual
        // colour in hex on failure. For example, alpha 150 is checked at shift 24.
        for (int shift = 0; shift < 32; shift += 8)
            assertEquals(Integer.toHexString(actual), (expected >>> shift) & 255, (actual >>> shift) & 255, 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannerViewDrawsItsFinderAndRaisesScanResults() throws Exception {
        main_2 app = loggedIn();
        scanned = null;
        // zx1 sits at 2% and 10% of the center panel and takes 96% x 70% of it, with each value
        // cut to an int.
        int w = m()._ticket._getcenterpanel().getWidth(), h = m()._ticket._getcenterpanel().getHeight();
        assertArrayEquals(new int[] {(int) (0.02 * w), (int) (0.1 * h), (int) (0.96 * w), (int) (0.7 * h)},
                box(m()._zx1));
        assertEquals((int) (0.1 * h), m()._zx1.getObject().getTop());

        // A BA whose module is this class, so events the scanner raises reach the subs that
        // loadHtSubs finds here.
        BA ba = new BA(app, null, null, "", ScannerTest.class.getName());
        ba.loadHtSubs(ScannerTest.class);
        zalmeVan z = new zalmeVan();
        z.Initialize(ba, "scan");
        z.AddToParent((ViewGroup) m()._activity.getObject(), 10, 20, 200, 260);
        z.setLeft(30);
        z.setHeight(240);
        // The new left and height show only after a layout pass, so the test waits before
        // comparing with {30, 20, 200, 240}.
        waitUntil(() -> z.getObject().getLeft() == 30 && z.getObject().getHeight() == 240, "moved");
        assertArrayEquals(new int[] {30, 20, 200, 240}, box(z));

        z.startScanner();
        waitUntil(() -> scannerCamera(z.getObject()) != null && z.getObject().getChildCount() == 2
                && z.getObject().getChildAt(1).getWidth() > 0, "scanner started");
        ViewFinderView finder = (ViewFinderView) z.getObject().getChildAt(1);
        Rect r = finder.getFramingRect();
        // The bitmap has the view's 200 x 240 size, so framing-rect coordinates index it directly.
        Bitmap b = Bitmap.createBitmap(200, 240, Bitmap.Config.ARGB_8888);
        int laser = 0;
        for (int i = 0; i < 8; i++) { // the laser pulses: opaque one frame in eight
            b.eraseColor(0);
            finder.draw(new Canvas(b));
            int px = b.getPixel(r.centerX(), r.centerY());
            laser = Color.alpha(px) > Color.alpha(laser) ? px : laser;
        }
        // ViewFinderView.onDraw copies zalmeVan's colour and size statics to its paints, so these
        // colours are the ones the statics hold. The pixel at (1,1) lies in the mask.
        assertColor(Color.argb(150, 0, 0, 200), b.getPixel(1, 1)); // the mask
        // Ten pixels in from the framing rect's left edge and one above its top lies on the border
        // line.
        assertColor(Color.MAGENTA, b.getPixel(r.left + 10, r.top - 1)); // the border
        assertColor(Color.YELLOW, laser);

        Camera camera = scannerCamera(z.getObject());
        z.getObject().stopCameraPreview(); // as the library does before it hands a result over
        assertFalse(shadowOf(camera).isPreviewing());
        z.handleResult(new Result("1001X", null, null, BarcodeFormat.QR_CODE));
        // A scanner made in code passes the text on unchanged, with its trailing X. Handling the
        // result starts the preview again.
        assertEquals("1001X QR_CODE", scanned);
        assertTrue(shadowOf(camera).isPreviewing());
    }

    /** Answers the next InputDialog as a user does: types text into its field and presses the positive button. */
    private static void typeIntoNextDialog(String text) {
        // The thread waits, with no time limit, for a dialog other than this one to show, then
        // types into its first EditText and presses OK on the main thread.
        Object before = ShadowDialog.getLatestDialog();
        new Thread(() -> {
            while (ShadowDialog.getLatestDialog() == before || !ShadowDialog.getLatestDialog().isShowing())
                SystemClock.sleep(20);
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            new Handler(Looper.getMainLooper()).post(() -> {
                find(d.getWindow().getDecorView()).setText(text);
                d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            });
        }).start();
    }

    private static EditText find(View v) {
        // Searches depth-first and checks children before the view itself, returning the first
        // EditText found.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText t = find(((ViewGroup) v).getChildAt(i));
            if (t != null)
                return t;
        }
        return v instanceof EditText ? (EditText) v : null;
    }

    @Test
    public void imageRowsAndComandaDialogRunDirectly() throws Exception {
        loggedIn();
        main_2._swiftbutton2_click();
        // 300 rows exist, but only rows on screen get views, so row 299 stays empty. A row's views
        // 0-3 are images and views 4-7 are their labels.
        assertEquals(300, m()._clv1._getsize());
        waitUntil(() -> m()._clv1._getpanel(1).getNumberOfViews() > 0, "visible rows loaded");
        B4XViewWrapper row = m()._clv1._getpanel(1).GetView(0);
        for (int j = 0; j < 4; j++) {
            assertNotNull(((BitmapDrawable) ((ImageView) row.GetView(j).getObject()).getDrawable()).getBitmap());
            assertEquals("Image #" + (2 + j), row.GetView(j + 4).getText());
        }
        assertEquals(0, m()._clv1._getpanel(299).getNumberOfViews());

        typeIntoNextDialog("77");
        // The dialog helper was started first because the call does not return until the dialog is
        // answered.
        main_2._inputbox2();
        assertEquals("77", m()._edittext2.getText());
    }

    /**
     * Matches the signature of the designer scripts' static LS_general, so those methods can be
     * passed by reference.
     */
    interface Script {
        void run(BA ba, View v, LayoutValues lv, Map<String, Object> p, Map<String, ViewWrapperAndAnchor> views,
                 int w, int h, float s) throws Exception;
    }

    /** Runs the script with 1000 x 2000 on a plain view (at 100,200 300x400) for each name given or read. */
    private static Map<String, ViewWrapperAndAnchor> run(Script script, String... names) throws Exception {
        // Any name a script looks up gets a view made on first use: a LabelWrapper for names
        // starting with "label", a PanelWrapper otherwise, each at 100,200 with size 300 x 400.
        Map<String, ViewWrapperAndAnchor> views = new HashMap<>() {
            @Override
            public ViewWrapperAndAnchor get(Object name) {
                return computeIfAbsent((String) name, n -> {
                    ViewWrapper<?> vw = n.startsWith("label") ? new LabelWrapper() : new PanelWrapper();
                    vw.Initialize(m().activityBA, "");
                    vw.setLeft(100);
                    vw.setTop(200);
                    vw.setWidth(300);
                    vw.setHeight(400);
                    return new ViewWrapperAndAnchor(vw);
                });
            }
        };
        for (String n : names)
            views.get(n);
        // Runs with a 1000 x 2000 layout at scale 1, fresh layout values and no properties.
        script.run(m().activityBA, null, new LayoutValues(), new HashMap<>(), views, 1000, 2000, 1f);
        return views;
    }

    private static int[] box(ViewWrapper<?> vw) {
        return new int[] {vw.getLeft(), vw.getTop(), vw.getWidth(), vw.getHeight()};
    }

    @Test
    public void designerScriptsPlaceTheirViews() throws Exception {
        loggedIn();
        int w = m()._ticket._getcenterpanel().getWidth(), h = m()._ticket._getcenterpanel().getHeight();
        // but1's top sits 3% of the panel height below the bottom of zx1.
        assertEquals((int) (m()._zx1.getTop() + m()._zx1.getHeight() + 0.03 * h), m()._but1._mbase.getTop());
        assertArrayEquals(new int[] {0, (int) (0.95 * h), (int) (0.4 * w), (int) (0.05 * h)}, box(m()._status));
        int lw = m()._ticket._getleftpanel().getWidth(), lh = m()._ticket._getleftpanel().getHeight();
        assertArrayEquals(new int[] {(int) (0.15 * lw), (int) (0.35 * lh), (int) (0.8 * lw), (int) (0.65 * lh)},
                box(m()._viewreservas));
        PanelWrapper item = new PanelWrapper();
        item.Initialize(m().activityBA, "");
        ((ViewGroup) m()._activity.getObject()).addView(item.getObject(), new BALayout.LayoutParams(0, 0, 400, 100));
        item.LoadLayout("Item", m().activityBA);
        // In the Item layout loaded into a 400-wide panel, view 1 starts at 100 and is 100 wide,
        // and view 11 starts at 300.
        ViewGroup base = (ViewGroup) item.getObject().getChildAt(0);
        BALayout.LayoutParams image2 = (BALayout.LayoutParams) base.getChildAt(1).getLayoutParams();
        assertArrayEquals(new int[] {100, 100}, new int[] {image2.left, image2.width});
        assertEquals(300, ((BALayout.LayoutParams) base.getChildAt(11).getLayoutParams()).left); // label8

        // For 1000 x 2000, 2%, 10%, 96% and 70% give 20, 200, 960 and 1400. but1's top, 1660, is
        // 200 + 1400 + 3% of 2000.
        for (Script s : new Script[] {LS_erro::LS_general, LS_main_valido::LS_general, LS_mainbak::LS_general}) {
            Map<String, ViewWrapperAndAnchor> vs = run(s);
            assertArrayEquals(new int[] {20, 200, 960, 1400}, box(vs.get("zx1").vw));
            assertArrayEquals(new int[] {20, 1660, 300, 200}, box(vs.get("but1").vw));
            assertArrayEquals(new int[] {20, 0, 960, 1640}, box(vs.get("panelvenda").vw));
            assertEquals(280, vs.get("doc").vw.getWidth());
        }
        // LS_mainatual and LS_searchtemplate only scale, at rate 0.3, by the last loaded layout's size (Item's)
        float sf = ReflectionHelpers.getStaticField(LayoutBuilder.class, "scaleFactor");
        // With a scale factor of 2, for example, delta is 1.3 and the expected box is 130, 260,
        // 390, 520. The assertion below makes sure the factor differs from 1, so the check is not
        // trivial.
        float delta = 1 + (float) (0.3 * (sf - 1));
        assertNotEquals(1f, delta, 0.01f);
        int[] scaled = {(int) (100 * delta), (int) (200 * delta), (int) (300 * delta), (int) (400 * delta)};
        assertArrayEquals(scaled, box(run(LS_mainatual::LS_general, "panel1").get("panel1").vw));
        assertArrayEquals(scaled, box(run(LS_searchtemplate::LS_general, "panel1").get("panel1").vw));
    }

    private static void touch(View root, int action, float x) {
        long t = SystemClock.uptimeMillis();
        // Every event is at y = 200 with the current time, and each one is recycled after
        // dispatch.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, 200, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void drawerOpensWithASwipeFromTheLeftEdge() throws Exception {
        View root = loggedIn().getWindow().getDecorView();
        // A press 5 px from the left edge, moved in 30 px steps to 180, then released.
        touch(root, MotionEvent.ACTION_DOWN, 5);
        for (int x = 30; x <= 180; x += 30)
            touch(root, MotionEvent.ACTION_MOVE, x);
        touch(root, MotionEvent.ACTION_UP, 180);
        waitUntil(() -> m()._ticket._getleftopen(), "drawer open");
        assertTrue(m()._ticket._getleftpanel().getVisible());
        assertTrue(m()._viewreservas.getObject().isShown());

        touch(root, MotionEvent.ACTION_DOWN, root.getWidth() - 5); // on the shade, right of the panel
        touch(root, MotionEvent.ACTION_UP, root.getWidth() - 5);
        waitUntil(() -> !m()._ticket._getleftopen(), "drawer closed");
        assertFalse(m()._ticket._getleftpanel().getVisible());
    }
}
