// Stand-in for B4A's Activity object: the activity's root panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper(BA ba, String name) {
        setObject(ba.vg);
        innerInitialize(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        innerInitialize(ba, name);
    }

    public void Finish() {
        ba.activity.finish();
    }
}
