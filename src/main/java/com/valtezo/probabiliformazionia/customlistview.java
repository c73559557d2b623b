package com.valtezo.probabiliformazionia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Scrolling list of panels stacked top to bottom. A tap on item i raises <eventname>_ItemClick with i
 * and the value given to _add.
 */
public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public anywheresoftware.b4a.objects.collections.List _panels = null;
public Object _callback = null;
public String _eventname = "";
public int _totalheight = 0;
/**
 * Adds one item of _height below the others. _value is passed to <eventname>_ItemClick when it is tapped.
 */
public String  _add(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _height,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"panel");
_p.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_height);
_sv.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_totalheight,_mbase.getWidth(),_height);
_totalheight = (int) (_totalheight+_height);
_sv.getPanel().setHeight(_totalheight);
_items.Add(_value);
_panels.Add((Object)(_p.getObject()));
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _asview() throws Exception{
return _mbase;
}
public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_panels = new anywheresoftware.b4a.objects.collections.List();
_callback = new Object();
_eventname = "";
_totalheight = 0;
return "";
}
public String  _clear() throws Exception{
_sv.getPanel().RemoveAllViews();
_items.Clear();
_panels.Clear();
_totalheight = (int) (0);
_sv.getPanel().setHeight(_totalheight);
return "";
}
/**
 * Called by the layout loader with the base panel of the designer's custom view. The scroll view
 * fills the base panel.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
_mbase.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _vcallback,String _veventname) throws Exception{
innerInitialize(_ba);
_callback = _vcallback;
_eventname = _veventname;
_sv.Initialize(ba,(int) (0));
_items.Initialize();
_panels.Initialize();
return "";
}
/**
 * The tapped panel is found among the item panels, and its index and value go to the callback's
 * <eventname>_ItemClick sub if it has one.
 */
public String  _panel_click() throws Exception{
int _index = 0;
_index = _panels.IndexOf(((anywheresoftware.b4a.objects.PanelWrapper)(__c.Sender(ba))).getObject());
if (__c.SubExists(ba,_callback,_eventname+"_ItemClick")) { 
__c.CallSubNew3(ba,_callback,_eventname+"_ItemClick",(Object)(_index),_items.Get(_index));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.valtezo.probabiliformazionia.customlistview");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
ba.raiseEvent2(null, true, "class_globals", false);
}
}
