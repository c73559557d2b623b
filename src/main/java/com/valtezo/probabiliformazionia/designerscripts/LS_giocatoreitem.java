/*
 * Lays out a player row 80% of the screen wide and 100 scaled units tall: an 80-unit shirt image
 * inset 10 units on the left, a 50-unit selector vertically centred near the right edge, and name
 * and role labels stacked between them.
 */
package com.valtezo.probabiliformazionia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_giocatoreitem{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnlgiocatore").vw.setWidth((int)((0.8*width)*(1d)));
views.get("pnlgiocatore").vw.setHeight((int)((100.0*scale)*(1d)));
views.get("pnlgiocatore").vw.setLeft((int)((0)*(1d)));
views.get("pnlgiocatore").vw.setTop((int)((0)*(1d)));
views.get("magliagiocatore").vw.setLeft((int)((10.0*scale)*(1d)));
views.get("magliagiocatore").vw.setTop((int)((10.0*scale)*(1d)));
views.get("magliagiocatore").vw.setWidth((int)((80.0*scale)*(1d)));
views.get("magliagiocatore").vw.setHeight((int)((80.0*scale)*(1d)));
// Leaves a 10-unit gap after the selector: its right edge is 0.8*width - 10*scale.
views.get("selectgiocatore").vw.setLeft((int)((0.8*width-60.0*scale)*(1d)));
views.get("selectgiocatore").vw.setTop((int)((25.0*scale)*(1d)));
views.get("selectgiocatore").vw.setWidth((int)((50.0*scale)*(1d)));
views.get("selectgiocatore").vw.setHeight((int)((50.0*scale)*(1d)));
views.get("lblnomeplayer").vw.setLeft((int)((90.0*scale)*(1d)));
views.get("lblnomeplayer").vw.setTop((int)((10.0*scale)*(1d)));
// Spans from the image's right edge at 90 units to the selector's left edge 60 units before the
// row's end; with width 500 and scale 2 that is 400 - 180 - 120 = 100 pixels.
views.get("lblnomeplayer").vw.setWidth((int)((0.8*width-90.0*scale-60.0*scale)*(1d)));
views.get("lblnomeplayer").vw.setHeight((int)((50.0*scale)*(1d)));
views.get("lblruolo").vw.setLeft((int)((90.0*scale)*(1d)));
views.get("lblruolo").vw.setTop((int)((60.0*scale)*(1d)));
views.get("lblruolo").vw.setWidth((int)((0.8*width-90.0*scale-60.0*scale)*(1d)));
views.get("lblruolo").vw.setHeight((int)((30.0*scale)*(1d)));

}
}
