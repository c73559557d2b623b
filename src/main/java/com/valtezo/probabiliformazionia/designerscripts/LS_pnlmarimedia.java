/*
 * Sets the layout builder's scale rate to 0.3, then makes pnlmarimedia1 and webmarimedia identical
 * full-width strips 50*scale tall at the top-left corner. The web view therefore covers exactly
 * the panel's area, for example 150 px tall at scale 3.
 */
package com.valtezo.probabiliformazionia.designerscripts;

public class LS_pnlmarimedia{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnlmarimedia1").vw.setLeft(0);
views.get("pnlmarimedia1").vw.setTop(0);
views.get("pnlmarimedia1").vw.setHeight((int)((50)*scale));
views.get("pnlmarimedia1").vw.setWidth((int)((1)*width));
views.get("webmarimedia").vw.setLeft(0);
views.get("webmarimedia").vw.setTop(0);
views.get("webmarimedia").vw.setHeight((int)((50)*scale));
views.get("webmarimedia").vw.setWidth((int)((1)*width));
//End Designer Script

}
}
