/*
 * Positions and sizes the views of one screen from the parent's pixel width and height. A single
 * static method first sets the B4A LayoutBuilder scale rate and scales every view in the supplied
 * map. It then overwrites the left, top, width and height of each named view in turn with fixed
 * fractions of width and height. The views map is the only state it touches, and every key it asks
 * for must be present. A few views read back the geometry of an earlier one, so the order of
 * assignments matters.
 */
package Valida.cais.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine; nothing is instantiated or kept between calls.
 */
public class LS_erro {
    /**
     * Every view is fetched by key; Map.get returns null for a missing key, so the following .vw
     * access would throw NullPointerException, leaving views placed before it moved and later ones
     * untouched. Each value is cast to int, which truncates toward zero.
     */
    public static void LS_general(BA ba, View rootPane, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                                  int width, int height, float scale) throws Exception {
            // The rate has to be set before scaleAll on the next line, since that call scales the
            // views using the rate set here.
            LayoutBuilder.setScaleRate(0.300); 

            // Scaling runs before any explicit placement, so each property assigned below replaces
            // the scaled value; only properties left unassigned keep what scaling produced.
            LayoutBuilder.scaleAll(views);

            // Positions and sizes are fractions of the parent's width and height
            views.get("label2").vw.setLeft((int)(0*width));
            views.get("label2").vw.setTop((int)(0*height));
            // Width is written as right edge minus left edge; 1 minus 0 spans the whole parent, so
            // a parent 720 wide gives 720, and 0.08 of a 1280 high parent gives 102.4, truncated
            // to 102.
            views.get("label2").vw.setWidth((int)((1)*width - (0)*width));
            views.get("label2").vw.setHeight((int)((0.08)*height - (0)*height));

            // panelsituacao covers a band from 0.12 to 0.82 of the height, inset 0.02 of the width
            // on each side (0.02 + 0.96 leaves 0.02 on the right).
            views.get("panelsituacao").vw.setLeft((int)((0.02)*width));
            views.get("panelsituacao").vw.setTop((int)((0.12)*height));
            views.get("panelsituacao").vw.setWidth((int)((0.96)*width));
            views.get("panelsituacao").vw.setHeight((int)((0.7)*height));

            // All fractions here use the same width and height arguments as the top-level views,
            // whichever view each one sits in.
            views.get("label20").vw.setLeft((int)((0)*width));
            views.get("label20").vw.setTop((int)((0)*height));
            views.get("label20").vw.setWidth((int)((1)*width - (0)*width));
            views.get("label20").vw.setHeight((int)((0.07)*height - (0)*height));

            // The caption and value rows below step down by 0.09 of the height (0.08, 0.17, 0.26),
            // each 0.07 high, so adjacent rows keep a 0.02 gap; captions sit at 0.03 of the width
            // and values at 0.32.
            views.get("label16").vw.setLeft((int)((0.03)*width));
            views.get("label16").vw.setTop((int)((0.08)*height));
            views.get("label16").vw.setWidth((int)((0.25)*width));
            views.get("label16").vw.setHeight((int)((0.07)*height));

            views.get("dataeve").vw.setLeft((int)((0.32)*width));
            views.get("dataeve").vw.setTop((int)((0.08)*height));
            views.get("dataeve").vw.setWidth((int)((0.25)*width));
            views.get("dataeve").vw.setHeight((int)((0.07)*height));

            views.get("label17").vw.setLeft((int)((0.03)*width));
            views.get("label17").vw.setTop((int)((0.17)*height));
            views.get("label17").vw.setWidth((int)((0.25)*width));
            views.get("label17").vw.setHeight((int)((0.07)*height));

            views.get("totpass").vw.setLeft((int)((0.32)*width));
            views.get("totpass").vw.setTop((int)((0.17)*height));
            views.get("totpass").vw.setWidth((int)((0.25)*width));
            views.get("totpass").vw.setHeight((int)((0.07)*height));

            views.get("label18").vw.setLeft((int)((0.03)*width));
            views.get("label18").vw.setTop((int)((0.26)*height));
            views.get("label18").vw.setWidth((int)((0.25)*width));
            views.get("label18").vw.setHeight((int)((0.07)*height));

            views.get("totbor").vw.setLeft((int)((0.32)*width));
            views.get("totbor").vw.setTop((int)((0.26)*height));
            views.get("totbor").vw.setWidth((int)((0.25)*width));
            views.get("totbor").vw.setHeight((int)((0.07)*height));

            // label19 is thinner (0.05) and almost full width (0.91), ending at 0.40 of the
            // height; comanview below starts 0.02 lower at 0.42 and runs 0.25 high, down to 0.67.
            views.get("label19").vw.setLeft((int)((0.03)*width));
            views.get("label19").vw.setTop((int)((0.35)*height));
            views.get("label19").vw.setWidth((int)((0.91)*width));
            views.get("label19").vw.setHeight((int)((0.05)*height));

            views.get("comanview").vw.setLeft((int)((0.03)*width));
            views.get("comanview").vw.setTop((int)((0.42)*height));
            views.get("comanview").vw.setWidth((int)((0.9)*width));
            views.get("comanview").vw.setHeight((int)((0.25)*height));

            // zx1 has to be placed before but1 to but4 and sair, because they read its top and
            // height back to position themselves.
            views.get("zx1").vw.setLeft((int)((0.02)*width));
            views.get("zx1").vw.setTop((int)((0.1)*height));
            views.get("zx1").vw.setWidth((int)((0.96)*width));
            views.get("zx1").vw.setHeight((int)((0.7)*height));

            // b1, b2 and b3 share a row at 0.85 of the height, each 0.25 wide, at lefts 0.02, 0.37
            // and 0.73, so the last ends at 0.98 of the width.
            views.get("b1").vw.setLeft((int)((0.02)*width));
            views.get("b1").vw.setTop((int)((0.85)*height));
            views.get("b1").vw.setWidth((int)((0.25)*width));
            views.get("b1").vw.setHeight((int)((0.1)*height));

            views.get("b2").vw.setLeft((int)((0.37)*width));
            views.get("b2").vw.setTop((int)((0.85)*height));
            views.get("b2").vw.setWidth((int)((0.25)*width));
            views.get("b2").vw.setHeight((int)((0.1)*height));

            views.get("b3").vw.setLeft((int)((0.73)*width));
            views.get("b3").vw.setTop((int)((0.85)*height));
            views.get("b3").vw.setWidth((int)((0.25)*width));
            views.get("b3").vw.setHeight((int)((0.1)*height));

            views.get("but1").vw.setLeft((int)((0.02)*width));
            // The top is zx1's bottom edge plus a gap of 0.03 of the height; with height 1000,
            // zx1's top 100 and height 700 give 100 + 700 + 30 = 830. The getters return the
            // already truncated ints set for zx1, and the trailing minus 0 changes nothing.
            views.get("but1").vw.setTop((int)(views.get("zx1").vw.getTop() + views.get("zx1").vw.getHeight() + (0.03)*height - 0));
            views.get("but1").vw.setWidth((int)((0.3)*width));
            views.get("but1").vw.setHeight((int)((0.1)*height));

            views.get("but2").vw.setLeft((int)((0.68)*width));
            // Same bottom-of-zx1 rule as but1, so all four buttons share one row.
            views.get("but2").vw.setTop((int)(views.get("zx1").vw.getTop() + views.get("zx1").vw.getHeight() + (0.03)*height - 0));
            views.get("but2").vw.setWidth((int)((0.3)*width));
            views.get("but2").vw.setHeight((int)((0.1)*height));

            views.get("but3").vw.setLeft((int)((0.35)*width));
            views.get("but3").vw.setTop((int)(views.get("zx1").vw.getTop() + views.get("zx1").vw.getHeight() + (0.03)*height - 0));
            views.get("but3").vw.setWidth((int)((0.3)*width));
            views.get("but3").vw.setHeight((int)((0.1)*height));

            views.get("but4").vw.setLeft((int)((0.68)*width));
            views.get("but4").vw.setTop((int)(views.get("zx1").vw.getTop() + views.get("zx1").vw.getHeight() + (0.03)*height - 0));
            views.get("but4").vw.setWidth((int)((0.3)*width));
            views.get("but4").vw.setHeight((int)((0.1)*height));

            views.get("sair").vw.setLeft((int)((0.3)*width));
            // sair is anchored to zx1's top rather than its bottom: with height 1000, 100 + 500
            // gives a top of 600.
            views.get("sair").vw.setTop((int)(views.get("zx1").vw.getTop() + (0.5)*height));
            views.get("sair").vw.setWidth((int)((0.45)*width));
            views.get("sair").vw.setHeight((int)((0.1)*height));

            // panelvenda starts at the very top, and its height of 0.82 minus 0, minus 0 covers 82
            // percent of the parent, for example 820 of 1000 pixels.
            views.get("panelvenda").vw.setLeft((int)((0.02)*width));
            views.get("panelvenda").vw.setTop((int)((0)*height));
            views.get("panelvenda").vw.setWidth((int)((0.96)*width));
            views.get("panelvenda").vw.setHeight((int)((0.82-(0))*height - (0)*height));

            views.get("label5").vw.setLeft((int)((0)*width));
            views.get("label5").vw.setTop((int)((0)*height));
            views.get("label5").vw.setWidth((int)((1)*width - (0)*width));
            views.get("label5").vw.setHeight((int)((0.05)*height));

            // Rows in this group start at 0.08 and step by 0.07 of the height (0.08, 0.15, 0.22,
            // 0.29, 0.36, 0.43, 0.50), each 0.06 high; captions sit at 0.02 of the width and most
            // of their fields at 0.19.
            views.get("label3").vw.setLeft((int)((0.02)*width));
            views.get("label3").vw.setTop((int)((0.08)*height));
            views.get("label3").vw.setWidth((int)((0.15)*width));
            views.get("label3").vw.setHeight((int)((0.06)*height));

            views.get("label6").vw.setLeft((int)((0.56)*width));
            views.get("label6").vw.setTop((int)((0.08)*height));
            views.get("label6").vw.setWidth((int)((0.15)*width));
            views.get("label6").vw.setHeight((int)((0.06)*height));

            views.get("vagas").vw.setLeft((int)((0.73)*width));
            views.get("vagas").vw.setTop((int)((0.08)*height));
            views.get("vagas").vw.setWidth((int)((0.15)*width));
            views.get("vagas").vw.setHeight((int)((0.06)*height));

            views.get("label4").vw.setLeft((int)((0.02)*width));
            views.get("label4").vw.setTop((int)((0.15)*height));
            views.get("label4").vw.setWidth((int)((0.15)*width));
            views.get("label4").vw.setHeight((int)((0.06)*height));

            views.get("label12").vw.setLeft((int)((0.02)*width));
            views.get("label12").vw.setTop((int)((0.22)*height));
            views.get("label12").vw.setWidth((int)((0.15)*width));
            views.get("label12").vw.setHeight((int)((0.06)*height));

            views.get("label23").vw.setLeft((int)((0.02)*width));
            views.get("label23").vw.setTop((int)((0.29)*height));
            views.get("label23").vw.setWidth((int)((0.15)*width));
            views.get("label23").vw.setHeight((int)((0.06)*height));

            // label24 and doc pair up on the 0.29 row to the right of telefone, whose 0.29 width
            // ends at 0.48, just before label24 at 0.5.
            views.get("label24").vw.setLeft((int)((0.5)*width));
            views.get("label24").vw.setTop((int)((0.29)*height));
            views.get("label24").vw.setWidth((int)((0.15)*width));
            views.get("label24").vw.setHeight((int)((0.06)*height));

            views.get("label11").vw.setLeft((int)((0.02)*width));
            views.get("label11").vw.setTop((int)((0.36)*height));
            views.get("label11").vw.setWidth((int)((0.25)*width));
            views.get("label11").vw.setHeight((int)((0.06)*height));

            views.get("label13").vw.setLeft((int)((0.02)*width));
            views.get("label13").vw.setTop((int)((0.43)*height));
            views.get("label13").vw.setWidth((int)((0.25)*width));
            views.get("label13").vw.setHeight((int)((0.06)*height));

            views.get("label14").vw.setLeft((int)((0.02)*width));
            views.get("label14").vw.setTop((int)((0.5)*height));
            views.get("label14").vw.setWidth((int)((0.25)*width));
            views.get("label14").vw.setHeight((int)((0.06)*height));

            views.get("codigo").vw.setLeft((int)((0.19)*width));
            views.get("codigo").vw.setTop((int)((0.08)*height));
            views.get("codigo").vw.setWidth((int)((0.25)*width));
            views.get("codigo").vw.setHeight((int)((0.06)*height));

            views.get("agente").vw.setLeft((int)((0.19)*width));
            views.get("agente").vw.setTop((int)((0.15)*height));
            views.get("agente").vw.setWidth((int)((0.5)*width));
            views.get("agente").vw.setHeight((int)((0.06)*height));

            views.get("nome").vw.setLeft((int)((0.19)*width));
            views.get("nome").vw.setTop((int)((0.22)*height));
            views.get("nome").vw.setWidth((int)((0.5)*width));
            views.get("nome").vw.setHeight((int)((0.06)*height));

            views.get("telefone").vw.setLeft((int)((0.19)*width));
            views.get("telefone").vw.setTop((int)((0.29)*height));
            views.get("telefone").vw.setWidth((int)((0.29)*width));
            views.get("telefone").vw.setHeight((int)((0.06)*height));

            views.get("doc").vw.setLeft((int)((0.67)*width));
            views.get("doc").vw.setTop((int)((0.29)*height));
            views.get("doc").vw.setWidth((int)((0.28)*width));
            views.get("doc").vw.setHeight((int)((0.06)*height));

            // adu, mei and ise line up with the label11, label13 and label14 rows at 0.36, 0.43
            // and 0.5, in a narrow 0.08 column starting at 0.29.
            views.get("adu").vw.setLeft((int)((0.29)*width));
            views.get("adu").vw.setTop((int)((0.36)*height));
            views.get("adu").vw.setWidth((int)((0.08)*width));
            views.get("adu").vw.setHeight((int)((0.06)*height));

            views.get("mei").vw.setLeft((int)((0.29)*width));
            views.get("mei").vw.setTop((int)((0.43)*height));
            views.get("mei").vw.setWidth((int)((0.08)*width));
            views.get("mei").vw.setHeight((int)((0.06)*height));

            views.get("ise").vw.setLeft((int)((0.29)*width));
            views.get("ise").vw.setTop((int)((0.5)*height));
            views.get("ise").vw.setWidth((int)((0.08)*width));
            views.get("ise").vw.setHeight((int)((0.06)*height));

            // Each radio button row pairs a button at 0.42 with a field 0.2 wide: pgage and pgbor
            // at 0.74, while the third row's edittext7 sits further left at 0.64.
            views.get("radiobutton1").vw.setLeft((int)((0.42)*width));
            views.get("radiobutton1").vw.setTop((int)((0.36)*height));
            views.get("radiobutton1").vw.setWidth((int)((0.3)*width));
            views.get("radiobutton1").vw.setHeight((int)((0.06)*height));

            views.get("pgage").vw.setLeft((int)((0.74)*width));
            views.get("pgage").vw.setTop((int)((0.36)*height));
            views.get("pgage").vw.setWidth((int)((0.2)*width));
            views.get("pgage").vw.setHeight((int)((0.06)*height));

            views.get("radiobutton2").vw.setLeft((int)((0.42)*width));
            views.get("radiobutton2").vw.setTop((int)((0.43)*height));
            views.get("radiobutton2").vw.setWidth((int)((0.3)*width));
            views.get("radiobutton2").vw.setHeight((int)((0.06)*height));

            views.get("pgbor").vw.setLeft((int)((0.74)*width));
            views.get("pgbor").vw.setTop((int)((0.43)*height));
            views.get("pgbor").vw.setWidth((int)((0.2)*width));
            views.get("pgbor").vw.setHeight((int)((0.06)*height));

            views.get("radiobutton3").vw.setLeft((int)((0.42)*width));
            views.get("radiobutton3").vw.setTop((int)((0.5)*height));
            views.get("radiobutton3").vw.setWidth((int)((0.3)*width));
            views.get("radiobutton3").vw.setHeight((int)((0.06)*height));

            views.get("edittext7").vw.setLeft((int)((0.64)*width));
            views.get("edittext7").vw.setTop((int)((0.5)*height));
            views.get("edittext7").vw.setWidth((int)((0.2)*width));
            views.get("edittext7").vw.setHeight((int)((0.06)*height));

            // swiftbutton1 and vendebtn share a row at 0.58, each 0.4 wide and 0.1 high, with
            // vendebtn at 0.05 and swiftbutton1 at 0.55 of the width.
            views.get("swiftbutton1").vw.setLeft((int)((0.55)*width));
            views.get("swiftbutton1").vw.setTop((int)((0.58)*height));
            views.get("swiftbutton1").vw.setWidth((int)((0.4)*width));
            views.get("swiftbutton1").vw.setHeight((int)((0.1)*height));

            views.get("vendebtn").vw.setLeft((int)((0.05)*width));
            views.get("vendebtn").vw.setTop((int)((0.58)*height));
            views.get("vendebtn").vw.setWidth((int)((0.4)*width));
            views.get("vendebtn").vw.setHeight((int)((0.1)*height));

            // Only left and top are assigned for label41 and label1, so their width and height
            // stay as scaleAll left them.
            views.get("label41").vw.setLeft((int)((0.7)*width));
            views.get("label41").vw.setTop((int)((0.6)*height));

            views.get("label1").vw.setLeft((int)((0.7)*width));
            views.get("label1").vw.setTop((int)((0.65)*height));

            // status takes the bottom strip: a top of 0.95 plus a height of 0.05 reaches exactly
            // the full height, for example 950 to 1000.
            views.get("status").vw.setLeft((int)((0)*width));
            views.get("status").vw.setTop((int)((0.95)*height));
            views.get("status").vw.setWidth((int)((1)*width - (0)*width));
            views.get("status").vw.setHeight((int)((0.05)*height));

            // usuario occupies the right fifth of the same bottom strip as status, from 0.8 to 1.0
            // of the width.
            views.get("usuario").vw.setLeft((int)((0.8)*width));
            views.get("usuario").vw.setTop((int)((0.95)*height));
            views.get("usuario").vw.setWidth((int)((0.2)*width));
            views.get("usuario").vw.setHeight((int)((0.05)*height));

            views.get("portas").vw.setLeft((int)((0.4)*width));
            views.get("portas").vw.setTop((int)((0.42)*height));
            views.get("portas").vw.setWidth((int)((0.2)*width));
            views.get("portas").vw.setHeight((int)((0.05)*height));

            // butsenha, senha and labsenha share left 0.35 and width 0.3, which centres them
            // horizontally (0.35 + 0.3 + 0.35 = 1.0); senha and labsenha get identical rectangles
            // at 0.3, with butsenha lower at 0.5.
            views.get("butsenha").vw.setLeft((int)((0.35)*width));
            views.get("butsenha").vw.setTop((int)((0.5)*height));
            views.get("butsenha").vw.setWidth((int)((0.3)*width));
            views.get("butsenha").vw.setHeight((int)((0.1)*height));

            views.get("senha").vw.setLeft((int)((0.35)*width));
            views.get("senha").vw.setTop((int)((0.3)*height));
            views.get("senha").vw.setWidth((int)((0.3)*width));
            views.get("senha").vw.setHeight((int)((0.08)*height));

            views.get("labsenha").vw.setLeft((int)((0.35)*width));
            views.get("labsenha").vw.setTop((int)((0.3)*height));
            views.get("labsenha").vw.setWidth((int)((0.3)*width));
            views.get("labsenha").vw.setHeight((int)((0.08)*height));
    }
}
