/*
 * Pins pnladmob as a full-width strip along the bottom edge, 50 scaled units tall; with height 800
 * and scale 2 its top is 700.
 */
package com.valtezo.probabiliformazionia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_admob{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnladmob").vw.setTop((int)((height-50.0*scale)*(1d)));
views.get("pnladmob").vw.setLeft((int)((0)*(1d)));
views.get("pnladmob").vw.setWidth((int)((width)*(1d)));
views.get("pnladmob").vw.setHeight((int)((50.0*scale)*(1d)));

}
}
