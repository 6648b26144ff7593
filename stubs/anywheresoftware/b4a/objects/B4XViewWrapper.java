// Stand-in for the B4A runtime: B4XView, a cross-platform wrapper of any view, with XUI and B4XBitmap.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.io.InputStream;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View view() {
        return (View) getObject();
    }

    /**
     * A view whose layout params are not BALayout ones gets new params at left 0 and top 0, so
     * getTop then gives 0 wherever the view was; B4A's B4XView reports the view's actual position.
     */
    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = view().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) lp;
        BALayout.LayoutParams p = new BALayout.LayoutParams(0, 0, lp == null ? view().getWidth() : lp.width,
                lp == null ? view().getHeight() : lp.height);
        view().setLayoutParams(p);
        return p;
    }

    public int getTop() {
        return params().top;
    }

    public int getWidth() {
        int w = params().width;
        return w >= 0 ? w : view().getWidth();
    }

    public int getHeight() {
        int h = params().height;
        return h >= 0 ? h : view().getHeight();
    }

    /** Moves and sizes the view (at once; the duration is not animated). */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        BALayout.LayoutParams p = params();
        p.left = left;
        p.top = top;
        p.width = width;
        p.height = height;
        view().setLayoutParams(p);
    }

    public void setVisible(boolean visible) {
        view().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return view().getVisibility() == View.VISIBLE;
    }

    public void setEnabled(boolean enabled) {
        view().setEnabled(enabled);
    }

    public void setText(CharSequence text) {
        ((TextView) view()).setText(text);
    }

    public String getText() {
        return ((TextView) view()).getText().toString();
    }

    /** An ImageView shows the bitmap; another view takes it as its background. */
    public void SetBitmap(Bitmap bitmap) {
        if (view() instanceof ImageView)
            ((ImageView) view()).setImageBitmap(bitmap);
        else
            view().setBackground(bitmap == null ? null : new BitmapDrawable(view().getResources(), bitmap));
    }

    public int getNumberOfViews() {
        return ((ViewGroup) view()).getChildCount();
    }

    public B4XViewWrapper GetView(int index) {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((ViewGroup) view()).getChildAt(index));
    }

    public void AddView(View child, int left, int top, int width, int height) {
        ((ViewGroup) view()).addView(child, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveViewFromParent() {
        if (view().getParent() instanceof ViewGroup)
            ((ViewGroup) view().getParent()).removeView(view());
    }

    /**
     * Goes through LayoutBuilder, which reads a JSON asset, where B4A reads a .bal layout file.
     */
    public LayoutValues LoadLayout(String layoutFile, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) view());
    }

    /**
     * An empty class here; B4A's B4XBitmap also gives the bitmap's Width and Height and methods
     * such as Resize, Crop and Rotate.
     */
    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {

    }

    public static class XUI {

        /** A new empty panel; it raises its events (if any) under the given name. */
        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
        }

        /** Loads an image file scaled to fit the given size. */
        public B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio)
                throws Exception {
            Bitmap b;
            try (InputStream in = Common.File.OpenInput(dir, fileName)) {
                b = BitmapFactory.decodeStream(in);
            }
            if (b == null)
                throw new RuntimeException("Cannot read the image " + fileName);
            int w = Math.max(1, width), h = Math.max(1, height);
            if (keepAspectRatio) {
                float scale = Math.min((float) w / b.getWidth(), (float) h / b.getHeight());
                w = Math.max(1, Math.round(b.getWidth() * scale));
                h = Math.max(1, Math.round(b.getHeight() * scale));
            }
            return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), Bitmap.createScaledBitmap(b, w, h, true));
        }
    }
}
