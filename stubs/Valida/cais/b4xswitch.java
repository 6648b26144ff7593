// Stand-in for the B4XSwitch library (XUI Views' switch custom view): a track with a knob drawn on its designer
// base panel; a click toggles it and raises <event>_ValueChanged (Value As Boolean).
package Valida.cais;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xswitch implements Common.DesignerCustomView {
    /**
     * The colours are fixed in this stub, while the library's switch takes its on and off colours
     * from designer properties.
     */
    public static final int ON_COLOR = 0xFF2E7D32, OFF_COLOR = 0xFF9E9E9E;
    public B4XViewWrapper _mbase;
    private BA ba;
    private String eventName;
    private boolean value;
    private Track track;

    /** The track (green when on, grey when off) with the white knob at its right end when on. */
    private class Track extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Track(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas c) {
            float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2;
            paint.setColor(value ? ON_COLOR : OFF_COLOR);
            c.drawRoundRect(0, h / 2 - r * 0.7f, w, h / 2 + r * 0.7f, r, r, paint);
            paint.setColor(Color.WHITE);
            c.drawCircle(value ? w - r : r, h / 2, r * 0.9f, paint);
        }
    }

    @Override
    public void _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        ViewGroup b = base.getObject();
        track = new Track(b.getContext());
        b.addView(track, new BALayout.LayoutParams(0, 0, -1, -1));
        if (props != null && props.IsInitialized() && props.ContainsKey("Value"))
            value = BA.ObjectToBoolean(props.Get("Value"));
        track.setOnClickListener(v -> {
            if (!v.isEnabled())
                return;
            _setvalue(!value);
            // The event goes through ba to that module and the callback given to _initialize is
            // ignored, unlike the library's switch, which calls the event sub in that callback.
            ba.raiseEvent(this, eventName + "_valuechanged", value);
        });
        b.setVisibility(lw.getObject().getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        _mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), b);
        _setenabled(lw.getObject().isEnabled());
        _setvalue(value);
    }

    public boolean _getvalue() {
        return value;
    }

    /** Sets the value without raising ValueChanged. */
    public void _setvalue(boolean value) {
        this.value = value;
        track.setActivated(value);
        track.invalidate();
    }

    public void _setenabled(boolean enabled) {
        _mbase.setEnabled(enabled);
        track.setEnabled(enabled);
        track.setAlpha(enabled ? 1f : 0.4f);
    }
}
