/*
 * Lays out a header strip across the top, 8% of the screen height tall, with a square actionmenu
 * of the same side flush against its right edge.
 */
package com.valtezo.probabiliformazionia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_base{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnlhead").vw.setTop((int)((0)*(1d)));
views.get("pnlhead").vw.setLeft((int)((0)*(1d)));
views.get("pnlhead").vw.setWidth((int)((width)*(1d)));
views.get("pnlhead").vw.setHeight((int)((height*0.08)*(1d)));
views.get("actionmenu").vw.setHeight((int)((height*0.08)*(1d)));
views.get("actionmenu").vw.setWidth((int)((height*0.08)*(1d)));
views.get("actionmenu").vw.setTop((int)((0)*(1d)));
// With width 720 and height 1000 the square is 80 wide, so its left is 640.
views.get("actionmenu").vw.setLeft((int)((width-height*0.08)*(1d)));

}
}
