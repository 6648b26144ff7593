/*
 * Wraps a camera barcode-scanning view as a B4A custom view. Initialize or _initialize creates the
 * scanner view, and DesignerCreateView or AddToParent places it in a parent layout, with
 * DesignerCreateView also replacing the designer's placeholder panel. Position and size are read
 * and written through BALayout layout parameters, so those accessors need the view to be attached
 * first. startScanner registers this object as the result handler and starts the camera, and each
 * decoded barcode raises the "_scan_result" event before the preview resumes. The colour and size
 * setters write static fields, so every instance shares their values.
 */
package zalmevan;

import android.graphics.Color;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.google.zxing.Result;

import java.util.ArrayList;

import main.java.me.dm7.barcodescanner.core.ViewFinderView;
import main.java.me.dm7.barcodescanner.zxing.ZXingScannerView;

@BA.Author(value = "Github: Alex Sample, Wrapped by: Jamie Example")
@BA.ShortName(value = "ZxingBarcodeScanner")
@BA.Version(value = 1.00f)
public class zalmeVan extends ViewWrapper<ZXingScannerView> implements Common.DesignerCustomView, ZXingScannerView.ResultHandler {
    /**
     * Created in _initialize, so one of the initialize methods must run before any other member is
     * used.
     */
    private ZXingScannerView cv;
    private BA ba;
    private String eventName;

    private static final String CAMERA_ID = "CAMERA_ID";
    private static final String FLASH_STATE = "FLASH_STATE";
    private static final String AUTO_FOCUS_STATE = "AUTO_FOCUS_STATE";
    private static final String SELECTED_FORMATS = "SELECTED_FORMATS";

    private ArrayList<Integer> mSelectedIndices;
    private int mCameraId = -1;
    private boolean mFlash;
    private boolean mAutoFocus;

    /**
     * Last flash state requested through toggleFlash, starting off; it is not read back from the
     * camera.
     */
    private boolean flashOn = false;

    public static int borderColor = Color.GREEN;
    public static int maskColor = 0x88FF0000;
    public static int borderStrokeWidth = 2;
    public static int borderLineLength = 15;
    public static int laserColor = Color.RED;

    private ViewFinderView vfv;

    @Override
    public void Initialize(BA ba, String EventName) {
        _initialize(ba, null, EventName);
    }

    @Override
    public void _initialize(BA ba, Object TabHostWrapper, String EventName) {
        // The event prefix is lower-cased once here, and handleResult appends "_scan_result" to it
        // when it looks up and raises the event.
        this.eventName = EventName.toLowerCase(BA.cul);
        this.ba = ba;
        cv = new ZXingScannerView(ba.context);
        setObject(cv);
    }

    public void AddToParent(ViewGroup parent, int Left, int Top, int Width, int Height) {
        parent.addView(cv, new BALayout.LayoutParams(Left, Top, Width, Height));
    }

    @Override
    public void DesignerCreateView(PanelWrapper base,
                                   LabelWrapper lw,
                                   Map Props) {
        // The scanner is inserted into the placeholder panel's own parent at the panel's bounds,
        // and the panel is then removed.
        final ViewGroup parent = (ViewGroup) base.getObject().getParent();
        AddToParent(parent, base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
        base.RemoveView();
    }

    @Override
    public void setLeft(int Left) {
        ((BALayout.LayoutParams) cv.getLayoutParams()).left = Left;
        // Changing the layout parameters alone does not move the view; the parent must lay out
        // again. The same applies to the other setters.
        cv.getParent().requestLayout();
    }

    @Override
    public int getLeft() {
        return ((BALayout.LayoutParams) cv.getLayoutParams()).left;
    }

    @Override
    public void setTop(int Top) {
        ((BALayout.LayoutParams) cv.getLayoutParams()).top = Top;
        cv.getParent().requestLayout();
    }

    @Override
    public int getTop() {
        return ((BALayout.LayoutParams) cv.getLayoutParams()).top;
    }

    @Override
    public void setWidth(int Width) {
        ((BALayout.LayoutParams) cv.getLayoutParams()).width = Width;
        cv.getParent().requestLayout();
    }

    @Override
    public int getWidth() {
        return ((BALayout.LayoutParams) cv.getLayoutParams()).width;
    }

    @Override
    public void setHeight(int Height) {
        ((BALayout.LayoutParams) cv.getLayoutParams()).height = Height;
        cv.getParent().requestLayout();
    }

    @Override
    public int getHeight() {
        return ((BALayout.LayoutParams) cv.getLayoutParams()).height;
    }

    @Override
    public void handleResult(Result rawResult) {

        // Concatenating with the empty string turns a null text into the string "null" rather than
        // passing null on.
        String result = "" + rawResult.getText();
        String scanFormat = rawResult.getBarcodeFormat().toString();

        // The event is raised only when a matching sub exists; the preview resumes in either case.
        if (ba.subExists(eventName + "_scan_result")) {
            ba.raiseEvent2(ba, false, eventName + "_scan_result", true, result, scanFormat);

        }
        // The scanner stops after delivering a result, so without this call only the first barcode
        // would be read.
        cv.resumeCameraPreview(this);
    }

    public void startScanner(){
        cv.setResultHandler(this); // Register me as a handler for scan results
        // Autofocus is switched on every time scanning starts.
        cv.setAutoFocus(true); // Here I am enabling Auto Focus by Default
        cv.startCamera(); // Start Camera Preview
    }

    public void stopScanner(){
        cv.stopCamera();
    }

    public void setLaserColor(int laserColor) {
        zalmeVan.laserColor = laserColor;
    }

    public void setMaskColor(int maskColor) {
        zalmeVan.maskColor = maskColor;
    }

    public void setBorderColor(int borderColor) {
        zalmeVan.borderColor = borderColor;
    }

    public void setBorderStrokeWidth(int borderStrokeWidth) {
        zalmeVan.borderStrokeWidth = borderStrokeWidth;
    }

    public void setBorderLineLength(int borderLineLength) {
        zalmeVan.borderLineLength = borderLineLength;
    }

    public void toggleFlash() {
        // Flips the stored state and sends the new value to the camera, so the first call turns
        // the flash on.
        if (!flashOn) {
            flashOn = true;
            cv.setFlash(true);

        } else {
            flashOn = false;
            cv.setFlash(false);
        }
    }

}
