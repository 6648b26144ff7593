// Stand-in for the B4XDrawer library (a B4X class): a centre panel filling the parent and a left panel that slides
// in over it (with a dark shade behind) on a swipe from the left edge; swiping it left or tapping the shade closes it.
package Valida.cais;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdrawer {
    private BA ba;
    private String eventName;
    private Pane center, left;
    private View shade;
    private int width;
    private boolean open;

    /** A panel that watches horizontal swipes: the centre one opens the drawer, the left one closes it. */
    private class Pane extends BALayout {
        private final boolean isCenter;
        private float downX;
        private boolean tracking;

        Pane(Context context, boolean isCenter) {
            super(context);
            this.isCenter = isCenter;
        }

        /** Children still get the touch; it is taken from them only once the swipe is long enough. */
        private boolean swipe(MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    tracking = isCenter ? !open && downX < 20 * getResources().getDisplayMetrics().density : open;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    if (tracking && (isCenter ? dx : -dx) > width / 4f) {
                        tracking = false;
                        _setleftopen(isCenter);
                        return true;
                    }
                    return false;
                default:
                    tracking = false;
                    return false;
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            return swipe(e);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            return swipe(e) || tracking;
        }
    }

    public void _initialize(BA ba, Object callback, String eventName, B4XViewWrapper parent, int leftPanelWidth) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.width = leftPanelWidth;
        ViewGroup p = (ViewGroup) parent.getObject();
        ViewGroup.LayoutParams lp = p.getLayoutParams();
        int w = lp != null && lp.width >= 0 ? lp.width : p.getWidth();
        int h = lp != null && lp.height >= 0 ? lp.height : p.getHeight();
        center = new Pane(p.getContext(), true);
        p.addView(center, new BALayout.LayoutParams(0, 0, w, h));
        shade = new View(p.getContext());
        shade.setBackgroundColor(0x99000000);
        shade.setVisibility(View.GONE);
        shade.setOnClickListener(v -> _setleftopen(false));
        p.addView(shade, new BALayout.LayoutParams(0, 0, -1, -1));
        left = new Pane(p.getContext(), false);
        left.setBackgroundColor(0xFFFFFFFF);
        left.setVisibility(View.INVISIBLE);
        p.addView(left, new BALayout.LayoutParams(-leftPanelWidth, 0, leftPanelWidth, h));
    }

    public B4XViewWrapper _getcenterpanel() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), center);
    }

    public B4XViewWrapper _getleftpanel() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), left);
    }

    public boolean _getleftopen() {
        return open;
    }

    /** Shows the left panel at the left edge over the shade, or hides both; raises StateChanged (Open As Boolean). */
    public void _setleftopen(boolean value) {
        if (value == open)
            return;
        open = value;
        ((BALayout.LayoutParams) left.getLayoutParams()).left = open ? 0 : -width;
        left.requestLayout();
        left.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
        shade.setVisibility(open ? View.VISIBLE : View.GONE);
        if (open) {
            shade.bringToFront();
            left.bringToFront();
        }
        ba.raiseEvent(this, eventName + "_statechanged", open);
    }
}
