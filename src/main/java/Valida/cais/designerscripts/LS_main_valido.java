/*
 * Lays out a fixed set of named views by first scaling them all at rate 0.3 and then giving each
 * one a left, top, width and height as fractions of the width and height passed in. Every view is
 * looked up by its lowercase name in the views map, so that map must hold each name used here.
 * Each product is computed in double and cast to int, which truncates: for a 720 by 1280 area,
 * 0.96 of the width gives 691 pixels. Most bounds depend only on width and height, but the four
 * but views and sair read back zx1's assigned top and height, so zx1 must be placed before them.
 */
package Valida.cais.designerscripts;

/**
 * Holds only a static method and no fields, so the layout it applies depends solely on the
 * arguments of each call.
 */
public class LS_main_valido {

/**
 * Moves views in place and returns nothing; width and height are the reference area that every
 * fraction below is multiplied by. A name missing from views makes get return null, and the .vw
 * access then throws a NullPointerException, stopping the layout partway with earlier views
 * already moved.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map itemTemplates, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll runs so that call scales with 0.3.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling runs before any explicit bounds, so the setLeft, setTop, setWidth and setHeight calls
// that follow replace whatever position or size scaling gave those views.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// A factor of 1 spans the full width; adding 0d keeps each sum in double, so a 1280 height
		// times 0.1 gives 128.0 and casts to 128.
		views.get("label2").vw.setLeft((int)(0d + width * 0.0));views.get("label2").vw.setTop((int)(0d + height * 0.0));views.get("label2").vw.setWidth((int)(0d + width * 1));
		views.get("label2").vw.setHeight((int)(0d + height * 0.1));
		// A top of 0.12 and a height of 0.7 put this view's bottom at 0.82 of the area; for a
		// height of 1280 that is top 153 and height 896, ending at 1049.
		views.get("panelsituacao").vw.setLeft((int)(0d + width * 0.02));views.get("panelsituacao").vw.setTop((int)(0d + height * 0.12));
		views.get("panelsituacao").vw.setWidth((int)(0d + width * 0.96));
		views.get("panelsituacao").vw.setHeight((int)(0d + height * 0.7));
		views.get("label20").vw.setLeft((int)(0d + width * 0.0));views.get("label20").vw.setTop((int)(0d + height * 0.0));
		views.get("label20").vw.setWidth((int)(0d + width * 1));
		views.get("label20").vw.setHeight((int)(0d + height * 0.07));
		// Caption and value pairs form rows 0.09 of the height apart, at tops 0.08, 0.17 and 0.26,
		// each with a 0.25-wide caption at left 0.03 and a 0.25-wide value at left 0.32.
		views.get("label16").vw.setLeft((int)(0d + width * 0.03));views.get("label16").vw.setTop((int)(0d + height * 0.08));
		views.get("label16").vw.setWidth((int)(0d + width * 0.25));
		views.get("label16").vw.setHeight((int)(0d + height * 0.07));
		views.get("dataeve").vw.setLeft((int)(0d + width * 0.32));views.get("dataeve").vw.setTop((int)(0d + height * 0.08));
		views.get("dataeve").vw.setWidth((int)(0d + width * 0.25));
		views.get("dataeve").vw.setHeight((int)(0d + height * 0.07));
		views.get("label17").vw.setLeft((int)(0d + width * 0.03));views.get("label17").vw.setTop((int)(0d + height * 0.17));
		views.get("label17").vw.setWidth((int)(0d + width * 0.25));
		views.get("label17").vw.setHeight((int)(0d + height * 0.07));
		views.get("totpass").vw.setLeft((int)(0d + width * 0.32));views.get("totpass").vw.setTop((int)(0d + height * 0.17));
		views.get("totpass").vw.setWidth((int)(0d + width * 0.25));
		views.get("totpass").vw.setHeight((int)(0d + height * 0.07));
		views.get("label18").vw.setLeft((int)(0d + width * 0.03));views.get("label18").vw.setTop((int)(0d + height * 0.26));
		views.get("label18").vw.setWidth((int)(0d + width * 0.25));
		views.get("label18").vw.setHeight((int)(0d + height * 0.07));
		views.get("totbor").vw.setLeft((int)(0d + width * 0.32));views.get("totbor").vw.setTop((int)(0d + height * 0.26));
		views.get("totbor").vw.setWidth((int)(0d + width * 0.25));
		views.get("totbor").vw.setHeight((int)(0d + height * 0.07));
		// label19 at 0.35 and comanview at 0.42 follow the three rows, and comanview's 0.25 height
		// ends it at 0.67 of the height.
		views.get("label19").vw.setLeft((int)(0d + width * 0.03));views.get("label19").vw.setTop((int)(0d + height * 0.35));
		views.get("label19").vw.setWidth((int)(0d + width * 0.91));
		views.get("label19").vw.setHeight((int)(0d + height * 0.05));
		views.get("comanview").vw.setLeft((int)(0d + width * 0.03));views.get("comanview").vw.setTop((int)(0d + height * 0.42));
		views.get("comanview").vw.setWidth((int)(0d + width * 0.9));
		views.get("comanview").vw.setHeight((int)(0d + height * 0.25));
		// zx1 gets the same left, width and height as panelsituacao but a top of 0.1 instead of
		// 0.12; its bounds are assigned here because but1 through but4 and sair compute their tops
		// from it.
		views.get("zx1").vw.setLeft((int)(0d + width * 0.02));views.get("zx1").vw.setTop((int)(0d + height * 0.1));
		views.get("zx1").vw.setWidth((int)(0d + width * 0.96));
		views.get("zx1").vw.setHeight((int)(0d + height * 0.7));
		// b1, b2 and b3 share top 0.85 and width 0.25 at lefts 0.02, 0.37 and 0.73; with a 720
		// width they start at 14, 266 and 525 pixels, and the last, 180 wide, ends at 705.
		views.get("b1").vw.setLeft((int)(0d + width * 0.02));views.get("b1").vw.setTop((int)(0d + height * 0.85));
		views.get("b1").vw.setWidth((int)(0d + width * 0.25));
		views.get("b1").vw.setHeight((int)(0d + height * 0.1));
		views.get("b2").vw.setLeft((int)(0d + width * 0.37));views.get("b2").vw.setTop((int)(0d + height * 0.85));
		views.get("b2").vw.setWidth((int)(0d + width * 0.25));
		views.get("b2").vw.setHeight((int)(0d + height * 0.1));
		views.get("b3").vw.setLeft((int)(0d + width * 0.73));views.get("b3").vw.setTop((int)(0d + height * 0.85));
		views.get("b3").vw.setWidth((int)(0d + width * 0.25));
		views.get("b3").vw.setHeight((int)(0d + height * 0.1));
		// The top follows zx1 rather than the area: zx1's top plus its height plus 0.03 of the
		// height, so for a height of 1000 it is 100 + 700 + 30 = 830. Moving these lines above
		// zx1's assignments would read zx1's bounds as scaleAll left them instead.
		views.get("but1").vw.setLeft((int)(0d + width * 0.02));views.get("but1").vw.setTop((int)(views.get("zx1").vw.getTop() + views.get("zx1").vw.getHeight() + height * 0.03));
		views.get("but1").vw.setWidth((int)(0d + width * 0.3));
		views.get("but1").vw.setHeight((int)(0d + height * 0.1));
		views.get("but2").vw.setLeft((int)(0d + width * 0.68));views.get("but2").vw.setTop((int)(views.get("zx1").vw.getTop() + views.get("zx1").vw.getHeight() + height * 0.03));
		views.get("but2").vw.setWidth((int)(0d + width * 0.3));
		views.get("but2").vw.setHeight((int)(0d + height * 0.1));
		// Lefts of 0.02, 0.35 and 0.68 with width 0.3 put but3 between but1 and but2 with 0.03
		// gaps on each side, and the row ends at 0.98 of the width.
		views.get("but3").vw.setLeft((int)(0d + width * 0.35));views.get("but3").vw.setTop((int)(views.get("zx1").vw.getTop() + views.get("zx1").vw.getHeight() + height * 0.03));
		views.get("but3").vw.setWidth((int)(0d + width * 0.3));
		views.get("but3").vw.setHeight((int)(0d + height * 0.1));
		views.get("but4").vw.setLeft((int)(0d + width * 0.68));views.get("but4").vw.setTop((int)(views.get("zx1").vw.getTop() + views.get("zx1").vw.getHeight() + height * 0.03));
		views.get("but4").vw.setWidth((int)(0d + width * 0.3));
		views.get("but4").vw.setHeight((int)(0d + height * 0.1));
		// sair's top is zx1's top plus half the height, without zx1's own height; for a height of
		// 1000 it is 100 + 500 = 600, inside zx1's span of 100 to 800.
		views.get("sair").vw.setLeft((int)(0d + width * 0.3));views.get("sair").vw.setTop((int)(views.get("zx1").vw.getTop() + height * 0.5));
		views.get("sair").vw.setWidth((int)(0d + width * 0.45));
		views.get("sair").vw.setHeight((int)(0d + height * 0.1));
		// panelvenda starts at top 0.0 and is 0.82 tall, so its bottom matches panelsituacao's at
		// 0.82 of the height; the field rows below are 0.07 apart, from 0.08 to 0.5.
		views.get("panelvenda").vw.setLeft((int)(0d + width * 0.02));views.get("panelvenda").vw.setTop((int)(0d + height * 0.0));
		views.get("panelvenda").vw.setWidth((int)(0d + width * 0.96));
		views.get("panelvenda").vw.setHeight((int)(0d + height * 0.82));
		views.get("label5").vw.setLeft((int)(0d + width * 0.0));views.get("label5").vw.setTop((int)(0d + height * 0.0));
		views.get("label5").vw.setWidth((int)(0d + width * 1));
		views.get("label5").vw.setHeight((int)(0d + height * 0.05));
		// Captions in the left column share left 0.02 and width 0.15, except label11, label13 and
		// label14, which widen to 0.25.
		views.get("label3").vw.setLeft((int)(0d + width * 0.02));views.get("label3").vw.setTop((int)(0d + height * 0.08));
		views.get("label3").vw.setWidth((int)(0d + width * 0.15));
		views.get("label3").vw.setHeight((int)(0d + height * 0.06));
		views.get("label6").vw.setLeft((int)(0d + width * 0.56));views.get("label6").vw.setTop((int)(0d + height * 0.08));
		views.get("label6").vw.setWidth((int)(0d + width * 0.15));
		views.get("label6").vw.setHeight((int)(0d + height * 0.06));
		views.get("vagas").vw.setLeft((int)(0d + width * 0.73));views.get("vagas").vw.setTop((int)(0d + height * 0.08));
		views.get("vagas").vw.setWidth((int)(0d + width * 0.15));
		views.get("vagas").vw.setHeight((int)(0d + height * 0.06));
		views.get("label4").vw.setLeft((int)(0d + width * 0.02));views.get("label4").vw.setTop((int)(0d + height * 0.15));
		views.get("label4").vw.setWidth((int)(0d + width * 0.15));
		views.get("label4").vw.setHeight((int)(0d + height * 0.06));
		views.get("label12").vw.setLeft((int)(0d + width * 0.02));views.get("label12").vw.setTop((int)(0d + height * 0.22));
		views.get("label12").vw.setWidth((int)(0d + width * 0.15));
		views.get("label12").vw.setHeight((int)(0d + height * 0.06));
		views.get("label23").vw.setLeft((int)(0d + width * 0.02));views.get("label23").vw.setTop((int)(0d + height * 0.29));
		views.get("label23").vw.setWidth((int)(0d + width * 0.15));
		views.get("label23").vw.setHeight((int)(0d + height * 0.06));
		views.get("label24").vw.setLeft((int)(0d + width * 0.5));views.get("label24").vw.setTop((int)(0d + height * 0.29));
		views.get("label24").vw.setWidth((int)(0d + width * 0.15));
		views.get("label24").vw.setHeight((int)(0d + height * 0.06));
		views.get("label11").vw.setLeft((int)(0d + width * 0.02));views.get("label11").vw.setTop((int)(0d + height * 0.36));
		views.get("label11").vw.setWidth((int)(0d + width * 0.25));
		views.get("label11").vw.setHeight((int)(0d + height * 0.06));
		views.get("label13").vw.setLeft((int)(0d + width * 0.02));views.get("label13").vw.setTop((int)(0d + height * 0.43));
		views.get("label13").vw.setWidth((int)(0d + width * 0.25));
		views.get("label13").vw.setHeight((int)(0d + height * 0.06));
		views.get("label14").vw.setLeft((int)(0d + width * 0.02));views.get("label14").vw.setTop((int)(0d + height * 0.5));
		views.get("label14").vw.setWidth((int)(0d + width * 0.25));
		views.get("label14").vw.setHeight((int)(0d + height * 0.06));
		// Value fields start at left 0.19, just past the 0.15-wide captions that end at 0.17;
		// agente and nome are twice as wide, at 0.5.
		views.get("codigo").vw.setLeft((int)(0d + width * 0.19));views.get("codigo").vw.setTop((int)(0d + height * 0.08));
		views.get("codigo").vw.setWidth((int)(0d + width * 0.25));
		views.get("codigo").vw.setHeight((int)(0d + height * 0.06));
		views.get("agente").vw.setLeft((int)(0d + width * 0.19));views.get("agente").vw.setTop((int)(0d + height * 0.15));
		views.get("agente").vw.setWidth((int)(0d + width * 0.5));
		views.get("agente").vw.setHeight((int)(0d + height * 0.06));
		views.get("nome").vw.setLeft((int)(0d + width * 0.19));views.get("nome").vw.setTop((int)(0d + height * 0.22));
		views.get("nome").vw.setWidth((int)(0d + width * 0.5));
		views.get("nome").vw.setHeight((int)(0d + height * 0.06));
		views.get("telefone").vw.setLeft((int)(0d + width * 0.19));views.get("telefone").vw.setTop((int)(0d + height * 0.29));
		views.get("telefone").vw.setWidth((int)(0d + width * 0.25));
		views.get("telefone").vw.setHeight((int)(0d + height * 0.06));
		views.get("doc").vw.setLeft((int)(0d + width * 0.67));views.get("doc").vw.setTop((int)(0d + height * 0.29));
		views.get("doc").vw.setWidth((int)(0d + width * 0.28));
		views.get("doc").vw.setHeight((int)(0d + height * 0.06));
		// adu, mei and ise are 0.1 wide at left 0.29, in the rows of label11, label13 and label14,
		// whose 0.25 width ends at 0.27.
		views.get("adu").vw.setLeft((int)(0d + width * 0.29));views.get("adu").vw.setTop((int)(0d + height * 0.36));
		views.get("adu").vw.setWidth((int)(0d + width * 0.1));
		views.get("adu").vw.setHeight((int)(0d + height * 0.06));
		views.get("mei").vw.setLeft((int)(0d + width * 0.29));views.get("mei").vw.setTop((int)(0d + height * 0.43));
		views.get("mei").vw.setWidth((int)(0d + width * 0.1));
		views.get("mei").vw.setHeight((int)(0d + height * 0.06));
		views.get("ise").vw.setLeft((int)(0d + width * 0.29));views.get("ise").vw.setTop((int)(0d + height * 0.5));
		views.get("ise").vw.setWidth((int)(0d + width * 0.1));
		views.get("ise").vw.setHeight((int)(0d + height * 0.06));
		// Each radio button at left 0.42 is paired in its row with a 0.2-wide view to its right:
		// pgage and pgbor at 0.74, and edittext7 at 0.64.
		views.get("radiobutton1").vw.setLeft((int)(0d + width * 0.42));views.get("radiobutton1").vw.setTop((int)(0d + height * 0.36));
		views.get("radiobutton1").vw.setWidth((int)(0d + width * 0.3));
		views.get("radiobutton1").vw.setHeight((int)(0d + height * 0.06));
		views.get("pgage").vw.setLeft((int)(0d + width * 0.74));views.get("pgage").vw.setTop((int)(0d + height * 0.36));
		views.get("pgage").vw.setWidth((int)(0d + width * 0.2));
		views.get("pgage").vw.setHeight((int)(0d + height * 0.06));
		views.get("radiobutton2").vw.setLeft((int)(0d + width * 0.42));views.get("radiobutton2").vw.setTop((int)(0d + height * 0.43));
		views.get("radiobutton2").vw.setWidth((int)(0d + width * 0.3));
		views.get("radiobutton2").vw.setHeight((int)(0d + height * 0.06));
		views.get("pgbor").vw.setLeft((int)(0d + width * 0.74));views.get("pgbor").vw.setTop((int)(0d + height * 0.43));
		views.get("pgbor").vw.setWidth((int)(0d + width * 0.2));
		views.get("pgbor").vw.setHeight((int)(0d + height * 0.06));
		views.get("radiobutton3").vw.setLeft((int)(0d + width * 0.42));views.get("radiobutton3").vw.setTop((int)(0d + height * 0.5));
		views.get("radiobutton3").vw.setWidth((int)(0d + width * 0.3));
		views.get("radiobutton3").vw.setHeight((int)(0d + height * 0.06));
		views.get("edittext7").vw.setLeft((int)(0d + width * 0.64));views.get("edittext7").vw.setTop((int)(0d + height * 0.5));
		views.get("edittext7").vw.setWidth((int)(0d + width * 0.2));
		views.get("edittext7").vw.setHeight((int)(0d + height * 0.06));
		// Both 0.1-tall buttons share top 0.58, below the last field row, which ends at 0.56;
		// swiftbutton1 spans 0.55 to 0.95 and vendebtn 0.05 to 0.45.
		views.get("swiftbutton1").vw.setLeft((int)(0d + width * 0.55));views.get("swiftbutton1").vw.setTop((int)(0d + height * 0.58));
		views.get("swiftbutton1").vw.setWidth((int)(0d + width * 0.4));
		views.get("swiftbutton1").vw.setHeight((int)(0d + height * 0.1));
		views.get("vendebtn").vw.setLeft((int)(0d + width * 0.05));views.get("vendebtn").vw.setTop((int)(0d + height * 0.58));
		views.get("vendebtn").vw.setWidth((int)(0d + width * 0.4));
		views.get("vendebtn").vw.setHeight((int)(0d + height * 0.1));
		// Only the positions of label41 and label1 are set, at left 0.7 and tops 0.6 and 0.65,
		// inside swiftbutton1's span; their sizes stay as scaling left them.
		views.get("label41").vw.setLeft((int)(0d + width * 0.7));views.get("label41").vw.setTop((int)(0d + height * 0.6));
		views.get("label1").vw.setLeft((int)(0d + width * 0.7));views.get("label1").vw.setTop((int)(0d + height * 0.65));
		// status fills the full width in the bottom band from 0.95 to 1.0 of the height, and
		// usuario takes the rightmost 0.2 of that same band.
		views.get("status").vw.setLeft((int)(0d + width * 0.0));views.get("status").vw.setTop((int)(0d + height * 0.95));
		views.get("status").vw.setWidth((int)(0d + width * 1));
		views.get("status").vw.setHeight((int)(0d + height * 0.05));
		views.get("usuario").vw.setLeft((int)(0d + width * 0.8));views.get("usuario").vw.setTop((int)(0d + height * 0.95));
		views.get("usuario").vw.setWidth((int)(0d + width * 0.2));
		views.get("usuario").vw.setHeight((int)(0d + height * 0.05));
		// portas is centred: a left of 0.4 with width 0.2 ends at 0.6, matching the 0.35 to 0.65
		// span of the three views after it.
		views.get("portas").vw.setLeft((int)(0d + width * 0.4));views.get("portas").vw.setTop((int)(0d + height * 0.42));
		views.get("portas").vw.setWidth((int)(0d + width * 0.2));
		views.get("portas").vw.setHeight((int)(0d + height * 0.05));
		views.get("butsenha").vw.setLeft((int)(0d + width * 0.35));views.get("butsenha").vw.setTop((int)(0d + height * 0.5));
		views.get("butsenha").vw.setWidth((int)(0d + width * 0.3));
		views.get("butsenha").vw.setHeight((int)(0d + height * 0.1));
		// senha and labsenha both get left 0.35, top 0.3 and size 0.3 by 0.08, so they fill the
		// same rectangle, above butsenha at 0.5.
		views.get("senha").vw.setLeft((int)(0d + width * 0.35));views.get("senha").vw.setTop((int)(0d + height * 0.3));
		views.get("senha").vw.setWidth((int)(0d + width * 0.3));
		views.get("senha").vw.setHeight((int)(0d + height * 0.08));
		views.get("labsenha").vw.setLeft((int)(0d + width * 0.35));views.get("labsenha").vw.setTop((int)(0d + height * 0.3));
		views.get("labsenha").vw.setWidth((int)(0d + width * 0.3));
		views.get("labsenha").vw.setHeight((int)(0d + height * 0.08));
}
}
