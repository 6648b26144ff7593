// Stand-in for the CameraExClass class (a B4X class module, compiled into the app's package): opens the front or
// back camera with android.hardware.Camera, shows its preview in a panel and raises <event>_Ready (Success).
package Valida.cais;

import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.util.List;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

@SuppressWarnings("deprecation")
public class cameraexclass {
    private Camera camera;
    private Camera.Parameters parameters;
    private SurfaceView surface;
    private SurfaceHolder holder;
    private boolean initialized, previewing;

    public static class _camerasize {
        public boolean IsInitialized;
        public int Width, Height;
    }

    public static class _camerainfoandid {
        public boolean IsInitialized;
        public Object CameraInfo;
        public int Id;
    }

    /** Opens the camera facing the given way; Ready (True or False) is raised later on the main thread. */
    public void _initialize(final BA ba, PanelWrapper panel, boolean front, Object target, String eventName) {
        // The target argument is ignored in this stub: Ready is raised through ba to its module,
        // while the library's class calls the Ready sub in the given target.
        initialized = true;
        boolean ok = false;
        try {
            int id = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            int facing = front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            for (int i = 0; i < Camera.getNumberOfCameras() && id < 0; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing)
                    id = i;
            }
            // In this stub a missing camera fails at once, while the library's class first tries
            // the camera facing the other way.
            if (id < 0)
                throw new RuntimeException("No " + (front ? "front" : "back") + " camera");
            camera = Camera.open(id);
            if (camera == null)
                throw new RuntimeException("Camera " + id + " did not open");
            surface = new SurfaceView(ba.context);
            surface.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder h) {
                    holder = h;
                    showPreview();
                }

                @Override
                public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder h) {
                    holder = null;
                }
            });
            panel.AddView(surface, 0, 0, -1, -1);
            ok = true;
        } catch (Exception e) {
            Log.e("B4A", "Camera failed to open", e);
            _release();
        }
        final boolean success = ok;
        final String event = eventName.toLowerCase(BA.cul) + "_ready";
        BA.handler.post(() -> ba.raiseEvent(this, event, success));
    }

    /** Gives the camera the preview surface once it exists (restarting a preview that began before). */
    private void showPreview() {
        if (camera == null || holder == null)
            return;
        try {
            if (previewing)
                camera.stopPreview();
            camera.setPreviewDisplay(holder);
            if (previewing)
                camera.startPreview();
        } catch (Exception e) {
            Log.e("B4A", "Camera preview display", e);
        }
    }

    public boolean IsInitialized() {
        return initialized;
    }

    private Camera.Parameters params() {
        if (parameters == null)
            parameters = camera.getParameters();
        return parameters;
    }

    public void _setcontinuousautofocus() {
        List<String> modes = params().getSupportedFocusModes();
        // Only continuous-picture is tried here, while the library's class falls back to
        // continuous-video when continuous-picture is not supported.
        if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
            params().setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
    }

    public void _commitparameters() {
        try {
            if (parameters != null)
                camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.e("B4A", "Camera parameters", e);
        }
        parameters = null;
    }

    public void _startpreview() {
        showPreview();
        camera.startPreview();
        previewing = true;
    }

    public void _stoppreview() {
        if (camera != null)
            camera.stopPreview();
        previewing = false;
    }

    public _camerasize _getpreviewsize() {
        _camerasize s = new _camerasize();
        Camera.Size size = params().getPreviewSize();
        s.IsInitialized = true;
        if (size != null) {
            s.Width = size.width;
            s.Height = size.height;
        }
        return s;
    }

    /** Stops the preview, frees the camera and removes the preview view. */
    public void _release() {
        if (camera != null) {
            _stoppreview();
            camera.release();
            camera = null;
        }
        parameters = null;
        if (surface != null && surface.getParent() instanceof ViewGroup)
            ((ViewGroup) surface.getParent()).removeView(surface);
        surface = null;
        holder = null;
    }
}
