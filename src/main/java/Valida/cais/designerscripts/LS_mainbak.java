/*
 * Positions and sizes a fixed set of named views for one layout, once per layout pass, using the
 * given width and height in pixels. A single static method first applies the framework's global
 * scaling to every view in the map. It then overwrites the left, top, width and height of each
 * named view with a fraction of width or height, truncated to int. The map must hold every key
 * looked up here, because Map.get returns null for a missing key and the following .vw access then
 * throws. zx1 must be placed before but1 to but4 and sair, because their tops are read from its
 * bounds.
 */
package Valida.cais.designerscripts;

/**
 * Holds only a static layout routine and keeps no state between calls, so each call recomputes
 * every bound from the width and height it is given.
 */
public class LS_mainbak
{

 /**
  * Every fraction is taken of the width and height arguments, including for views that may sit
  * inside a panel, so a child's bounds are not measured against its parent's size.
  */
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)  throws Exception{
 // The scale rate is set before scaleAll, which uses it. The bounds assigned below then replace
 // the scaled position and size of each listed view, and any bound not assigned keeps its scaled
 // value.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
  // Each bound is the fraction times the dimension, cast to int, which truncates. With width 480,
  // a fraction of 0.96 gives 460.8 and becomes 460, so neighbouring views computed separately can
  // be off by a pixel.
  views.get("label2").vw.setLeft((int)(0d*width));
views.get("label2").vw.setTop((int)(0d*height));
views.get("label2").vw.setWidth((int)(1d*width));
views.get("label2").vw.setHeight((int)((0.1d)*height));
// With height 800, panelsituacao gets top 96 and height 560, so it spans 0.12 to 0.82 of the
// height and 0.02 to 0.98 of the width.
views.get("panelsituacao").vw.setLeft((int)((0.02d)*width));
views.get("panelsituacao").vw.setTop((int)((0.12d)*height));
views.get("panelsituacao").vw.setWidth((int)((0.96d)*width));
views.get("panelsituacao").vw.setHeight((int)((0.7d)*height));
views.get("label20").vw.setLeft((int)(0d*width));
views.get("label20").vw.setTop((int)(0d*height));
views.get("label20").vw.setWidth((int)(1d*width));
views.get("label20").vw.setHeight((int)((0.07d)*height));
// label16 to label18 form a left column at 0.03 of the width, on rows at 0.08, 0.17 and 0.26 of
// the height (0.09 apart). Each row pairs with a value view at 0.32 of the width.
views.get("label16").vw.setLeft((int)((0.03d)*width));
views.get("label16").vw.setTop((int)((0.08d)*height));
views.get("label16").vw.setWidth((int)((0.25d)*width));
views.get("label16").vw.setHeight((int)((0.07d)*height));
views.get("dataeve").vw.setLeft((int)((0.32d)*width));
views.get("dataeve").vw.setTop((int)((0.08d)*height));
views.get("dataeve").vw.setWidth((int)((0.25d)*width));
views.get("dataeve").vw.setHeight((int)((0.07d)*height));
views.get("label17").vw.setLeft((int)((0.03d)*width));
views.get("label17").vw.setTop((int)((0.17d)*height));
views.get("label17").vw.setWidth((int)((0.25d)*width));
views.get("label17").vw.setHeight((int)((0.07d)*height));
views.get("totpass").vw.setLeft((int)((0.32d)*width));
views.get("totpass").vw.setTop((int)((0.17d)*height));
views.get("totpass").vw.setWidth((int)((0.25d)*width));
views.get("totpass").vw.setHeight((int)((0.07d)*height));
views.get("label18").vw.setLeft((int)((0.03d)*width));
views.get("label18").vw.setTop((int)((0.26d)*height));
views.get("label18").vw.setWidth((int)((0.25d)*width));
views.get("label18").vw.setHeight((int)((0.07d)*height));
views.get("totbor").vw.setLeft((int)((0.32d)*width));
views.get("totbor").vw.setTop((int)((0.26d)*height));
views.get("totbor").vw.setWidth((int)((0.25d)*width));
views.get("totbor").vw.setHeight((int)((0.07d)*height));
// label19 is wider (0.91) and shorter (0.05) than the rows above it, and sits at 0.35. comanview
// below it spans 0.42 to 0.67 of the height.
views.get("label19").vw.setLeft((int)((0.03d)*width));
views.get("label19").vw.setTop((int)((0.35d)*height));
views.get("label19").vw.setWidth((int)((0.91d)*width));
views.get("label19").vw.setHeight((int)((0.05d)*height));
views.get("comanview").vw.setLeft((int)((0.03d)*width));
views.get("comanview").vw.setTop((int)((0.42d)*height));
views.get("comanview").vw.setWidth((int)((0.9d)*width));
views.get("comanview").vw.setHeight((int)((0.25d)*height));
// zx1 is assigned here, before the button rows below read its top and height. With height 800 it
// gets top 80 and height 560.
views.get("zx1").vw.setLeft((int)((0.02d)*width));
views.get("zx1").vw.setTop((int)((0.1d)*height));
views.get("zx1").vw.setWidth((int)((0.96d)*width));
views.get("zx1").vw.setHeight((int)((0.7d)*height));
// b1 to b3 share one row at 0.85 of the height, each 0.25 wide. Their lefts are 0.02, 0.37 and
// 0.73, so the last one ends at 0.98 of the width.
views.get("b1").vw.setLeft((int)((0.02d)*width));
views.get("b1").vw.setTop((int)((0.85d)*height));
views.get("b1").vw.setWidth((int)((0.25d)*width));
views.get("b1").vw.setHeight((int)((0.1d)*height));
views.get("b2").vw.setLeft((int)((0.37d)*width));
views.get("b2").vw.setTop((int)((0.85d)*height));
views.get("b2").vw.setWidth((int)((0.25d)*width));
views.get("b2").vw.setHeight((int)((0.1d)*height));
views.get("b3").vw.setLeft((int)((0.73d)*width));
views.get("b3").vw.setTop((int)((0.85d)*height));
views.get("b3").vw.setWidth((int)((0.25d)*width));
views.get("b3").vw.setHeight((int)((0.1d)*height));
views.get("but1").vw.setLeft((int)((0.02d)*width));
// The top is the bottom edge of zx1 plus a gap of 0.03 of the height; with height 800 that is 80 +
// 560 + 24 = 664. It reads zx1's bounds as they stand at this point, so moving the zx1 lines below
// this one would base it on zx1's scaled bounds instead of its assigned ones.
views.get("but1").vw.setTop((int)(((views.get("zx1").vw.getTop()+views.get("zx1").vw.getHeight())+(0.03d)*height)));
views.get("but1").vw.setWidth((int)((0.3d)*width));
views.get("but1").vw.setHeight((int)((0.1d)*height));
views.get("but2").vw.setLeft((int)((0.68d)*width));
views.get("but2").vw.setTop((int)(((views.get("zx1").vw.getTop()+views.get("zx1").vw.getHeight())+(0.03d)*height)));
views.get("but2").vw.setWidth((int)((0.3d)*width));
views.get("but2").vw.setHeight((int)((0.1d)*height));
views.get("but3").vw.setLeft((int)((0.35d)*width));
views.get("but3").vw.setTop((int)(((views.get("zx1").vw.getTop()+views.get("zx1").vw.getHeight())+(0.03d)*height)));
views.get("but3").vw.setWidth((int)((0.3d)*width));
views.get("but3").vw.setHeight((int)((0.1d)*height));
views.get("but4").vw.setLeft((int)((0.68d)*width));
views.get("but4").vw.setTop((int)(((views.get("zx1").vw.getTop()+views.get("zx1").vw.getHeight())+(0.03d)*height)));
views.get("but4").vw.setWidth((int)((0.3d)*width));
views.get("but4").vw.setHeight((int)((0.1d)*height));
// sair is placed relative to the top of zx1 only, half the height below it; with height 800 that
// is 80 + 400 = 480.
views.get("sair").vw.setLeft((int)((0.3d)*width));
views.get("sair").vw.setTop((int)((views.get("zx1").vw.getTop()+(0.5d)*height)));
views.get("sair").vw.setWidth((int)((0.45d)*width));
views.get("sair").vw.setHeight((int)((0.1d)*height));
// panelvenda covers 0.02 to 0.98 of the width, from the top edge down to 0.82 of the height.
// label5 is a full-width strip at the top, and the rows below it step by 0.07 of the height from
// 0.08 to 0.5.
views.get("panelvenda").vw.setLeft((int)((0.02d)*width));
views.get("panelvenda").vw.setTop((int)(0d*height));
views.get("panelvenda").vw.setWidth((int)((0.96d)*width));
views.get("panelvenda").vw.setHeight((int)((0.82d)*height));
views.get("label5").vw.setLeft((int)(0d*width));
views.get("label5").vw.setTop((int)(0d*height));
views.get("label5").vw.setWidth((int)(1d*width));
views.get("label5").vw.setHeight((int)((0.05d)*height));
// The left-column labels at 0.02 of the width are 0.15 wide, except label11, label13 and label14,
// which are 0.25 wide. The entry views from codigo to doc start at 0.19, just past the 0.17 edge
// of the narrow labels.
views.get("label3").vw.setLeft((int)((0.02d)*width));
views.get("label3").vw.setTop((int)((0.08d)*height));
views.get("label3").vw.setWidth((int)((0.15d)*width));
views.get("label3").vw.setHeight((int)((0.06d)*height));
views.get("label6").vw.setLeft((int)((0.56d)*width));
views.get("label6").vw.setTop((int)((0.08d)*height));
views.get("label6").vw.setWidth((int)((0.15d)*width));
views.get("label6").vw.setHeight((int)((0.06d)*height));
views.get("vagas").vw.setLeft((int)((0.73d)*width));
views.get("vagas").vw.setTop((int)((0.08d)*height));
views.get("vagas").vw.setWidth((int)((0.15d)*width));
views.get("vagas").vw.setHeight((int)((0.06d)*height));
views.get("label4").vw.setLeft((int)((0.02d)*width));
views.get("label4").vw.setTop((int)((0.15d)*height));
views.get("label4").vw.setWidth((int)((0.15d)*width));
views.get("label4").vw.setHeight((int)((0.06d)*height));
views.get("label12").vw.setLeft((int)((0.02d)*width));
views.get("label12").vw.setTop((int)((0.22d)*height));
views.get("label12").vw.setWidth((int)((0.15d)*width));
views.get("label12").vw.setHeight((int)((0.06d)*height));
views.get("label23").vw.setLeft((int)((0.02d)*width));
views.get("label23").vw.setTop((int)((0.29d)*height));
views.get("label23").vw.setWidth((int)((0.15d)*width));
views.get("label23").vw.setHeight((int)((0.06d)*height));
views.get("label24").vw.setLeft((int)((0.5d)*width));
views.get("label24").vw.setTop((int)((0.29d)*height));
views.get("label24").vw.setWidth((int)((0.15d)*width));
views.get("label24").vw.setHeight((int)((0.06d)*height));
views.get("label11").vw.setLeft((int)((0.02d)*width));
views.get("label11").vw.setTop((int)((0.36d)*height));
views.get("label11").vw.setWidth((int)((0.25d)*width));
views.get("label11").vw.setHeight((int)((0.06d)*height));
views.get("label13").vw.setLeft((int)((0.02d)*width));
views.get("label13").vw.setTop((int)((0.43d)*height));
views.get("label13").vw.setWidth((int)((0.25d)*width));
views.get("label13").vw.setHeight((int)((0.06d)*height));
views.get("label14").vw.setLeft((int)((0.02d)*width));
views.get("label14").vw.setTop((int)((0.5d)*height));
views.get("label14").vw.setWidth((int)((0.25d)*width));
views.get("label14").vw.setHeight((int)((0.06d)*height));
views.get("codigo").vw.setLeft((int)((0.19d)*width));
views.get("codigo").vw.setTop((int)((0.08d)*height));
views.get("codigo").vw.setWidth((int)((0.25d)*width));
views.get("codigo").vw.setHeight((int)((0.06d)*height));
views.get("agente").vw.setLeft((int)((0.19d)*width));
views.get("agente").vw.setTop((int)((0.15d)*height));
views.get("agente").vw.setWidth((int)((0.5d)*width));
views.get("agente").vw.setHeight((int)((0.06d)*height));
views.get("nome").vw.setLeft((int)((0.19d)*width));
views.get("nome").vw.setTop((int)((0.22d)*height));
views.get("nome").vw.setWidth((int)((0.5d)*width));
views.get("nome").vw.setHeight((int)((0.06d)*height));
views.get("telefone").vw.setLeft((int)((0.19d)*width));
views.get("telefone").vw.setTop((int)((0.29d)*height));
views.get("telefone").vw.setWidth((int)((0.25d)*width));
views.get("telefone").vw.setHeight((int)((0.06d)*height));
views.get("doc").vw.setLeft((int)((0.67d)*width));
views.get("doc").vw.setTop((int)((0.29d)*height));
views.get("doc").vw.setWidth((int)((0.28d)*width));
views.get("doc").vw.setHeight((int)((0.06d)*height));
// adu, mei and ise sit on the 0.36, 0.43 and 0.5 rows at 0.29 of the width, just right of the
// 0.25-wide labels that end at 0.27. radiobutton1 to radiobutton3 follow on the same rows at 0.42.
views.get("adu").vw.setLeft((int)((0.29d)*width));
views.get("adu").vw.setTop((int)((0.36d)*height));
views.get("adu").vw.setWidth((int)((0.1d)*width));
views.get("adu").vw.setHeight((int)((0.06d)*height));
views.get("mei").vw.setLeft((int)((0.29d)*width));
views.get("mei").vw.setTop((int)((0.43d)*height));
views.get("mei").vw.setWidth((int)((0.1d)*width));
views.get("mei").vw.setHeight((int)((0.06d)*height));
views.get("ise").vw.setLeft((int)((0.29d)*width));
views.get("ise").vw.setTop((int)((0.5d)*height));
views.get("ise").vw.setWidth((int)((0.1d)*width));
views.get("ise").vw.setHeight((int)((0.06d)*height));
views.get("radiobutton1").vw.setLeft((int)((0.42d)*width));
views.get("radiobutton1").vw.setTop((int)((0.36d)*height));
views.get("radiobutton1").vw.setWidth((int)((0.3d)*width));
views.get("radiobutton1").vw.setHeight((int)((0.06d)*height));
views.get("pgage").vw.setLeft((int)((0.74d)*width));
views.get("pgage").vw.setTop((int)((0.36d)*height));
views.get("pgage").vw.setWidth((int)((0.2d)*width));
views.get("pgage").vw.setHeight((int)((0.06d)*height));
views.get("radiobutton2").vw.setLeft((int)((0.42d)*width));
views.get("radiobutton2").vw.setTop((int)((0.43d)*height));
views.get("radiobutton2").vw.setWidth((int)((0.3d)*width));
views.get("radiobutton2").vw.setHeight((int)((0.06d)*height));
views.get("pgbor").vw.setLeft((int)((0.74d)*width));
views.get("pgbor").vw.setTop((int)((0.43d)*height));
views.get("pgbor").vw.setWidth((int)((0.2d)*width));
views.get("pgbor").vw.setHeight((int)((0.06d)*height));
views.get("radiobutton3").vw.setLeft((int)((0.42d)*width));
views.get("radiobutton3").vw.setTop((int)((0.5d)*height));
views.get("radiobutton3").vw.setWidth((int)((0.3d)*width));
views.get("radiobutton3").vw.setHeight((int)((0.06d)*height));
views.get("edittext7").vw.setLeft((int)((0.64d)*width));
views.get("edittext7").vw.setTop((int)((0.5d)*height));
views.get("edittext7").vw.setWidth((int)((0.2d)*width));
views.get("edittext7").vw.setHeight((int)((0.06d)*height));
// Two 0.4-wide buttons share the row at 0.58 of the height: vendebtn from 0.05 to 0.45 of the
// width and swiftbutton1 from 0.55 to 0.95.
views.get("swiftbutton1").vw.setLeft((int)((0.55d)*width));
views.get("swiftbutton1").vw.setTop((int)((0.58d)*height));
views.get("swiftbutton1").vw.setWidth((int)((0.4d)*width));
views.get("swiftbutton1").vw.setHeight((int)((0.1d)*height));
views.get("vendebtn").vw.setLeft((int)((0.05d)*width));
views.get("vendebtn").vw.setTop((int)((0.58d)*height));
views.get("vendebtn").vw.setWidth((int)((0.4d)*width));
views.get("vendebtn").vw.setHeight((int)((0.1d)*height));
// Only left and top are assigned for label41 and label1, so their width and height stay as
// scaleAll set them.
views.get("label41").vw.setLeft((int)((0.7d)*width));
views.get("label41").vw.setTop((int)((0.6d)*height));
views.get("label1").vw.setLeft((int)((0.7d)*width));
views.get("label1").vw.setTop((int)((0.65d)*height));
// status spans the full width along the bottom strip from 0.95 to 1.0 of the height, and usuario
// takes the right 0.2 of that same strip.
views.get("status").vw.setLeft((int)(0d*width));
views.get("status").vw.setTop((int)((0.95d)*height));
views.get("status").vw.setWidth((int)(1d*width));
views.get("status").vw.setHeight((int)((0.05d)*height));
views.get("usuario").vw.setLeft((int)((0.8d)*width));
views.get("usuario").vw.setTop((int)((0.95d)*height));
views.get("usuario").vw.setWidth((int)((0.2d)*width));
views.get("usuario").vw.setHeight((int)((0.05d)*height));
views.get("portas").vw.setLeft((int)((0.4d)*width));
views.get("portas").vw.setTop((int)((0.42d)*height));
views.get("portas").vw.setWidth((int)((0.2d)*width));
views.get("portas").vw.setHeight((int)((0.05d)*height));
// butsenha is centred horizontally: left 0.35 plus width 0.3 ends at 0.65, leaving 0.35 on each
// side. senha and labsenha also span 0.35 to 0.65 of the width, at 0.3 of the height.
views.get("butsenha").vw.setLeft((int)((0.35d)*width));
views.get("butsenha").vw.setTop((int)((0.5d)*height));
views.get("butsenha").vw.setWidth((int)((0.3d)*width));
views.get("butsenha").vw.setHeight((int)((0.1d)*height));
views.get("senha").vw.setLeft((int)((0.35d)*width));
views.get("senha").vw.setTop((int)((0.3d)*height));
views.get("senha").vw.setWidth((int)((0.3d)*width));
views.get("senha").vw.setHeight((int)((0.08d)*height));
views.get("labsenha").vw.setLeft((int)((0.35d)*width));
views.get("labsenha").vw.setTop((int)((0.3d)*height));
views.get("labsenha").vw.setWidth((int)((0.3d)*width));
views.get("labsenha").vw.setHeight((int)((0.08d)*height));

 }
}
