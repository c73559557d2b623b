/*
 * Fills the area below the header with pnlinsform1 and stacks three buttons on it, each 80% of the
 * width and 20% of the height, with 10% side margins.
 */
package com.valtezo.probabiliformazionia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_creaformazione{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnlinsform1").vw.setLeft((int)((0)*(1d)));
views.get("pnlinsform1").vw.setTop((int)((0.08*height)*(1d)));
views.get("pnlinsform1").vw.setWidth((int)((1*width)*(1d)));
views.get("pnlinsform1").vw.setHeight((int)((0.92*height-50.0*scale)*(1d)));
views.get("btntitolari").vw.setLeft((int)((0.1*width)*(1d)));
views.get("btntitolari").vw.setTop((int)((0.1*width)*(1d)));
views.get("btntitolari").vw.setWidth((int)((0.8*width)*(1d)));
views.get("btntitolari").vw.setHeight((int)((0.2*height)*(1d)));
views.get("btnpanchina").vw.setLeft((int)((0.1*width)*(1d)));
// Button tops step by one button height plus a gap of 5% of the width: with width 600 and height
// 1000 they are 60, 290 and 520.
views.get("btnpanchina").vw.setTop((int)((0.15*width+0.2*height)*(1d)));
views.get("btnpanchina").vw.setWidth((int)((0.8*width)*(1d)));
views.get("btnpanchina").vw.setHeight((int)((0.2*height)*(1d)));
views.get("btnsalvateam").vw.setLeft((int)((0.1*width)*(1d)));
views.get("btnsalvateam").vw.setTop((int)((0.2*width+0.4*height)*(1d)));
views.get("btnsalvateam").vw.setWidth((int)((0.8*width)*(1d)));
views.get("btnsalvateam").vw.setHeight((int)((0.2*height)*(1d)));

}
}
