/*
 * Places lblrefresh at the top-left corner, 100*scale tall and 80% of the width wide: 864 by 300
 * px for width 1080 and scale 3.
 */
package com.valtezo.probabiliformazionia.designerscripts;

public class LS_pulltorefresh{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lblrefresh").vw.setLeft(0);
views.get("lblrefresh").vw.setTop(0);
views.get("lblrefresh").vw.setHeight((int)((100)*scale));
views.get("lblrefresh").vw.setWidth((int)((0.8)*width));
//End Designer Script

}
}
