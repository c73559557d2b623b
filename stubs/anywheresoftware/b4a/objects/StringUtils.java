// Stand-in for B4A's StringUtils: the height of a text laid out in a label's width and paint.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    public int MeasureMultilineTextHeight(TextView label, String text) {
        int width = label.getLayoutParams() == null ? label.getWidth() : label.getLayoutParams().width;
        width -= label.getPaddingLeft() + label.getPaddingRight();
        return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), Math.max(1, width)).build().getHeight();
    }
}
