/*
 * Lays out a header panel 120 scaled units tall: a 20-unit date strip on top, two 80-unit logos in
 * the left and right corners beneath it, and two name labels in the last 20-unit row. Vertical
 * offsets are in scaled units, while the label widths follow the screen width.
 */
package com.valtezo.probabiliformazionia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_formazioni1{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panelformazioni1").vw.setLeft((int)((0)*(1d)));
views.get("panelformazioni1").vw.setTop((int)((0)*(1d)));
views.get("panelformazioni1").vw.setWidth((int)((1*width)*(1d)));
views.get("panelformazioni1").vw.setHeight((int)((120.0*scale)*(1d)));
views.get("datapartita").vw.setLeft((int)((0)*(1d)));
views.get("datapartita").vw.setHeight((int)((20.0*scale)*(1d)));
views.get("datapartita").vw.setTop((int)((0)*(1d)));
views.get("datapartita").vw.setWidth((int)((1*width)*(1d)));
views.get("form1logo").vw.setLeft((int)((0)*(1d)));
views.get("form1logo").vw.setWidth((int)((80.0*scale)*(1d)));
views.get("form1logo").vw.setHeight((int)((80.0*scale)*(1d)));
views.get("form1logo").vw.setTop((int)((20.0*scale)*(1d)));
// Right-aligns the second logo: with width 720 and scale 2 its left is 720 - 160 = 560.
views.get("form2logo").vw.setLeft((int)((1*width-80.0*scale)*(1d)));
views.get("form2logo").vw.setWidth((int)((80.0*scale)*(1d)));
views.get("form2logo").vw.setHeight((int)((80.0*scale)*(1d)));
views.get("form2logo").vw.setTop((int)((20.0*scale)*(1d)));
views.get("team11p").vw.setLeft((int)((0.02*width)*(1d)));
views.get("team11p").vw.setWidth((int)((0.38*width)*(1d)));
views.get("team11p").vw.setHeight((int)((20.0*scale)*(1d)));
views.get("team11p").vw.setTop((int)((100.0*scale)*(1d)));
// Mirrors team11p with a 2% margin from the right edge, so with width 600 it starts at 360 and
// ends at 588.
views.get("team22p").vw.setLeft((int)((1*width-0.4*width)*(1d)));
views.get("team22p").vw.setWidth((int)((0.38*width)*(1d)));
views.get("team22p").vw.setHeight((int)((20.0*scale)*(1d)));
views.get("team22p").vw.setTop((int)((100.0*scale)*(1d)));

}
}
