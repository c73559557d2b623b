/*
 * Places an actionmenu square at the top-right and sizes three full-width areas to the height left
 * after the header and a 50-unit bottom strip: listapartiteprob, pnlformazioniteam and
 * pnlformprobabili. Inside, listaformazioniprob starts below a 65-unit block made of the
 * dovequando1 row, the partitaform1 row and a row split evenly between homeschema and awayschema.
 */
package com.valtezo.probabiliformazionia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_formazionibase{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("actionmenu").vw.setLeft((int)((1*width-0.08*height)*(1d)));
views.get("actionmenu").vw.setTop((int)((0)*(1d)));
views.get("actionmenu").vw.setWidth((int)((0.08*height)*(1d)));
views.get("actionmenu").vw.setHeight((int)((0.08*height)*(1d)));
views.get("listapartiteprob").vw.setLeft((int)((0)*(1d)));
views.get("listapartiteprob").vw.setTop((int)((0)*(1d)));
views.get("listapartiteprob").vw.setWidth((int)((1*width)*(1d)));
views.get("listapartiteprob").vw.setHeight((int)((0.92*height-50.0*scale)*(1d)));
views.get("pnlformazioniteam").vw.setLeft((int)((0)*(1d)));
views.get("pnlformazioniteam").vw.setTop((int)((0)*(1d)));
views.get("pnlformazioniteam").vw.setWidth((int)((1*width)*(1d)));
views.get("pnlformazioniteam").vw.setHeight((int)((0.92*height-50.0*scale)*(1d)));
views.get("pnlformprobabili").vw.setLeft((int)((0)*(1d)));
views.get("pnlformprobabili").vw.setTop((int)((0.08*height)*(1d)));
views.get("pnlformprobabili").vw.setWidth((int)((1*width)*(1d)));
views.get("pnlformprobabili").vw.setHeight((int)((0.92*height-50.0*scale)*(1d)));
// pnlformazioniteam is set a second time here and these values replace the ones above; its height
// is copied from pnlformprobabili, so that panel must be sized first.
views.get("pnlformazioniteam").vw.setLeft((int)((0)*(1d)));
views.get("pnlformazioniteam").vw.setTop((int)((0)*(1d)));
views.get("pnlformazioniteam").vw.setWidth((int)((1*width)*(1d)));
views.get("pnlformazioniteam").vw.setHeight((int)((views.get("pnlformprobabili").vw.getHeight())*(1d)));
views.get("listaformazioniprob").vw.setLeft((int)((0)*(1d)));
views.get("listaformazioniprob").vw.setTop((int)((65.0*scale)*(1d)));
views.get("listaformazioniprob").vw.setWidth((int)((views.get("pnlformazioniteam").vw.getWidth())*(1d)));
// With height 1000 and scale 2 the panel is 820 tall and the list gets 820 - 130 = 690.
views.get("listaformazioniprob").vw.setHeight((int)((views.get("pnlformazioniteam").vw.getHeight()-65.0*scale)*(1d)));
views.get("dovequando1").vw.setTop((int)((0)*(1d)));
views.get("dovequando1").vw.setLeft((int)((0)*(1d)));
views.get("dovequando1").vw.setWidth((int)((1*width)*(1d)));
views.get("dovequando1").vw.setHeight((int)((15.0*scale)*(1d)));
views.get("partitaform1").vw.setTop((int)((15.0*scale)*(1d)));
views.get("partitaform1").vw.setLeft((int)((0)*(1d)));
views.get("partitaform1").vw.setWidth((int)((1*width)*(1d)));
views.get("partitaform1").vw.setHeight((int)((35.0*scale)*(1d)));
views.get("homeschema").vw.setLeft((int)((0)*(1d)));
// The three rows stack as 15 + 35 + 15 scaled units, ending exactly at the 65 units where the list
// begins.
views.get("homeschema").vw.setTop((int)((50.0*scale)*(1d)));
views.get("homeschema").vw.setHeight((int)((15.0*scale)*(1d)));
views.get("homeschema").vw.setWidth((int)((0.5*width)*(1d)));
views.get("awayschema").vw.setLeft((int)((0.5*width)*(1d)));
views.get("awayschema").vw.setTop((int)((50.0*scale)*(1d)));
views.get("awayschema").vw.setHeight((int)((15.0*scale)*(1d)));
views.get("awayschema").vw.setWidth((int)((0.5*width)*(1d)));

}
}
