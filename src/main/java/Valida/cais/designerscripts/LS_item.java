/*
 * Lays out an item row as four equal columns across the parent's width. The static method sets the
 * B4A LayoutBuilder scale rate, then gives imageview1 to 4, label1 to 4 and label5 to 8 the left
 * edge and width of columns one to four in that order. Top and height are never assigned here, so
 * those keep their existing values.
 */
package Valida.cais.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine, with no state between calls.
 */
public class LS_item {
    public static void LS_general(BA ba, View rootPane, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                                  int width, int height, float scale) throws Exception {
            LayoutBuilder.setScaleRate(0.300); 

            // Four equal columns across the parent's width
            views.get("imageview1").vw.setLeft((int)((0)*width));
            // Width is right minus left, truncated after subtracting; with width 1001, every
            // column gets 250 pixels at lefts 0, 250, 500 and 750, so the four end at 1000 and the
            // last pixel stays uncovered.
            views.get("imageview1").vw.setWidth((int)((0.25)*width - (0)*width));

            views.get("imageview2").vw.setLeft((int)((0.25)*width));
            views.get("imageview2").vw.setWidth((int)((0.5)*width - (0.25)*width));

            views.get("imageview3").vw.setLeft((int)((0.5)*width));
            views.get("imageview3").vw.setWidth((int)((0.75)*width - (0.5)*width));

            views.get("imageview4").vw.setLeft((int)((0.75)*width));
            views.get("imageview4").vw.setWidth((int)((1)*width - (0.75)*width));

            views.get("label1").vw.setLeft((int)((0)*width));
            views.get("label1").vw.setWidth((int)((0.25)*width - (0)*width));

            views.get("label2").vw.setLeft((int)((0.25)*width));
            views.get("label2").vw.setWidth((int)((0.5)*width - (0.25)*width));

            views.get("label3").vw.setLeft((int)((0.5)*width));
            views.get("label3").vw.setWidth((int)((0.75)*width - (0.5)*width));

            views.get("label4").vw.setLeft((int)((0.75)*width));
            views.get("label4").vw.setWidth((int)((1)*width - (0.75)*width));

            views.get("label5").vw.setLeft((int)((0)*width));
            views.get("label5").vw.setWidth((int)((0.25)*width - (0)*width));

            views.get("label6").vw.setLeft((int)((0.25)*width));
            views.get("label6").vw.setWidth((int)((0.5)*width - (0.25)*width));

            views.get("label7").vw.setLeft((int)((0.5)*width));
            views.get("label7").vw.setWidth((int)((0.75)*width - (0.5)*width));

            views.get("label8").vw.setLeft((int)((0.75)*width));
            views.get("label8").vw.setWidth((int)((1)*width - (0.75)*width));
    }
}
