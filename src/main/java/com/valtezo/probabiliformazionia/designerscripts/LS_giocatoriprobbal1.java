/*
 * Sizes the views of one row that is 50*scale pixels tall and split into two mirrored halves. Each
 * outer edge holds a square shirt image, a name label fills the rest of its half, and a small
 * number badge sits centred on each shirt. Every left, top, width and height is an absolute pixel
 * value computed from the screen width and the density scale.
 */
package com.valtezo.probabiliformazionia.designerscripts;

public class LS_giocatoriprobbal1{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pnlgiocatori1").vw.setTop(0);
views.get("pnlgiocatori1").vw.setLeft(0);
views.get("pnlgiocatori1").vw.setHeight((int)((50)*scale));
views.get("pnlgiocatori1").vw.setWidth((int)((1)*width));
views.get("magliagiocatore1").vw.setLeft(0);
views.get("magliagiocatore1").vw.setTop(0);
views.get("magliagiocatore1").vw.setWidth((int)((50)*scale));
views.get("magliagiocatore1").vw.setHeight((int)((50)*scale));
views.get("nomegiocatore1").vw.setHeight((int)((50)*scale));
// With width 1080 and scale 3, the shirt is 150 px. Each name label is then 540 - 150 = 390 wide,
// so nomegiocatore1 covers 150–540 and nomegiocatore2 covers 540–930, ending exactly where
// magliagiocatore2 begins.
views.get("nomegiocatore1").vw.setWidth((int)((.5)*width -(50)*scale));
views.get("nomegiocatore1").vw.setLeft((int)((50)*scale));
views.get("nomegiocatore1").vw.setTop(0);
views.get("magliagiocatore2").vw.setLeft((int)((1)*width-(50)*scale));
views.get("magliagiocatore2").vw.setTop(0);
views.get("magliagiocatore2").vw.setWidth((int)((50)*scale));
views.get("magliagiocatore2").vw.setHeight((int)((50)*scale));

views.get("nomegiocatore2").vw.setHeight((int)((50)*scale));
views.get("nomegiocatore2").vw.setWidth((int)((.5)*width -(50)*scale));
views.get("nomegiocatore2").vw.setLeft((int)((.5)*width));
views.get("nomegiocatore2").vw.setTop(0);

// The 20*scale badge is inset (50 - 20) / 2 = 15*scale from the shirt's left and top, which
// centres it on the shirt. numb's left, width - 35*scale, is the right shirt's left plus the same
// 15*scale inset.
views.get("numa").vw.setHeight((int)((20)*scale));
views.get("numa").vw.setWidth((int)((20)*scale));
views.get("numa").vw.setLeft((int)((15)*scale));
views.get("numa").vw.setTop((int)((10)*scale));

views.get("numb").vw.setHeight((int)((20)*scale));
views.get("numb").vw.setWidth((int)((20)*scale));
views.get("numb").vw.setLeft((int)((1)*width-(35)*scale));
views.get("numb").vw.setTop((int)((10)*scale));


}
}
