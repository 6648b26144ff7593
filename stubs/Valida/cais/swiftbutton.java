// Stand-in for the SwiftButton library (a B4X custom view compiled into the app): a coloured button drawn on its
// designer base panel, with a centred caption; a click raises <event>_Click.
package Valida.cais;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class swiftbutton implements Common.DesignerCustomView {
    public B4XViewWrapper _mbase;
    public B4XViewWrapper _xlbl;
    private BA ba;
    private String eventName;

    /** The base panel; its text is the caption's. */
    public class Base extends B4XViewWrapper {
        @Override
        public void setText(CharSequence text) {
            _xlbl.setText(text);
        }

        @Override
        public String getText() {
            return _xlbl.getText();
        }
    }

    @Override
    public void _initialize(BA ba, Object callback, String eventName) {
        // The callback argument is dropped in this stub, so a click later goes to the subs that ba
        // has registered, whereas a B4X custom view keeps the callback and raises its events on
        // that object.
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        ViewGroup b = base.getObject();
        TextView d = lw.getObject(), t = new TextView(b.getContext());
        t.setText(d.getText());
        t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, d.getTextSize());
        t.setTypeface(d.getTypeface());
        // a colour the designer set is plain; the theme's default is a state list
        t.setTextColor(d.getTextColors().isStateful() ? Color.WHITE : d.getCurrentTextColor());
        t.setGravity(Gravity.CENTER);
        b.addView(t, new BALayout.LayoutParams(0, 0, -1, -1));
        int color = 0xFF1565C0;
        if (d.getBackground() instanceof ColorDrawable)
            color = ((ColorDrawable) d.getBackground()).getColor();
        if (props != null && props.IsInitialized() && props.ContainsKey("color"))
            color = parseColor(props.Get("color"), color);
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{-android.R.attr.state_enabled}, shape(0xFF9E9E9E));
        bg.addState(new int[]{android.R.attr.state_pressed}, shape(Color.argb(Color.alpha(color),
                Color.red(color) * 3 / 5, Color.green(color) * 3 / 5, Color.blue(color) * 3 / 5)));
        bg.addState(new int[0], shape(color));
        b.setBackground(bg);
        b.setOnClickListener(v -> {
            if (v.isEnabled())
                ba.raiseEvent(this, eventName + "_click");
        });
        b.setVisibility(d.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        b.setEnabled(d.isEnabled());
        _mbase = AbsObjectWrapper.ConvertToWrapper(new Base(), b);
        _xlbl = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), t);
    }

    static int parseColor(Object o, int def) {
        if (o instanceof Number)
            return ((Number) o).intValue();
        try {
            String s = String.valueOf(o).trim();
            return s.startsWith("0x") || s.startsWith("0X") ? (int) Long.parseLong(s.substring(2), 16) : Color.parseColor(s);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }

    private static GradientDrawable shape(int color) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setCornerRadius(6 * Common.Density);
        return g;
    }

    public void _setenabled(boolean enabled) {
        _mbase.setEnabled(enabled);
    }
}
