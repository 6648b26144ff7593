/*
 * Positions and sizes a fixed set of views as fractions of the available width and height. One
 * static method first scales every view through the layout helper, then overwrites left, top,
 * width and height for each named view, so these fractions replace the scaled bounds. Views are
 * looked up by lowercase string keys in the supplied map.
 */
package Valida.cais.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_3 {

    /**
     * Each bound is a fraction of w or h, truncated toward zero by the int cast; with w = 720,
     * 0.15*w gives 108. A key absent from vs makes get return null and the call throw
     * NullPointerException.
     */
    public static void LS_general(BA ba, View v, LayoutValues lv, Map pbs,
            Map<String,LayoutBuilder.ViewWrapperAndAnchor> vs, int w, int h, float s) throws Exception {
        // The rate is set before scaleAll so that the scaling pass uses 0.3.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(vs);
        // Fills the lower area from 0.35h down to 1.0h (0.35 + 0.65), and from 0.15w to 0.95w.
        vs.get("viewreservas").vw.setLeft((int)(0.15*w));
        vs.get("viewreservas").vw.setTop((int)(0.35*h));
        vs.get("viewreservas").vw.setWidth((int)(0.8*w));
        vs.get("viewreservas").vw.setHeight((int)(0.65*h));
        // la3, la2 and la1 form one column at 0.15w, with tops 0.06h apart and heights of 0.05h,
        // leaving 0.01h gaps.
        vs.get("la3").vw.setLeft((int)(0.15*w));
        vs.get("la3").vw.setTop((int)(0.1*h));
        vs.get("la3").vw.setWidth((int)(0.25*w));
        vs.get("la3").vw.setHeight((int)(0.05*h));
        vs.get("la2").vw.setLeft((int)(0.15*w));
        vs.get("la2").vw.setTop((int)(0.16*h));
        vs.get("la2").vw.setWidth((int)(0.25*w));
        vs.get("la2").vw.setHeight((int)(0.05*h));
        vs.get("la1").vw.setLeft((int)(0.15*w));
        vs.get("la1").vw.setTop((int)(0.22*h));
        vs.get("la1").vw.setWidth((int)(0.25*w));
        vs.get("la1").vw.setHeight((int)(0.05*h));
        // la4 spans the full width as a strip at the top edge.
        vs.get("la4").vw.setLeft((int)(0.0*w));
        vs.get("la4").vw.setTop((int)(0.0*h));
        vs.get("la4").vw.setWidth((int)(1.0*w));
        vs.get("la4").vw.setHeight((int)(0.05*h));
        vs.get("la5").vw.setLeft((int)(0.53*w));
        vs.get("la5").vw.setTop((int)(0.22*h));
        vs.get("la5").vw.setWidth((int)(0.32*w));
        vs.get("la5").vw.setHeight((int)(0.05*h));
        // la6 starts at 0.86w, just past where la5 ends (0.53 + 0.32 = 0.85).
        vs.get("la6").vw.setLeft((int)(0.86*w));
        vs.get("la6").vw.setTop((int)(0.22*h));
        vs.get("la6").vw.setWidth((int)(0.08*w));
        vs.get("la6").vw.setHeight((int)(0.05*h));
        // These three labels share the tops of la3, la2 and la1 and sit at 0.41w, just right of
        // that column's edge at 0.40w.
        vs.get("labelres").vw.setLeft((int)(0.41*w));
        vs.get("labelres").vw.setTop((int)(0.1*h));
        vs.get("labelres").vw.setWidth((int)(0.08*w));
        vs.get("labelres").vw.setHeight((int)(0.05*h));
        vs.get("labelvalidos").vw.setLeft((int)(0.41*w));
        vs.get("labelvalidos").vw.setTop((int)(0.16*h));
        vs.get("labelvalidos").vw.setWidth((int)(0.08*w));
        vs.get("labelvalidos").vw.setHeight((int)(0.05*h));
        vs.get("labelvalidados").vw.setLeft((int)(0.41*w));
        vs.get("labelvalidados").vw.setTop((int)(0.22*h));
        vs.get("labelvalidados").vw.setWidth((int)(0.08*w));
        vs.get("labelvalidados").vw.setHeight((int)(0.05*h));
        vs.get("atualiza").vw.setLeft((int)(0.63*w));
        vs.get("atualiza").vw.setTop((int)(0.1*h));
        vs.get("atualiza").vw.setWidth((int)(0.27*w));
        vs.get("atualiza").vw.setHeight((int)(0.07*h));
        // agu and emb share the row at 0.28h, each 0.38w wide; agu ends at 0.53w and emb runs from
        // 0.57w to 0.95w.
        vs.get("agu").vw.setLeft((int)(0.15*w));
        vs.get("agu").vw.setTop((int)(0.28*h));
        vs.get("agu").vw.setWidth((int)(0.38*w));
        vs.get("agu").vw.setHeight((int)(0.05*h));
        vs.get("emb").vw.setLeft((int)(0.57*w));
        vs.get("emb").vw.setTop((int)(0.28*h));
        vs.get("emb").vw.setWidth((int)(0.38*w));
        vs.get("emb").vw.setHeight((int)(0.05*h));
    }
}
