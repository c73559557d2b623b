// Stand-in for B4A's layout loader: inflates res/layout/<name>.xml into a parent, binds each view
// with an id to the field _<id> of the module that loads it, gives it the event name <id>, then
// runs the layout's designer script. Written for this project, not the maker's code.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class LayoutBuilder {
    static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Loads the layout into parent, which is width by height; a parent of no size yet takes the activity's. */
    public static void loadLayout(String name, BA ba, BALayout parent, int width, int height) throws Exception {
        if (width <= 0 || height <= 0) {
            width = ba.vg.getLayoutParams().width;
            height = ba.vg.getLayoutParams().height;
        }
        int id = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
        ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(id, null);
        Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        Object callback = ba.eventsTarget != null ? ba.eventsTarget : Class.forName(ba.className);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        while (root.getChildCount() > 0) {
            View v = root.getChildAt(0);
            root.removeViewAt(0);
            parent.addView(v);
            bind(v, ba, module, callback, views);
        }
        try {
            Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + name)
                    .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, width, height, BALayout.getDeviceScale());
        } catch (ClassNotFoundException e) {
            BA.LogInfo("no designer script for " + name);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(View v, BA ba, Object module, Object callback, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        if (v.getId() != View.NO_ID) {
            String name = v.getResources().getResourceEntryName(v.getId());
            Field f = null;
            try {
                f = module.getClass().getField("_" + name);
            } catch (NoSuchFieldException e) {
                // a view that no field holds still raises its events
            }
            ViewWrapper vw;
            if (f != null && B4AClass.class.isAssignableFrom(f.getType())) {
                // a custom view: the class module builds itself on this base panel
                Object custom = f.getType().getDeclaredConstructor().newInstance();
                f.getType().getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba, callback, name);
                vw = new PanelWrapper();
                vw.setObject(v);
                f.getType().getMethod("_designercreateview", PanelWrapper.class, LabelWrapper.class, Map.class)
                        .invoke(custom, vw, new LabelWrapper(), new Map());
                f.set(module, custom);
            } else {
                if (f != null && ViewWrapper.class.isAssignableFrom(f.getType()))
                    vw = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
                else
                    vw = new ViewWrapper();
                vw.setObject(v);
                vw.innerInitialize(ba, name);
                if (f != null)
                    f.set(module, vw);
            }
            ViewWrapperAndAnchor wa = new ViewWrapperAndAnchor();
            wa.vw = vw;
            views.put(name, wa);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++)
                bind(g.getChildAt(i), ba, module, callback, views);
        }
    }
}
