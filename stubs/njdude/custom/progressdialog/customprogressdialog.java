// Stand-in for the custom progress dialog library: a small overlay with a spinner and a text,
// centred on the activity.
package njdude.custom.progressdialog;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class customprogressdialog {
    public boolean _isshow;
    private LinearLayout box;
    private TextView label;

    public String _initialize(BA ba, ActivityWrapper activity, int width, double left, double top, String title, String text,
            int backColor, int spinnerColor, String style, boolean cancelable) {
        box = new LinearLayout(ba.context);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setBackgroundColor(backColor);
        ProgressBar spinner = new ProgressBar(ba.context);
        spinner.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(spinnerColor));
        box.addView(spinner);
        label = new TextView(ba.context);
        label.setText(text);
        box.addView(label);
        int height = Common.DipToCurrent(80);
        activity.AddView(box, left < 0 ? (activity.getWidth() - width) / 2 : (int) left,
                top < 0 ? (activity.getHeight() - height) / 2 : (int) top, width, height);
        box.setVisibility(android.view.View.GONE);
        return "";
    }

    public String _show(String text, int textColor) {
        label.setText(text);
        label.setTextColor(textColor);
        box.setVisibility(android.view.View.VISIBLE);
        box.bringToFront();
        _isshow = true;
        return "";
    }

    public String _hide() {
        box.setVisibility(android.view.View.GONE);
        _isshow = false;
        return "";
    }
}
