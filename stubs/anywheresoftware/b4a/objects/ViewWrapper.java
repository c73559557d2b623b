// Stand-in for B4A's View: wraps an Android view, keeps its place in an absolute-position parent
// and raises its click event. Size getters return the size last set, as designer scripts read
// them before any layout pass. Written for this project, not the maker's code.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> {
    public static int lastId;
    protected BA ba;
    protected String eventName;
    protected T view;

    public T getObject() {
        return view;
    }

    @SuppressWarnings("unchecked")
    public void setObject(View v) {
        view = (T) v;
    }

    public boolean IsInitialized() {
        return view != null;
    }

    /** Ties the view to its module and raises <eventName>_Click where that sub exists. */
    public void innerInitialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        if (ba.subExists(this.eventName + "_click"))
            view.setOnClickListener(v -> ba.raiseEvent(this, this.eventName + "_click"));
    }

    private ViewGroup.LayoutParams lp() {
        if (view.getLayoutParams() == null)
            view.setLayoutParams(new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
        return view.getLayoutParams();
    }

    public int getLeft() {
        return ((AbsoluteLayout.LayoutParams) lp()).x;
    }

    public void setLeft(int left) {
        ((AbsoluteLayout.LayoutParams) lp()).x = left;
        view.requestLayout();
    }

    public int getTop() {
        return ((AbsoluteLayout.LayoutParams) lp()).y;
    }

    public void setTop(int top) {
        ((AbsoluteLayout.LayoutParams) lp()).y = top;
        view.requestLayout();
    }

    public int getWidth() {
        return lp().width;
    }

    public void setWidth(int width) {
        lp().width = width;
        view.requestLayout();
    }

    public int getHeight() {
        return lp().height;
    }

    public void setHeight(int height) {
        lp().height = height;
        view.requestLayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        view.setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public boolean getVisible() {
        return view.getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setColor(int color) {
        view.setBackgroundColor(color);
    }

    public void BringToFront() {
        view.bringToFront();
    }
}
