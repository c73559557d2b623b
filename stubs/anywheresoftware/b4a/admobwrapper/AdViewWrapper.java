// Stand-in for the AdMob banner: never the real ad network. A placeholder strip that shows
// "Pubblicità" once LoadAd is called.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
    private TextView view;

    public void Initialize(BA ba, String eventName, String adUnitId) {
        view = new TextView(ba.context);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(21, 101, 192));
        view.setTextColor(Color.WHITE);
    }

    public View getObject() {
        return view;
    }

    public void LoadAd() {
        view.setText("Pubblicità");
        BA.LogInfo("banner ad loaded (placeholder)");
    }
}
