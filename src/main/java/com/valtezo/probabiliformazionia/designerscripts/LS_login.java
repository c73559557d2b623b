/*
 * Positions the views of a screen holding a login form, a web view panel, a forgot-password form
 * and a registration form, using the screen width, height and density scale. It first sets the
 * layout builder's scale rate to 0.3. The four panels share one frame: full width, starting at 10%
 * of the height and ending 50*scale above the bottom. Many later views copy the left, top, width
 * or height read back from views placed earlier, so the statements must keep their order; a read
 * moved above the setter it depends on would pick up whatever geometry the view had before. Every
 * looked-up name must be present in the map, or the .vw access throws NullPointerException.
 */
package com.valtezo.probabiliformazionia.designerscripts;

public class LS_login{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// For width 1080, height 1920 and scale 3, each panel is 1728 - 150 = 1578 px tall with its top at
// 192.
views.get("panellogin").vw.setWidth((int)((1)*width));
views.get("panellogin").vw.setHeight((int)((0.9)*height -(50)*scale));
views.get("panellogin").vw.setLeft(0);
views.get("panellogin").vw.setTop((int)((0.1)*height));
views.get("panelregister").vw.setWidth((int)((1)*width));
views.get("panelregister").vw.setHeight((int)((0.9)*height -(50)*scale));
views.get("panelregister").vw.setLeft(0);
views.get("panelregister").vw.setTop((int)((0.1)*height));
// Copies the panel's width and height as just set, so these lines must come after panelregister's
// setters.
views.get("webregister").vw.setWidth(views.get("panelregister").vw.getWidth());
views.get("webregister").vw.setHeight(views.get("panelregister").vw.getHeight());
views.get("webregister").vw.setLeft(0);
views.get("webregister").vw.setTop(0);
// Labels take the column from 5% to 35% of the width and inputs the column from 35% to 95%,
// leaving 5% margins on both sides; each row is 7% of the height.
views.get("labellogin").vw.setLeft((int)((.05)*width));
views.get("labellogin").vw.setTop((int)((.15)*height));
views.get("labellogin").vw.setWidth((int)((.3)*width));
views.get("labellogin").vw.setHeight((int)((.07)*height));
views.get("usernametext").vw.setWidth((int)((.6)*width));
views.get("usernametext").vw.setLeft((int)((.35)*width));
views.get("usernametext").vw.setTop(views.get("labellogin").vw.getTop());
views.get("usernametext").vw.setHeight((int)((.07)*height));
// The password row starts one row plus a 2%-of-height gap below the login row. In the example, 288
// + 134 (0.07*1920 = 134.4 truncated) + 38.4 gives 460.
views.get("labelpassword").vw.setTop((int)(views.get("labellogin").vw.getTop() + views.get("labellogin").vw.getHeight() + (0.02)*height));
views.get("labelpassword").vw.setLeft(views.get("labellogin").vw.getLeft());
views.get("labelpassword").vw.setWidth(views.get("labellogin").vw.getWidth());
views.get("labelpassword").vw.setHeight(views.get("labellogin").vw.getHeight());
views.get("passwordtext").vw.setWidth((int)((.6)*width));
views.get("passwordtext").vw.setLeft((int)((.35)*width));
views.get("passwordtext").vw.setTop(views.get("labelpassword").vw.getTop());
views.get("passwordtext").vw.setHeight((int)((.07)*height));
// The three buttons stack under the password row, each 90% of the width wide and 7% of the height
// tall, with 2% gaps between them. Each top is read from the previous view's top and height.
views.get("buttonlogin").vw.setLeft(views.get("labelpassword").vw.getLeft());
views.get("buttonlogin").vw.setWidth((int)((.9)*width));
views.get("buttonlogin").vw.setHeight((int)((0.07)*height));
views.get("buttonlogin").vw.setTop((int)(views.get("labelpassword").vw.getTop() + views.get("labelpassword").vw.getHeight() + (0.02)*height));
views.get("labellogin1").vw.setLeft(views.get("labelpassword").vw.getLeft());
views.get("labellogin1").vw.setWidth((int)((.9)*width));
views.get("labellogin1").vw.setHeight((int)((0.08)*height));
// The title sits at 5% of the height and is 8% tall, so it ends at 13%, above labellogin's 15%.
views.get("labellogin1").vw.setTop((int)((0.05)*height));

views.get("buttonpassword").vw.setLeft(views.get("buttonlogin").vw.getLeft());
views.get("buttonpassword").vw.setWidth((int)((.9)*width));
views.get("buttonpassword").vw.setHeight((int)((0.07)*height));
views.get("buttonpassword").vw.setTop((int)(views.get("buttonlogin").vw.getTop() + views.get("buttonlogin").vw.getHeight() + (0.02)*height));

views.get("buttonregister").vw.setLeft(views.get("buttonpassword").vw.getLeft());
views.get("buttonregister").vw.setWidth((int)((.9)*width));
views.get("buttonregister").vw.setHeight((int)((0.07)*height));
views.get("buttonregister").vw.setTop((int)(views.get("buttonpassword").vw.getTop() + views.get("buttonpassword").vw.getHeight() + (0.02)*height));


views.get("responsibleimage").vw.setWidth((int)((1)*width));
// The height is 12.7% of the width read back after the width is set: 137 px for width 1080. The
// image starts directly at buttonregister's bottom edge, with no gap.
views.get("responsibleimage").vw.setHeight((int)((0.127)*views.get("responsibleimage").vw.getWidth()));
views.get("responsibleimage").vw.setTop(views.get("buttonregister").vw.getTop() + views.get("buttonregister").vw.getHeight());
views.get("responsibleimage").vw.setLeft((int)(0));
views.get("labelresponsible").vw.setWidth(views.get("buttonlogin").vw.getWidth());
views.get("labelresponsible").vw.setLeft(views.get("buttonlogin").vw.getLeft());
// With its top at the image's bottom and this height, the label's bottom lands at a coordinate
// equal to panelregister's height, so it fills whatever remains below the image.
views.get("labelresponsible").vw.setHeight((int)(views.get("panelregister").vw.getHeight() - views.get("responsibleimage").vw.getHeight() - views.get("responsibleimage").vw.getTop()));
views.get("labelresponsible").vw.setTop(views.get("responsibleimage").vw.getTop() + views.get("responsibleimage").vw.getHeight());


// The forgot-password panel repeats the shared panel frame.
views.get("panelforgot").vw.setWidth((int)((1)*width));
views.get("panelforgot").vw.setHeight((int)((0.9)*height -(50)*scale));
views.get("panelforgot").vw.setLeft(0);
views.get("panelforgot").vw.setTop((int)((0.1)*height));
views.get("labelforgot1").vw.setLeft(views.get("labelpassword").vw.getLeft());
views.get("labelforgot1").vw.setWidth((int)((.9)*width));
views.get("labelforgot1").vw.setHeight((int)((0.08)*height));
views.get("labelforgot1").vw.setTop((int)((0.05)*height));

// labelforgot repeats labellogin's geometry. mailforgot below reads labellogin's top, which
// matches labelforgot's because both are 15% of the height.
views.get("labelforgot").vw.setLeft((int)((.05)*width));
views.get("labelforgot").vw.setTop((int)((.15)*height));
views.get("labelforgot").vw.setWidth((int)((.3)*width));
views.get("labelforgot").vw.setHeight((int)((.07)*height));
views.get("mailforgot").vw.setWidth((int)((.6)*width));
views.get("mailforgot").vw.setLeft((int)((.35)*width));
views.get("mailforgot").vw.setTop(views.get("labellogin").vw.getTop());
views.get("mailforgot").vw.setHeight((int)((.07)*height));
views.get("buttonforgot").vw.setLeft(views.get("labelpassword").vw.getLeft());
views.get("buttonforgot").vw.setWidth((int)((.9)*width));
views.get("buttonforgot").vw.setHeight((int)((0.07)*height));
views.get("buttonforgot").vw.setTop((int)(views.get("mailforgot").vw.getTop() + views.get("mailforgot").vw.getHeight() + (0.02)*height));
views.get("buttonforgotlogin").vw.setLeft(views.get("labelpassword").vw.getLeft());
views.get("buttonforgotlogin").vw.setWidth((int)((.9)*width));
views.get("buttonforgotlogin").vw.setHeight((int)((0.07)*height));
// The gap above the second forgot-password button is 10% of the height, larger than the 2% used
// elsewhere.
views.get("buttonforgotlogin").vw.setTop((int)(views.get("buttonforgot").vw.getTop() + views.get("buttonforgot").vw.getHeight() + (0.1)*height));

views.get("buttonforgotregister").vw.setLeft(views.get("labelpassword").vw.getLeft());
views.get("buttonforgotregister").vw.setWidth((int)((.9)*width));
views.get("buttonforgotregister").vw.setHeight((int)((0.07)*height));
views.get("buttonforgotregister").vw.setTop((int)(views.get("buttonforgotlogin").vw.getTop() + views.get("buttonforgotlogin").vw.getHeight() + (0.02)*height));



// The registration panel repeats the shared panel frame.
views.get("panelregistrati1").vw.setWidth((int)((1)*width));
views.get("panelregistrati1").vw.setHeight((int)((0.9)*height -(50)*scale));
views.get("panelregistrati1").vw.setLeft(0);
views.get("panelregistrati1").vw.setTop((int)((0.1)*height));
views.get("labelregistrati1").vw.setLeft(views.get("labelpassword").vw.getLeft());
views.get("labelregistrati1").vw.setWidth((int)((.9)*width));
views.get("labelregistrati1").vw.setHeight((int)((0.08)*height));
// The header sits at top 0 and is 8% of the height tall. The rest of the panel height is divided
// into ten equal rows below it.
views.get("labelregistrati1").vw.setTop(0);
// The row height is (panel height - 0.08*height) / 10, truncated. In the example, (1578 - 153.6) /
// 10 = 142.44 gives 142, and the header is 153. Row k then starts at 153 + 142k for k from 0 to 9,
// and the last row ends at 1573, 5 px short of the panel because of truncation.
views.get("labeleuserreg").vw.setHeight((int)((views.get("panelregistrati1").vw.getHeight() - 0.08*height)/10));
views.get("labeleuserreg").vw.setLeft((int)((.05)*width));
views.get("labeleuserreg").vw.setTop(views.get("labelregistrati1").vw.getHeight());
views.get("labeleuserreg").vw.setWidth((int)((.3)*width));
views.get("userreg").vw.setHeight(views.get("labeleuserreg").vw.getHeight());
// The input's left is the label's right edge: 54 + 324 = 378 for width 1080. With width 648 it
// ends at 1026, about 95%.
views.get("userreg").vw.setLeft(views.get("labeleuserreg").vw.getLeft() + views.get("labeleuserreg").vw.getWidth());
views.get("userreg").vw.setTop(views.get("labelregistrati1").vw.getHeight() );
views.get("userreg").vw.setWidth((int)((.6)*width));
views.get("labelpassreg").vw.setHeight((int)((views.get("panelregistrati1").vw.getHeight() - 0.08*height)/10));
views.get("labelpassreg").vw.setLeft((int)((.05)*width));
// Row tops are multiples of labeleuserreg's height, so that view's height must be set before any
// of these tops are computed.
views.get("labelpassreg").vw.setTop(views.get("labelregistrati1").vw.getHeight()  + views.get("labeleuserreg").vw.getHeight() );

views.get("labelpassreg").vw.setWidth((int)((.3)*width));
views.get("passreg").vw.setHeight(views.get("labelpassreg").vw.getHeight());
views.get("passreg").vw.setLeft(views.get("labeleuserreg").vw.getLeft() + views.get("labeleuserreg").vw.getWidth());
views.get("passreg").vw.setTop(views.get("labelpassreg").vw.getTop() );
views.get("passreg").vw.setWidth((int)((.6)*width));

views.get("labelconfpassreg").vw.setHeight((int)((views.get("panelregistrati1").vw.getHeight() - 0.08*height)/10));
views.get("labelconfpassreg").vw.setLeft((int)((.05)*width));
views.get("labelconfpassreg").vw.setTop(views.get("labelregistrati1").vw.getHeight()  + views.get("labeleuserreg").vw.getHeight()*2);

views.get("labelconfpassreg").vw.setWidth((int)((.3)*width));
// The field height is copied from labelpassreg, which uses the same row formula.
views.get("confpassreg").vw.setHeight(views.get("labelpassreg").vw.getHeight());
views.get("confpassreg").vw.setLeft(views.get("labeleuserreg").vw.getLeft() + views.get("labeleuserreg").vw.getWidth());
views.get("confpassreg").vw.setTop(views.get("labelconfpassreg").vw.getTop() );
views.get("confpassreg").vw.setWidth((int)((.6)*width));

views.get("labelmailreg").vw.setHeight((int)((views.get("panelregistrati1").vw.getHeight() - 0.08*height)/10));
views.get("labelmailreg").vw.setLeft((int)((.05)*width));
views.get("labelmailreg").vw.setTop(views.get("labelregistrati1").vw.getHeight()  + views.get("labeleuserreg").vw.getHeight()*3);

views.get("labelmailreg").vw.setWidth((int)((.3)*width));
views.get("mailreg").vw.setHeight(views.get("labelpassreg").vw.getHeight());
views.get("mailreg").vw.setLeft(views.get("labeleuserreg").vw.getLeft() + views.get("labeleuserreg").vw.getWidth());
views.get("mailreg").vw.setTop(views.get("labelmailreg").vw.getTop() );
views.get("mailreg").vw.setWidth((int)((.6)*width));

views.get("labelnomereg").vw.setHeight((int)((views.get("panelregistrati1").vw.getHeight() - 0.08*height)/10));
views.get("labelnomereg").vw.setLeft((int)((.05)*width));
views.get("labelnomereg").vw.setTop(views.get("labelregistrati1").vw.getHeight() + views.get("labeleuserreg").vw.getHeight()*4);

views.get("labelnomereg").vw.setWidth((int)((.3)*width));
views.get("nomereg").vw.setHeight(views.get("labelpassreg").vw.getHeight());
views.get("nomereg").vw.setLeft(views.get("labeleuserreg").vw.getLeft() + views.get("labeleuserreg").vw.getWidth());
views.get("nomereg").vw.setTop(views.get("labelnomereg").vw.getTop());
views.get("nomereg").vw.setWidth((int)((.6)*width));

views.get("labelcogreg").vw.setHeight((int)((views.get("panelregistrati1").vw.getHeight() - 0.08*height)/10));
views.get("labelcogreg").vw.setLeft((int)((.05)*width));
views.get("labelcogreg").vw.setTop(views.get("labelregistrati1").vw.getHeight() + views.get("labeleuserreg").vw.getHeight()*5);

views.get("labelcogreg").vw.setWidth((int)((.3)*width));
views.get("cogreg").vw.setHeight(views.get("labelpassreg").vw.getHeight());
views.get("cogreg").vw.setLeft(views.get("labeleuserreg").vw.getLeft() + views.get("labeleuserreg").vw.getWidth());
views.get("cogreg").vw.setTop(views.get("labelcogreg").vw.getTop());
views.get("cogreg").vw.setWidth((int)((.6)*width));

// Row 6 is a single button spanning 5% to 95% of the width.
views.get("sisalbutton").vw.setHeight((int)((views.get("panelregistrati1").vw.getHeight() - 0.08*height)/10));
views.get("sisalbutton").vw.setLeft((int)((.05)*width));
views.get("sisalbutton").vw.setTop(views.get("labelregistrati1").vw.getHeight() + views.get("labeleuserreg").vw.getHeight()*6);
views.get("sisalbutton").vw.setWidth((int)((.9)*width));

// Row 7 is split: privacy covers 5% to 70% of the width and privacybutton covers 70% to 95%.
views.get("privacy").vw.setHeight((int)((views.get("panelregistrati1").vw.getHeight() - 0.08*height)/10));
views.get("privacy").vw.setLeft((int)((.05)*width));
views.get("privacy").vw.setTop(views.get("labelregistrati1").vw.getHeight() + views.get("labeleuserreg").vw.getHeight()*7);
views.get("privacy").vw.setWidth((int)((.65)*width));
views.get("privacybutton").vw.setHeight((int)((views.get("panelregistrati1").vw.getHeight() - 0.08*height)/10));
views.get("privacybutton").vw.setLeft((int)((.7)*width));
views.get("privacybutton").vw.setTop(views.get("privacy").vw.getTop());
views.get("privacybutton").vw.setWidth((int)((.25)*width));



// Row 8 holds the 90%-wide registrati button.
views.get("registrati").vw.setHeight((int)((views.get("panelregistrati1").vw.getHeight() - 0.08*height)/10));
views.get("registrati").vw.setLeft((int)((.05)*width));
views.get("registrati").vw.setTop(views.get("labelregistrati1").vw.getHeight() + views.get("labeleuserreg").vw.getHeight()*8);
views.get("registrati").vw.setWidth((int)((0.9)*width));
views.get("entralogin").vw.setHeight(views.get("registrati").vw.getHeight());
views.get("entralogin").vw.setLeft(views.get("registrati").vw.getLeft());
// Row 9 is split into two 40%-wide buttons with a 10% gap between them.
views.get("entralogin").vw.setTop(views.get("labelregistrati1").vw.getHeight() + views.get("labeleuserreg").vw.getHeight()*9);
views.get("entralogin").vw.setWidth((int)((0.4)*width));
views.get("recuperapass").vw.setHeight(views.get("registrati").vw.getHeight());
// The left is entralogin's left plus half the width: 54 + 540 = 594 for width 1080, so
// recuperapass spans 55% to 95%.
views.get("recuperapass").vw.setLeft((int)(views.get("entralogin").vw.getLeft() + (.5)*width));
views.get("recuperapass").vw.setTop(views.get("labelregistrati1").vw.getHeight() + views.get("labeleuserreg").vw.getHeight()*9);
views.get("recuperapass").vw.setWidth((int)((0.4)*width));

}
}
