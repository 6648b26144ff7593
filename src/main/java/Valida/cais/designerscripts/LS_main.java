/*
 * Positions the views of one layout as fixed fractions of the given width and height. A single
 * static method first passes the whole views map to LayoutBuilder for a scale pass at rate 0.3. It
 * then looks up each view by its lowercase key and overwrites its left, top, width and height with
 * a fraction times width or height, truncated to int. Nearly every value depends only on the two
 * size arguments. The exception is the tops of but1 to but4 and sair, which read back zx1's top
 * and height, so zx1 must be placed before them. The shared views map must hold every key used
 * here.
 */
package Valida.cais.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine and declares no fields, so each call recomputes every bound
 * from its arguments alone.
 */
public class LS_main {

/**
 * Of the parameters, only views, width and height feed the arithmetic below. Each setter argument
 * is a fraction times width or height, cast to int, which truncates toward zero: with width 720,
 * 0.02 gives 14.4 and then 14. The lookup result is dereferenced at once, so a key absent from
 * views stops the method with an exception before the views after it are placed.
 */
public static void LS_general(BA ba, View view, LayoutValues lv, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// setScaleRate is a static call on LayoutBuilder, so the rate is set on that class itself; it is
// placed here so it is in effect when scaleAll runs on the next line.
LayoutBuilder.setScaleRate(0.3d);
// scaleAll runs over the whole map before any explicit bounds are written. Every left, top, width
// or height assigned afterwards replaces its result for that property. Only properties left
// untouched here, such as the width and height of bot_pag_ent, label41 and label1, keep what this
// pass produced.
LayoutBuilder.scaleAll(views);
// label2 spans the full width from the top-left corner, since 0d times any size is 0. With height
// 1280 its height is 0.1 times 1280, which is 128.
views.get("label2").vw.setLeft((int)(0d*width));
views.get("label2").vw.setTop((int)(0d*height));
views.get("label2").vw.setWidth((int)(1d*width));
views.get("label2").vw.setHeight((int)(0.1d*height));
// panelsituacao starts just below label2's band, at 0.12 of height against label2's bottom at 0.1.
// It is inset 0.02 on the left with width 0.96, so its right edge sits at 0.98. With width 720
// that is a left of 14 and a width of 691, leaving 15 on the right after truncation.
views.get("panelsituacao").vw.setLeft((int)(0.02d*width));
views.get("panelsituacao").vw.setTop((int)(0.12d*height));
views.get("panelsituacao").vw.setWidth((int)(0.96d*width));
views.get("panelsituacao").vw.setHeight((int)(0.7d*height));
// label20 repeats label2's origin and full width but is 0.07 high. Fractions here still multiply
// the whole width and height arguments, not any panel's size.
views.get("label20").vw.setLeft((int)(0d*width));
views.get("label20").vw.setTop((int)(0d*height));
views.get("label20").vw.setWidth((int)(1d*width));
views.get("label20").vw.setHeight((int)(0.07d*height));
// The next block lays out three rows at tops 0.08, 0.17 and 0.26 of height, each 0.07 high, so
// each row begins 0.02 below the previous row's bottom. Its columns start at 0.03, at 0.22 or
// 0.32, at 0.5 and at 0.77 of width.
views.get("label16").vw.setLeft((int)(0.03d*width));
views.get("label16").vw.setTop((int)(0.08d*height));
views.get("label16").vw.setWidth((int)(0.16d*width));
views.get("label16").vw.setHeight((int)(0.07d*height));
views.get("label26").vw.setLeft((int)(0.5d*width));
views.get("label26").vw.setTop((int)(0.08d*height));
views.get("label26").vw.setWidth((int)(0.25d*width));
views.get("label26").vw.setHeight((int)(0.07d*height));
// tictot, ticval and ticbor share the 0.77 column with width 0.15, so all three end at 0.92 of
// width.
views.get("tictot").vw.setLeft((int)(0.77d*width));
views.get("tictot").vw.setTop((int)(0.08d*height));
views.get("tictot").vw.setWidth((int)(0.15d*width));
views.get("tictot").vw.setHeight((int)(0.07d*height));
// dataeve sits at 0.22 in the first row, while totpass and totbor in the next two rows start at
// 0.32. With widths of 0.25 and 0.15, all three end at 0.47, before the 0.5 column.
views.get("dataeve").vw.setLeft((int)(0.22d*width));
views.get("dataeve").vw.setTop((int)(0.08d*height));
views.get("dataeve").vw.setWidth((int)(0.25d*width));
views.get("dataeve").vw.setHeight((int)(0.07d*height));
views.get("label17").vw.setLeft((int)(0.03d*width));
views.get("label17").vw.setTop((int)(0.17d*height));
views.get("label17").vw.setWidth((int)(0.25d*width));
views.get("label17").vw.setHeight((int)(0.07d*height));
views.get("label28").vw.setLeft((int)(0.5d*width));
views.get("label28").vw.setTop((int)(0.17d*height));
views.get("label28").vw.setWidth((int)(0.25d*width));
views.get("label28").vw.setHeight((int)(0.07d*height));
views.get("ticval").vw.setLeft((int)(0.77d*width));
views.get("ticval").vw.setTop((int)(0.17d*height));
views.get("ticval").vw.setWidth((int)(0.15d*width));
views.get("ticval").vw.setHeight((int)(0.07d*height));
views.get("totpass").vw.setLeft((int)(0.32d*width));
views.get("totpass").vw.setTop((int)(0.17d*height));
views.get("totpass").vw.setWidth((int)(0.15d*width));
views.get("totpass").vw.setHeight((int)(0.07d*height));
views.get("label18").vw.setLeft((int)(0.03d*width));
views.get("label18").vw.setTop((int)(0.26d*height));
views.get("label18").vw.setWidth((int)(0.25d*width));
views.get("label18").vw.setHeight((int)(0.07d*height));
views.get("label29").vw.setLeft((int)(0.5d*width));
views.get("label29").vw.setTop((int)(0.26d*height));
views.get("label29").vw.setWidth((int)(0.25d*width));
views.get("label29").vw.setHeight((int)(0.07d*height));
views.get("ticbor").vw.setLeft((int)(0.77d*width));
views.get("ticbor").vw.setTop((int)(0.26d*height));
views.get("ticbor").vw.setWidth((int)(0.15d*width));
views.get("ticbor").vw.setHeight((int)(0.07d*height));
views.get("totbor").vw.setLeft((int)(0.32d*width));
views.get("totbor").vw.setTop((int)(0.26d*height));
views.get("totbor").vw.setWidth((int)(0.15d*width));
views.get("totbor").vw.setHeight((int)(0.07d*height));
// label19 is a wider strip 0.05 high at 0.35. swiftbutton1, at top 0.36 and height 0.04, stays
// inside label19's vertical span and also ends at 0.4. Horizontally it covers label19's right
// part, from 0.73 to 0.93 of width.
views.get("label19").vw.setLeft((int)(0.03d*width));
views.get("label19").vw.setTop((int)(0.35d*height));
views.get("label19").vw.setWidth((int)(0.91d*width));
views.get("label19").vw.setHeight((int)(0.05d*height));
views.get("swiftbutton1").vw.setLeft((int)(0.73d*width));
views.get("swiftbutton1").vw.setTop((int)(0.36d*height));
views.get("swiftbutton1").vw.setWidth((int)(0.2d*width));
views.get("swiftbutton1").vw.setHeight((int)(0.04d*height));
// comanview fills 0.42 to 0.67 of height, just below label19's strip, which ends at 0.40.
views.get("comanview").vw.setLeft((int)(0.03d*width));
views.get("comanview").vw.setTop((int)(0.42d*height));
views.get("comanview").vw.setWidth((int)(0.9d*width));
views.get("comanview").vw.setHeight((int)(0.25d*height));
// zx1 is placed here so the later but1 to but4 and sair lines read its final top and height. If
// these four setters moved after those lines, those views would be built on the values scaleAll
// left instead.
views.get("zx1").vw.setLeft((int)(0.02d*width));
views.get("zx1").vw.setTop((int)(0.1d*height));
views.get("zx1").vw.setWidth((int)(0.96d*width));
views.get("zx1").vw.setHeight((int)(0.7d*height));
// b1, b2 and b3 form a row at 0.85 of height, each 0.25 wide, at lefts 0.02, 0.37 and 0.73. Their
// gaps are 0.1 and 0.11, and the last one ends at 0.98.
views.get("b1").vw.setLeft((int)(0.02d*width));
views.get("b1").vw.setTop((int)(0.85d*height));
views.get("b1").vw.setWidth((int)(0.25d*width));
views.get("b1").vw.setHeight((int)(0.1d*height));
views.get("b2").vw.setLeft((int)(0.37d*width));
views.get("b2").vw.setTop((int)(0.85d*height));
views.get("b2").vw.setWidth((int)(0.25d*width));
views.get("b2").vw.setHeight((int)(0.1d*height));
views.get("b3").vw.setLeft((int)(0.73d*width));
views.get("b3").vw.setTop((int)(0.85d*height));
views.get("b3").vw.setWidth((int)(0.25d*width));
views.get("b3").vw.setHeight((int)(0.1d*height));
// but1's top is built from zx1 rather than from height alone: zx1's top, plus its height, plus a
// margin of 0.03 of height. With height 1000, zx1 gets a top of 100 and a height of 700, the
// margin is 30, and but1's top is 830.
views.get("but1").vw.setLeft((int)(0.02d*width));
views.get("but1").vw.setTop((int)(views.get("zx1").vw.getTop()+views.get("zx1").vw.getHeight()+0.03d*height));
views.get("but1").vw.setWidth((int)(0.3d*width));
views.get("but1").vw.setHeight((int)(0.1d*height));
// but2 receives the same left, top, width and height as but4 below. but3 sits between them at
// 0.35, leaving a 0.03 gap to but1's right edge at 0.32 and a 0.03 gap to but2's left edge at
// 0.68.
views.get("but2").vw.setLeft((int)(0.68d*width));
views.get("but2").vw.setTop((int)(views.get("zx1").vw.getTop()+views.get("zx1").vw.getHeight()+0.03d*height));
views.get("but2").vw.setWidth((int)(0.3d*width));
views.get("but2").vw.setHeight((int)(0.1d*height));
views.get("but3").vw.setLeft((int)(0.35d*width));
views.get("but3").vw.setTop((int)(views.get("zx1").vw.getTop()+views.get("zx1").vw.getHeight()+0.03d*height));
views.get("but3").vw.setWidth((int)(0.3d*width));
views.get("but3").vw.setHeight((int)(0.1d*height));
views.get("but4").vw.setLeft((int)(0.68d*width));
views.get("but4").vw.setTop((int)(views.get("zx1").vw.getTop()+views.get("zx1").vw.getHeight()+0.03d*height));
views.get("but4").vw.setWidth((int)(0.3d*width));
views.get("but4").vw.setHeight((int)(0.1d*height));
// sair is also built from zx1, but only from its top: with height 1000, 100 plus 500 gives 600.
// Unlike the tops of but1 to but4, sair's top does not move when zx1's height changes.
views.get("sair").vw.setLeft((int)(0.3d*width));
views.get("sair").vw.setTop((int)(views.get("zx1").vw.getTop()+0.5d*height));
views.get("sair").vw.setWidth((int)(0.45d*width));
views.get("sair").vw.setHeight((int)(0.1d*height));
// panelvenda shares panelsituacao's left, top and width but is 0.82 high instead of 0.7. It
// reaches 0.94 of height, just above the 0.95 row used by status, evento and usuario further down.
views.get("panelvenda").vw.setLeft((int)(0.02d*width));
views.get("panelvenda").vw.setTop((int)(0.12d*height));
views.get("panelvenda").vw.setWidth((int)(0.96d*width));
views.get("panelvenda").vw.setHeight((int)(0.82d*height));
// From panel_agentes onward the offsets are small again, such as 0.01. Every fraction still
// multiplies the full width and height arguments, not panel_agentes's own size.
views.get("panel_agentes").vw.setLeft((int)(0.01d*width));
views.get("panel_agentes").vw.setTop((int)(0.01d*height));
views.get("panel_agentes").vw.setWidth((int)(0.94d*width));
views.get("panel_agentes").vw.setHeight((int)(0.82d*height));
views.get("lista_agentes").vw.setLeft((int)(0.04d*width));
views.get("lista_agentes").vw.setTop((int)(0.17d*height));
views.get("lista_agentes").vw.setWidth((int)(0.84d*width));
views.get("lista_agentes").vw.setHeight((int)(0.6d*height));
views.get("lista_agentes2").vw.setLeft((int)(0.04d*width));
views.get("lista_agentes2").vw.setTop((int)(0.17d*height));
views.get("lista_agentes2").vw.setWidth((int)(0.84d*width));
views.get("lista_agentes2").vw.setHeight((int)(0.6d*height));
// A strip at top 0.03 holds three views, all 0.05 high: button_cais from 0.04 to 0.19,
// switch_agentes from 0.22 to 0.72, and button_novo_agente from 0.73 to 0.88 of width.
views.get("switch_agentes").vw.setLeft((int)(0.22d*width));
views.get("switch_agentes").vw.setTop((int)(0.03d*height));
views.get("switch_agentes").vw.setWidth((int)(0.5d*width));
views.get("switch_agentes").vw.setHeight((int)(0.05d*height));
views.get("button_cais").vw.setLeft((int)(0.04d*width));
views.get("button_cais").vw.setTop((int)(0.03d*height));
views.get("button_cais").vw.setWidth((int)(0.15d*width));
views.get("button_cais").vw.setHeight((int)(0.05d*height));
// agente_novo and label48 share one rectangle at top 0.1, from 0.04 to 0.72 of width. agente_ok
// fills 0.73 to 0.88 beside it, matching the right edge of the lists.
views.get("agente_novo").vw.setLeft((int)(0.04d*width));
views.get("agente_novo").vw.setTop((int)(0.1d*height));
views.get("agente_novo").vw.setWidth((int)(0.68d*width));
views.get("agente_novo").vw.setHeight((int)(0.05d*height));
views.get("agente_ok").vw.setLeft((int)(0.73d*width));
views.get("agente_ok").vw.setTop((int)(0.1d*height));
views.get("agente_ok").vw.setWidth((int)(0.15d*width));
views.get("agente_ok").vw.setHeight((int)(0.05d*height));
views.get("label48").vw.setLeft((int)(0.04d*width));
views.get("label48").vw.setTop((int)(0.1d*height));
views.get("label48").vw.setWidth((int)(0.68d*width));
views.get("label48").vw.setHeight((int)(0.05d*height));
views.get("button_novo_agente").vw.setLeft((int)(0.73d*width));
views.get("button_novo_agente").vw.setTop((int)(0.03d*height));
views.get("button_novo_agente").vw.setWidth((int)(0.15d*width));
views.get("button_novo_agente").vw.setHeight((int)(0.05d*height));
// panel_comandas matches panel_agentes in left, width and height but starts at 0.04 of height, so
// it reaches 0.86.
views.get("panel_comandas").vw.setLeft((int)(0.01d*width));
views.get("panel_comandas").vw.setTop((int)(0.04d*height));
views.get("panel_comandas").vw.setWidth((int)(0.94d*width));
views.get("panel_comandas").vw.setHeight((int)(0.82d*height));
views.get("label46").vw.setLeft((int)(0.02d*width));
views.get("label46").vw.setTop((int)(0.01d*height));
views.get("label46").vw.setWidth((int)(0.91d*width));
views.get("label46").vw.setHeight((int)(0.08d*height));
views.get("edittext4").vw.setLeft((int)(0.04d*width));
views.get("edittext4").vw.setTop((int)(0.13d*height));
views.get("edittext4").vw.setWidth((int)(0.3d*width));
views.get("edittext4").vw.setHeight((int)(0.06d*height));
views.get("label47").vw.setLeft((int)(0.06d*width));
views.get("label47").vw.setTop((int)(0.13d*height));
views.get("label47").vw.setWidth((int)(0.3d*width));
views.get("label47").vw.setHeight((int)(0.06d*height));
// comanview2 runs from 0.21 to 0.68 of height, and swiftbutton4 starts at 0.69, 0.01 below it.
views.get("comanview2").vw.setLeft((int)(0.04d*width));
views.get("comanview2").vw.setTop((int)(0.21d*height));
views.get("comanview2").vw.setWidth((int)(0.87d*width));
views.get("comanview2").vw.setHeight((int)(0.47d*height));
views.get("swiftbutton4").vw.setLeft((int)(0.6d*width));
views.get("swiftbutton4").vw.setTop((int)(0.69d*height));
views.get("swiftbutton4").vw.setWidth((int)(0.3d*width));
views.get("swiftbutton4").vw.setHeight((int)(0.08d*height));
views.get("swiftbutton5").vw.setLeft((int)(0.4d*width));
views.get("swiftbutton5").vw.setTop((int)(0.12d*height));
views.get("swiftbutton5").vw.setWidth((int)(0.25d*width));
views.get("swiftbutton5").vw.setHeight((int)(0.08d*height));
views.get("separa_comandas").vw.setLeft((int)(0.67d*width));
views.get("separa_comandas").vw.setTop((int)(0.12d*height));
views.get("separa_comandas").vw.setWidth((int)(0.25d*width));
views.get("separa_comandas").vw.setHeight((int)(0.08d*height));
// label5 is again a full-width band from the top, 0.05 high. The form rows that follow step by
// 0.07 of height from 0.08 to 0.5, each 0.06 high, which leaves a 0.01 gap between rows.
views.get("label5").vw.setLeft((int)(0d*width));
views.get("label5").vw.setTop((int)(0d*height));
views.get("label5").vw.setWidth((int)(1d*width));
views.get("label5").vw.setHeight((int)(0.05d*height));
views.get("label3").vw.setLeft((int)(0.02d*width));
views.get("label3").vw.setTop((int)(0.08d*height));
views.get("label3").vw.setWidth((int)(0.15d*width));
views.get("label3").vw.setHeight((int)(0.06d*height));
views.get("label6").vw.setLeft((int)(0.56d*width));
views.get("label6").vw.setTop((int)(0.08d*height));
views.get("label6").vw.setWidth((int)(0.15d*width));
views.get("label6").vw.setHeight((int)(0.06d*height));
// vagas uses top 0.05 and height 0.07 rather than the row values, spanning 0.05 to 0.12 of height
// at 0.73 to 0.85 of width.
views.get("vagas").vw.setLeft((int)(0.73d*width));
views.get("vagas").vw.setTop((int)(0.05d*height));
views.get("vagas").vw.setWidth((int)(0.12d*width));
views.get("vagas").vw.setHeight((int)(0.07d*height));
views.get("label4").vw.setLeft((int)(0.02d*width));
views.get("label4").vw.setTop((int)(0.15d*height));
views.get("label4").vw.setWidth((int)(0.15d*width));
views.get("label4").vw.setHeight((int)(0.06d*height));
views.get("label12").vw.setLeft((int)(0.02d*width));
views.get("label12").vw.setTop((int)(0.22d*height));
views.get("label12").vw.setWidth((int)(0.15d*width));
views.get("label12").vw.setHeight((int)(0.06d*height));
views.get("label23").vw.setLeft((int)(0.02d*width));
views.get("label23").vw.setTop((int)(0.29d*height));
views.get("label23").vw.setWidth((int)(0.15d*width));
views.get("label23").vw.setHeight((int)(0.06d*height));
views.get("label24").vw.setLeft((int)(0.5d*width));
views.get("label24").vw.setTop((int)(0.29d*height));
views.get("label24").vw.setWidth((int)(0.15d*width));
views.get("label24").vw.setHeight((int)(0.06d*height));
views.get("label11").vw.setLeft((int)(0.02d*width));
views.get("label11").vw.setTop((int)(0.36d*height));
views.get("label11").vw.setWidth((int)(0.25d*width));
views.get("label11").vw.setHeight((int)(0.06d*height));
views.get("label13").vw.setLeft((int)(0.02d*width));
views.get("label13").vw.setTop((int)(0.43d*height));
views.get("label13").vw.setWidth((int)(0.25d*width));
views.get("label13").vw.setHeight((int)(0.06d*height));
views.get("label14").vw.setLeft((int)(0.02d*width));
views.get("label14").vw.setTop((int)(0.5d*height));
views.get("label14").vw.setWidth((int)(0.25d*width));
views.get("label14").vw.setHeight((int)(0.06d*height));
// Ten views from codigo to pgbor each share identical bounds with a label_ counterpart. For
// example, codigo and label_codigo both start at 0.19 and 0.08, with a size of 0.23 by 0.06.
// Moving one of a pair without the other separates them.
views.get("codigo").vw.setLeft((int)(0.19d*width));
views.get("codigo").vw.setTop((int)(0.08d*height));
views.get("codigo").vw.setWidth((int)(0.23d*width));
views.get("codigo").vw.setHeight((int)(0.06d*height));
views.get("label_codigo").vw.setLeft((int)(0.19d*width));
views.get("label_codigo").vw.setTop((int)(0.08d*height));
views.get("label_codigo").vw.setWidth((int)(0.23d*width));
views.get("label_codigo").vw.setHeight((int)(0.06d*height));
// botao_agentes sits right of agente in the same row, from 0.75 to 0.95 of width, while agente
// ends at 0.69.
views.get("agente").vw.setLeft((int)(0.19d*width));
views.get("agente").vw.setTop((int)(0.15d*height));
views.get("agente").vw.setWidth((int)(0.5d*width));
views.get("agente").vw.setHeight((int)(0.06d*height));
views.get("label_agente").vw.setLeft((int)(0.19d*width));
views.get("label_agente").vw.setTop((int)(0.15d*height));
views.get("label_agente").vw.setWidth((int)(0.5d*width));
views.get("label_agente").vw.setHeight((int)(0.06d*height));
views.get("botao_agentes").vw.setLeft((int)(0.75d*width));
views.get("botao_agentes").vw.setTop((int)(0.15d*height));
views.get("botao_agentes").vw.setWidth((int)(0.2d*width));
views.get("botao_agentes").vw.setHeight((int)(0.06d*height));
views.get("nome").vw.setLeft((int)(0.19d*width));
views.get("nome").vw.setTop((int)(0.22d*height));
views.get("nome").vw.setWidth((int)(0.72d*width));
views.get("nome").vw.setHeight((int)(0.06d*height));
views.get("label_nome").vw.setLeft((int)(0.19d*width));
views.get("label_nome").vw.setTop((int)(0.22d*height));
views.get("label_nome").vw.setWidth((int)(0.72d*width));
views.get("label_nome").vw.setHeight((int)(0.06d*height));
views.get("telefone").vw.setLeft((int)(0.19d*width));
views.get("telefone").vw.setTop((int)(0.29d*height));
views.get("telefone").vw.setWidth((int)(0.25d*width));
views.get("telefone").vw.setHeight((int)(0.06d*height));
views.get("label_telefone").vw.setLeft((int)(0.19d*width));
views.get("label_telefone").vw.setTop((int)(0.29d*height));
views.get("label_telefone").vw.setWidth((int)(0.25d*width));
views.get("label_telefone").vw.setHeight((int)(0.06d*height));
views.get("doc").vw.setLeft((int)(0.67d*width));
views.get("doc").vw.setTop((int)(0.29d*height));
views.get("doc").vw.setWidth((int)(0.28d*width));
views.get("doc").vw.setHeight((int)(0.06d*height));
views.get("label_doc").vw.setLeft((int)(0.67d*width));
views.get("label_doc").vw.setTop((int)(0.29d*height));
views.get("label_doc").vw.setWidth((int)(0.28d*width));
views.get("label_doc").vw.setHeight((int)(0.06d*height));
// adu, mei and ise stack in the 0.29 column at rows 0.36, 0.43 and 0.5, each only 0.1 wide. They
// sit beside label11, label13 and label14, which end at 0.27.
views.get("adu").vw.setLeft((int)(0.29d*width));
views.get("adu").vw.setTop((int)(0.36d*height));
views.get("adu").vw.setWidth((int)(0.1d*width));
views.get("adu").vw.setHeight((int)(0.06d*height));
views.get("label_adu").vw.setLeft((int)(0.29d*width));
views.get("label_adu").vw.setTop((int)(0.36d*height));
views.get("label_adu").vw.setWidth((int)(0.1d*width));
views.get("label_adu").vw.setHeight((int)(0.06d*height));
views.get("mei").vw.setLeft((int)(0.29d*width));
views.get("mei").vw.setTop((int)(0.43d*height));
views.get("mei").vw.setWidth((int)(0.1d*width));
views.get("mei").vw.setHeight((int)(0.06d*height));
views.get("label_mei").vw.setLeft((int)(0.29d*width));
views.get("label_mei").vw.setTop((int)(0.43d*height));
views.get("label_mei").vw.setWidth((int)(0.1d*width));
views.get("label_mei").vw.setHeight((int)(0.06d*height));
views.get("ise").vw.setLeft((int)(0.29d*width));
views.get("ise").vw.setTop((int)(0.5d*height));
views.get("ise").vw.setWidth((int)(0.1d*width));
views.get("ise").vw.setHeight((int)(0.06d*height));
views.get("label_ise").vw.setLeft((int)(0.29d*width));
views.get("label_ise").vw.setTop((int)(0.5d*height));
views.get("label_ise").vw.setWidth((int)(0.1d*width));
views.get("label_ise").vw.setHeight((int)(0.06d*height));
// radiobutton1 and radiobutton3 occupy the 0.42 column in rows 0.36 and 0.43. Both end at 0.72,
// just before pgage and pgbor at 0.74.
views.get("radiobutton1").vw.setLeft((int)(0.42d*width));
views.get("radiobutton1").vw.setTop((int)(0.36d*height));
views.get("radiobutton1").vw.setWidth((int)(0.3d*width));
views.get("radiobutton1").vw.setHeight((int)(0.06d*height));
views.get("pgage").vw.setLeft((int)(0.74d*width));
views.get("pgage").vw.setTop((int)(0.36d*height));
views.get("pgage").vw.setWidth((int)(0.2d*width));
views.get("pgage").vw.setHeight((int)(0.06d*height));
views.get("label_pgage").vw.setLeft((int)(0.74d*width));
views.get("label_pgage").vw.setTop((int)(0.36d*height));
views.get("label_pgage").vw.setWidth((int)(0.2d*width));
views.get("label_pgage").vw.setHeight((int)(0.06d*height));
// bot_pag_ent receives only a left and a top, so its width and height remain whatever scaleAll
// produced. With width 720, its left is 576.
views.get("bot_pag_ent").vw.setLeft((int)(0.8d*width));
views.get("bot_pag_ent").vw.setTop((int)(0.52d*height));
views.get("pgbor").vw.setLeft((int)(0.74d*width));
views.get("pgbor").vw.setTop((int)(0.43d*height));
views.get("pgbor").vw.setWidth((int)(0.2d*width));
views.get("pgbor").vw.setHeight((int)(0.06d*height));
views.get("label_pgbor").vw.setLeft((int)(0.74d*width));
views.get("label_pgbor").vw.setTop((int)(0.43d*height));
views.get("label_pgbor").vw.setWidth((int)(0.2d*width));
views.get("label_pgbor").vw.setHeight((int)(0.06d*height));
views.get("label45").vw.setLeft((int)(0.42d*width));
views.get("label45").vw.setTop((int)(0.51d*height));
views.get("label45").vw.setWidth((int)(0.35d*width));
views.get("label45").vw.setHeight((int)(0.06d*height));
views.get("radiobutton3").vw.setLeft((int)(0.42d*width));
views.get("radiobutton3").vw.setTop((int)(0.43d*height));
views.get("radiobutton3").vw.setWidth((int)(0.3d*width));
views.get("radiobutton3").vw.setHeight((int)(0.06d*height));
// cancelar and vendebtn share a row at 0.58, each 0.4 wide, at lefts 0.55 and 0.05. vendebtn
// starts 0.05 from the left edge, and cancelar ends at 0.95, 0.05 from the right edge.
views.get("cancelar").vw.setLeft((int)(0.55d*width));
views.get("cancelar").vw.setTop((int)(0.58d*height));
views.get("cancelar").vw.setWidth((int)(0.4d*width));
views.get("cancelar").vw.setHeight((int)(0.1d*height));
views.get("vendebtn").vw.setLeft((int)(0.05d*width));
views.get("vendebtn").vw.setTop((int)(0.58d*height));
views.get("vendebtn").vw.setWidth((int)(0.4d*width));
views.get("vendebtn").vw.setHeight((int)(0.1d*height));
// label41 and label1 get only positions, 0.05 of height apart, so their sizes also come from the
// earlier scaleAll pass.
views.get("label41").vw.setLeft((int)(0.7d*width));
views.get("label41").vw.setTop((int)(0.6d*height));
views.get("label1").vw.setLeft((int)(0.7d*width));
views.get("label1").vw.setTop((int)(0.65d*height));
// status, evento and usuario tile the bottom 0.05 of height across the full width, at 0 to 0.4,
// 0.4 to 0.8 and 0.8 to 1.0. With width 720 their widths are 288, 288 and 144, and the last right
// edge lands exactly on 720.
views.get("status").vw.setLeft((int)(0d*width));
views.get("status").vw.setTop((int)(0.95d*height));
views.get("status").vw.setWidth((int)(0.4d*width));
views.get("status").vw.setHeight((int)(0.05d*height));
views.get("evento").vw.setLeft((int)(0.4d*width));
views.get("evento").vw.setTop((int)(0.95d*height));
views.get("evento").vw.setWidth((int)(0.4d*width));
views.get("evento").vw.setHeight((int)(0.05d*height));
views.get("usuario").vw.setLeft((int)(0.8d*width));
views.get("usuario").vw.setTop((int)(0.95d*height));
views.get("usuario").vw.setWidth((int)(0.2d*width));
views.get("usuario").vw.setHeight((int)(0.05d*height));
// butsenha lies below senha and labsenha, which share one rectangle from 0.3 to 0.38 of height.
// All three use the 0.35 to 0.65 column.
views.get("butsenha").vw.setLeft((int)(0.35d*width));
views.get("butsenha").vw.setTop((int)(0.5d*height));
views.get("butsenha").vw.setWidth((int)(0.3d*width));
views.get("butsenha").vw.setHeight((int)(0.1d*height));
views.get("senha").vw.setLeft((int)(0.35d*width));
views.get("senha").vw.setTop((int)(0.3d*height));
views.get("senha").vw.setWidth((int)(0.3d*width));
views.get("senha").vw.setHeight((int)(0.08d*height));
views.get("labsenha").vw.setLeft((int)(0.35d*width));
views.get("labsenha").vw.setTop((int)(0.3d*height));
views.get("labsenha").vw.setWidth((int)(0.3d*width));
views.get("labsenha").vw.setHeight((int)(0.08d*height));
// aguarde sets its top before its left, unlike the other views. Each of these calls sets a
// separate property, so their order does not change the final bounds.
views.get("aguarde").vw.setTop((int)(0.06d*height));
views.get("aguarde").vw.setLeft((int)(0.25d*width));
views.get("aguarde").vw.setWidth((int)(0.5d*width));
views.get("aguarde").vw.setHeight((int)(0.05d*height));
// panelconfig spans 0.03 to 0.98 of width and 0.1 to 0.87 of height. The rows that follow step by
// 0.09 of height, from 0.11 down to 0.56.
views.get("panelconfig").vw.setLeft((int)(0.03d*width));
views.get("panelconfig").vw.setTop((int)(0.1d*height));
views.get("panelconfig").vw.setWidth((int)(0.95d*width));
views.get("panelconfig").vw.setHeight((int)(0.77d*height));
views.get("label27").vw.setLeft((int)(0.05d*width));
views.get("label27").vw.setTop((int)(0.11d*height));
views.get("label27").vw.setWidth((int)(0.3d*width));
views.get("label27").vw.setHeight((int)(0.06d*height));
views.get("label30").vw.setLeft((int)(0.05d*width));
views.get("label30").vw.setTop((int)(0.2d*height));
views.get("label30").vw.setWidth((int)(0.3d*width));
views.get("label30").vw.setHeight((int)(0.06d*height));
views.get("label31").vw.setLeft((int)(0.05d*width));
views.get("label31").vw.setTop((int)(0.29d*height));
views.get("label31").vw.setWidth((int)(0.3d*width));
views.get("label31").vw.setHeight((int)(0.06d*height));
views.get("label32").vw.setLeft((int)(0.05d*width));
views.get("label32").vw.setTop((int)(0.38d*height));
views.get("label32").vw.setWidth((int)(0.3d*width));
views.get("label32").vw.setHeight((int)(0.06d*height));
// portas, ip, serv and even align at 0.4 of width with width 0.5, ending at 0.9. Each is 0.07 high
// against the 0.06 of the label on its left, so each runs 0.01 lower than that label.
views.get("portas").vw.setLeft((int)(0.4d*width));
views.get("portas").vw.setTop((int)(0.11d*height));
views.get("portas").vw.setWidth((int)(0.5d*width));
views.get("portas").vw.setHeight((int)(0.07d*height));
views.get("ip").vw.setLeft((int)(0.4d*width));
views.get("ip").vw.setTop((int)(0.2d*height));
views.get("ip").vw.setWidth((int)(0.5d*width));
views.get("ip").vw.setHeight((int)(0.07d*height));
views.get("serv").vw.setLeft((int)(0.4d*width));
views.get("serv").vw.setTop((int)(0.29d*height));
views.get("serv").vw.setWidth((int)(0.5d*width));
views.get("serv").vw.setHeight((int)(0.07d*height));
views.get("even").vw.setLeft((int)(0.4d*width));
views.get("even").vw.setTop((int)(0.38d*height));
views.get("even").vw.setWidth((int)(0.5d*width));
views.get("even").vw.setHeight((int)(0.07d*height));
// checkbox1 and checkbox2 continue the 0.09 step at 0.47 and 0.56, each half the width wide,
// starting from 0.05.
views.get("checkbox1").vw.setLeft((int)(0.05d*width));
views.get("checkbox1").vw.setTop((int)(0.47d*height));
views.get("checkbox1").vw.setWidth((int)(0.5d*width));
views.get("checkbox1").vw.setHeight((int)(0.06d*height));
views.get("checkbox2").vw.setLeft((int)(0.05d*width));
views.get("checkbox2").vw.setTop((int)(0.56d*height));
views.get("checkbox2").vw.setWidth((int)(0.5d*width));
views.get("checkbox2").vw.setHeight((int)(0.06d*height));
// button4 covers 0.65 to 0.74 of height, and its right edge at 0.9 lines up with the column of
// portas, ip, serv and even above it.
views.get("button4").vw.setLeft((int)(0.6d*width));
views.get("button4").vw.setTop((int)(0.65d*height));
views.get("button4").vw.setWidth((int)(0.3d*width));
views.get("button4").vw.setHeight((int)(0.09d*height));
}
}
