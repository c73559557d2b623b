/*
 * Implements a slide-in side menu: a list panel that animates in from the left of an activity,
 * over a transparent full-screen panel that closes the menu when touched. _initialize must run
 * first; it builds both panels and animations and stores the callback module and event prefix.
 * _additem fills the list, _show and _hide move both panels on and off screen, and a tapped row
 * hides the menu and then raises the prefix plus _Click with that row's tag.
 */
package com.valtezo.probabiliformazionia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import java.lang.reflect.Method;
import java.util.HashMap;

public class slidemenu extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public static class _actionitem {
public boolean IsInitialized;
public String Text;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper Image;
public Object Value;
public void Initialize() {
IsInitialized = true;
Text = "";
Image = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
Value = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _slidepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
public Object _callbackmodule = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.ListViewWrapper _listview = null;
public anywheresoftware.b4a.objects.AnimationWrapper _slideinanimation = null;
public anywheresoftware.b4a.objects.AnimationWrapper _slideoutanimation = null;
public httputils2service _httpservice = null;
public com.valtezo.probabiliformazionia.main _main = null;
/**
 * Adds one row whose only visible label shows _text; _tag is what the item-click handler later
 * passes to the callback.
 */
public String  _additem(String _text,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _image,Object _tag) throws Exception{
com.valtezo.probabiliformazionia.slidemenu._actionitem _item = null;
_item = new com.valtezo.probabiliformazionia.slidemenu._actionitem();
_item.Initialize();
_item.Text = _text;
_item.Image = _image;
_item.Value = _tag;
// items without an image are added with a null bitmap
if (__c.Not(_image.IsInitialized())) { 
_listview.AddTwoLinesAndBitmap2(_text,"",(android.graphics.Bitmap)(__c.Null),(Object)(_tag));
 }else {
_listview.AddTwoLinesAndBitmap2(_text,"",(android.graphics.Bitmap)(_image.getObject()),(Object)(_tag));
 };
return "";
}
public String  _class_globals() throws Exception{
_slidepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_backpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_callbackmodule = new Object();
_eventname = "";
_listview = new anywheresoftware.b4a.objects.ListViewWrapper();
_slideinanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
_slideoutanimation = new anywheresoftware.b4a.objects.AnimationWrapper();
return "";
}
public String  _hide() throws Exception{
if (_isshown()) { 
// Both panels move one full width left, off screen. The out-animation starts at +_menuwidth, so
// the panel first appears where it was and slides left; it stays visible until _out_animationend
// hides it.
_backpanel.setLeft((int) (-_backpanel.getWidth()));
_slidepanel.setLeft((int) (-_slidepanel.getWidth()));
_slideoutanimation.Start((android.view.View)(_slidepanel.getObject()));
 };
return "";
}
/**
 * The menu is _menuwidth wide and runs from the pixel row _topfree to the bottom of the activity.
 * Every other member uses the views built here, so this must run before them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _callbackmodule1,String _eventname1,int _topfree,int _menuwidth) throws Exception{
innerInitialize(_ba);
_callbackmodule = _callbackmodule1;
_eventname = _eventname1;
_slidepanel.Initialize(ba,"mSlidePanel");
_listview.Initialize(ba,"mListView");
_listview.getTwoLinesAndBitmap().SecondLabel.setVisible(__c.False);
_listview.getTwoLinesAndBitmap().setItemHeight(__c.DipToCurrent((int) (50)));
_listview.getTwoLinesAndBitmap().Label.setGravity(__c.Gravity.CENTER_VERTICAL);
_listview.getTwoLinesAndBitmap().Label.setHeight(_listview.getTwoLinesAndBitmap().getItemHeight());
_listview.getTwoLinesAndBitmap().Label.setTop((int) (0));
// A 13-dip inset above and below the 24-dip icon centres it in the 50-dip row: 13 + 24 + 13 = 50.
_listview.getTwoLinesAndBitmap().ImageView.SetLayout(__c.DipToCurrent((int) (13)),__c.DipToCurrent((int) (13)),__c.DipToCurrent((int) (24)),__c.DipToCurrent((int) (24)));
_listview.setColor(__c.Colors.Black);
_slideinanimation.InitializeTranslate(ba,"",-_menuwidth,(float) (0),(float) (0),(float) (0));
_slideinanimation.setDuration((long) (200));
_slideoutanimation.InitializeTranslate(ba,"Out",_menuwidth,(float) (0),(float) (0),(float) (0));
_slideoutanimation.setDuration((long) (200));
// Height is the activity height minus _topfree; with an activity 1000 pixels tall and _topfree 80
// the menu is 920 tall.
_activity.AddView((android.view.View)(_slidepanel.getObject()),(int) (0),_topfree,_menuwidth,(int) (__c.PerYToCurrent((float) (100),ba)-_topfree));
_backpanel.Initialize(ba,"mBackPanel");
_backpanel.setColor(__c.Colors.Transparent);
// transparent full-screen panel kept off-screen until the menu is shown
_activity.AddView((android.view.View)(_backpanel.getObject()),(int) (-__c.PerXToCurrent((float) (100),ba)),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_slidepanel.AddView((android.view.View)(_listview.getObject()),(int) (0),(int) (0),_slidepanel.getWidth(),_slidepanel.getHeight());
_slidepanel.setVisible(__c.False);
return "";
}
public boolean  _isshown() throws Exception{
return _slidepanel.getVisible();
}
public String  _mbackpanel_touch(int _action,float _x,float _y) throws Exception{
if (_action==android.view.MotionEvent.ACTION_UP) { 
_hide();};
return "";
}
/**
 * _value is the tag given to _additem for the clicked row. The menu hides before the callback, and
 * the call is skipped when the callback module has no sub named prefix plus _Click.
 */
public String  _mlistview_itemclick(int _index,Object _value) throws Exception{
_hide();
if (__c.SubExists(ba,_callbackmodule,_eventname+"_Click")) { 
__c.CallSubNew2(ba,_callbackmodule,_eventname+"_Click",_value);
 };
return "";
}
/**
 * Hiding only here, after the slide-out animation, is what makes _isshown turn false.
 */
public String  _out_animationend() throws Exception{
_slidepanel.setVisible(__c.False);
return "";
}
public String  _show() throws Exception{
// Does nothing while the slide panel is visible, including during a running slide-out.
if (_isshown()==__c.False) { 
_backpanel.BringToFront();
_slidepanel.BringToFront();
_backpanel.setLeft((int) (0));
_slidepanel.setLeft((int) (0));
_slidepanel.setVisible(__c.True);
_slideinanimation.Start((android.view.View)(_slidepanel.getObject()));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
private static HashMap<String, Method> htSubs;
/**
 * The BA and shared htSubs table are built once, on the first call. In shell mode it raises CREATE
 * and returns without raising class_globals.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.valtezo.probabiliformazionia.slidemenu");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
if (BA.isShellModeRuntimeCheck(ba)) {
ba.raiseEvent2(null, true, "CREATE", true, "com.valtezo.probabiliformazionia.slidemenu", ba);
return;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
}
