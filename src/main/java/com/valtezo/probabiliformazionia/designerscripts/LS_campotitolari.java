/*
 * Sizes a screen below an 8%-of-height header: a square backcampoimage in the top-left corner,
 * then two overlapping full-width panels, pnlcampotitolari and pnlschemaformazione, that fill the
 * space down to a 50-unit bottom strip. Child views copy their parent panel's size, so each parent
 * must be set before its children read it.
 */
package com.valtezo.probabiliformazionia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_campotitolari{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("backcampoimage").vw.setHeight((int)((0.08*height)*(1d)));
views.get("backcampoimage").vw.setWidth((int)((0.08*height)*(1d)));
views.get("backcampoimage").vw.setLeft((int)((0)*(1d)));
views.get("backcampoimage").vw.setTop((int)((0)*(1d)));
views.get("pnlcampotitolari").vw.setLeft((int)((0)*(1d)));
views.get("pnlcampotitolari").vw.setTop((int)((0.08*height)*(1d)));
views.get("pnlcampotitolari").vw.setWidth((int)((1*width)*(1d)));
// With height 1000 and scale 2 this gives 920 - 100 = 820 pixels, leaving room for the header
// above and the bottom strip below.
views.get("pnlcampotitolari").vw.setHeight((int)((0.92*height-50.0*scale)*(1d)));
views.get("campoimage").vw.setLeft((int)((0)*(1d)));
views.get("campoimage").vw.setTop((int)((0)*(1d)));
views.get("campoimage").vw.setWidth((int)((views.get("pnlcampotitolari").vw.getWidth())*(1d)));
views.get("campoimage").vw.setHeight((int)((views.get("pnlcampotitolari").vw.getHeight())*(1d)));
views.get("pnlschemaformazione").vw.setLeft((int)((0)*(1d)));
views.get("pnlschemaformazione").vw.setTop((int)((0.08*height)*(1d)));
views.get("pnlschemaformazione").vw.setWidth((int)((1*width)*(1d)));
views.get("pnlschemaformazione").vw.setHeight((int)((0.92*height-50.0*scale)*(1d)));
views.get("lblschemaformazione").vw.setLeft((int)((0)*(1d)));
views.get("lblschemaformazione").vw.setTop((int)((0)*(1d)));
views.get("lblschemaformazione").vw.setWidth((int)((views.get("pnlschemaformazione").vw.getWidth())*(1d)));
views.get("lblschemaformazione").vw.setHeight((int)((0.08*height)*(1d)));
views.get("listaschemaformazione").vw.setLeft((int)((0)*(1d)));
views.get("listaschemaformazione").vw.setTop((int)((0.08*height)*(1d)));
views.get("listaschemaformazione").vw.setWidth((int)((views.get("pnlschemaformazione").vw.getWidth())*(1d)));
// The list sits under an 8%-of-height label and takes the rest of the panel: 820 - 80 = 740 in the
// example above.
views.get("listaschemaformazione").vw.setHeight((int)((views.get("pnlschemaformazione").vw.getHeight()-0.08*height)*(1d)));

}
}
