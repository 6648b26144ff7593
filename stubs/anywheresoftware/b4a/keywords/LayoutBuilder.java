// Stand-in for the B4A runtime: LoadLayout. A layout is a JSON file in the assets, <name>.json:
// {"views": [{"name", "type", "left", "top", "width", "height" (dip), "text", "textSize", "textColor", "color",
//   "hint", "checked", "visible", "enabled", "image", "event", "props", "views": [children of a Panel]}]}.
// type is Label, Button, EditText, CheckBox, RadioButton, Panel, ListView, Spinner, ImageView, or the class of a
// custom view. The views are created in their parents, their events wired under their event name (the name by
// default) and bound to the module's field _<name>; the designer script LS_<name> then places them, and last the
// custom views are created on their placed base panels.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate = 0.3;
    private static float scaleFactor = 1f;

    /** A view of a layout as its script sees it. */
    public static class ViewWrapperAndAnchor {
        /**
         * Only the view is kept here; B4A also keeps the view's horizontal and vertical anchor
         * settings in this class, and this loader reads no anchor keys from the layout.
         */
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    private static final HashMap<String, Class<?>> TYPES = new HashMap<>();

    static {
        TYPES.put("Label", LabelWrapper.class);
        TYPES.put("Button", ButtonWrapper.class);
        TYPES.put("EditText", EditTextWrapper.class);
        TYPES.put("CheckBox", CompoundButtonWrapper.CheckBoxWrapper.class);
        TYPES.put("RadioButton", CompoundButtonWrapper.RadioButtonWrapper.class);
        TYPES.put("Panel", PanelWrapper.class);
        TYPES.put("ListView", ListViewWrapper.class);
        TYPES.put("Spinner", SpinnerWrapper.class);
        TYPES.put("ImageView", ImageViewWrapper.class);
    }

    public static class ImageViewWrapper extends ConcreteViewWrapper {
        @Override
        protected View createView(android.content.Context context) {
            ImageView v = new ImageView(context);
            v.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return v;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales the designer bounds to this screen: the larger the screen than the designer's 320x480, the more. */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        // Only left, top, width and height are scaled here; B4A's AutoScaleAll also scales the
        // text size of the views that have one.
        float delta = 1f + (float) (scaleRate * (scaleFactor - 1f));
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * delta));
            v.vw.setTop((int) (v.vw.getTop() * delta));
            v.vw.setWidth((int) (v.vw.getWidth() * delta));
            v.vw.setHeight((int) (v.vw.getHeight() * delta));
        }
    }

    private static class Custom {
        Class<?> type;
        String name, event;
        PanelWrapper base;
        LabelWrapper label;
        Map props;
    }

    public static LayoutValues loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        String text;
        // Reads <name>.json from the assets; B4A's LoadLayout reads the designer's binary
        // <name>.bal file instead.
        try (InputStream in = Common.File.OpenInput(Common.File.ASSETS, name + ".json")) {
            text = new String(in.readAllBytes(), "UTF-8");
        }
        ViewGroup.LayoutParams plp = parent.getLayoutParams();
        LayoutValues lv = new LayoutValues();
        lv.Width = plp != null && plp.width >= 0 ? plp.width : parent.getWidth();
        lv.Height = plp != null && plp.height >= 0 ? plp.height : parent.getHeight();
        lv.Scale = Common.Density;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        ArrayList<Custom> customs = new ArrayList<>();
        create(new JSONObject(text).getJSONArray("views"), parent, ba, views, customs);
        String pack = ba.className.substring(0, ba.className.lastIndexOf('.'));
        Class<?> script = Class.forName(pack + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
        scaleFactor = (lv.Width + lv.Height) / (Common.Density * (320 + 480));
        // Only LS_general runs here; B4A also runs the script of the layout variant that best
        // matches the screen.
        script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
                java.util.Map.class, int.class, int.class, float.class)
                .invoke(null, ba, parent, lv, new HashMap<String, Object>(), views, lv.Width, lv.Height, lv.Scale);
        for (Custom c : customs) {
            Common.DesignerCustomView cv = (Common.DesignerCustomView) c.type.getDeclaredConstructor().newInstance();
            cv._initialize(ba, ba.activity, c.event);
            cv.DesignerCreateView(c.base, c.label, c.props);
            bind(ba, c.name, cv);
        }
        return lv;
    }

    private static void create(JSONArray list, ViewGroup parent, BA ba, java.util.Map<String, ViewWrapperAndAnchor> views,
                               ArrayList<Custom> customs) throws Exception {
        for (int i = 0; i < list.length(); i++) {
            JSONObject j = list.getJSONObject(i);
            String name = j.getString("name").toLowerCase(BA.cul), type = j.getString("type");
            String event = j.optString("event", name).toLowerCase(BA.cul);
            Class<?> wrapperType = TYPES.get(type);
            Field field = field(ba, name);
            boolean custom = wrapperType == null;
            if (custom) {
                Custom c = new Custom();
                c.type = Class.forName(type);
                c.name = name;
                c.event = event;
                c.base = new PanelWrapper();
                c.base.Initialize(ba, "");
                c.label = new LabelWrapper();
                c.label.Initialize(ba, "");
                c.props = new Map();
                c.props.Initialize();
                JSONObject props = j.optJSONObject("props");
                for (Iterator<String> k = props == null ? null : props.keys(); k != null && k.hasNext(); ) {
                    String key = k.next();
                    c.props.Put(key, props.get(key));
                }
                customs.add(c);
                configure(c.label, j);
                place(c.base, j, parent);
                views.put(name, new ViewWrapperAndAnchor(c.base));
                continue;
            }
            if (field != null && ViewWrapper.class.isAssignableFrom(field.getType()))
                wrapperType = field.getType();
            ViewWrapper<?> vw = (ViewWrapper<?>) wrapperType.getDeclaredConstructor().newInstance();
            vw.Initialize(ba, "");
            configure(vw, j);
            vw.innerInitialize(ba, event, true);
            place(vw, j, parent);
            views.put(name, new ViewWrapperAndAnchor(vw));
            if (field != null)
                field.set(ba.activity, vw);
            if (j.has("views"))
                create(j.getJSONArray("views"), (ViewGroup) vw.getObject(), ba, views, customs);
        }
    }

    private static Field field(BA ba, String name) {
        if (ba.activity == null)
            return null;
        try {
            return ba.activity.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static void bind(BA ba, String name, Object value) throws IllegalAccessException {
        Field f = field(ba, name);
        if (f != null && f.getType().isInstance(value))
            f.set(ba.activity, value);
    }

    private static int dip(JSONObject j, String key) {
        return (int) (j.optDouble(key, 0) * Common.Density);
    }

    private static void place(ViewWrapper<?> vw, JSONObject j, ViewGroup parent) {
        parent.addView(vw.getObject(), new BALayout.LayoutParams(dip(j, "left"), dip(j, "top"), dip(j, "width"),
                dip(j, "height")));
    }

    private static void configure(ViewWrapper<?> vw, JSONObject j) throws Exception {
        View v = vw.getObject();
        if (j.has("color"))
            v.setBackgroundColor(Color.parseColor(j.getString("color")));
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            t.setText(j.optString("text", ""));
            if (j.has("textSize"))
                t.setTextSize((float) j.getDouble("textSize"));
            if (j.has("textColor"))
                t.setTextColor(Color.parseColor(j.getString("textColor")));
            if (j.has("hint"))
                t.setHint(j.getString("hint"));
            if (j.has("checked") && v instanceof android.widget.CompoundButton)
                ((android.widget.CompoundButton) v).setChecked(j.getBoolean("checked"));
        }
        if (j.has("image") && v instanceof ImageView) {
            try (InputStream in = Common.File.OpenInput(Common.File.ASSETS, j.getString("image"))) {
                ((ImageView) v).setImageBitmap(BitmapFactory.decodeStream(in));
            }
        }
        vw.setVisible(j.optBoolean("visible", true));
        vw.setEnabled(j.optBoolean("enabled", true));
    }
}
