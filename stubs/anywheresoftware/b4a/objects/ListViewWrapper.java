// Stand-in for B4A's ListView: rows of two lines and a bitmap, laid out after the templates of
// getTwoLinesAndBitmap(); a tap raises <event>_ItemClick(position, value). Written for this
// project, not the maker's code.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

@SuppressWarnings("deprecation")
public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object[]> items = new ArrayList<Object[]>();
    private TwoLinesAndBitmapLayout twoLines;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position)[3];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object[] item = items.get(position);
            BALayout row = new BALayout(parent.getContext());
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, twoLines.itemHeight));
            row.addView(copy(twoLines.Label.getObject(), (String) item[0]));
            row.addView(copy(twoLines.SecondLabel.getObject(), (String) item[1]));
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(copy(twoLines.ImageView.getObject().getLayoutParams()));
            image.setImageBitmap((Bitmap) item[2]);
            row.addView(image);
            return row;
        }
    };

    public static class TwoLinesAndBitmapLayout {
        public LabelWrapper Label = new LabelWrapper();
        public LabelWrapper SecondLabel = new LabelWrapper();
        public ImageViewWrapper ImageView = new ImageViewWrapper();
        int itemHeight;

        public int getItemHeight() {
            return itemHeight;
        }

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    /**
     * Only two-lines-and-bitmap rows exist here. B4A's ListView also has single-line and two-line
     * rows, and a long-click event.
     */
    public void Initialize(BA ba, String eventName) {
        setObject(new ListView(ba.context));
        innerInitialize(ba, eventName);
        view.setAdapter(adapter);
        view.setOnItemClickListener((p, v, position, id) -> ba.raiseEvent(this, this.eventName + "_itemclick", position, items.get(position)[3]));
        twoLines = new TwoLinesAndBitmapLayout();
        twoLines.itemHeight = Common.DipToCurrent(60);
        twoLines.Label.setObject(new TextView(ba.context));
        twoLines.Label.SetLayout(Common.DipToCurrent(65), Common.DipToCurrent(5), ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(30));
        twoLines.Label.setTextColor(Color.WHITE);
        twoLines.Label.setTextSize(18);
        twoLines.SecondLabel.setObject(new TextView(ba.context));
        twoLines.SecondLabel.SetLayout(Common.DipToCurrent(65), Common.DipToCurrent(35), ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(20));
        twoLines.SecondLabel.setTextColor(Color.LTGRAY);
        twoLines.ImageView.setObject(new ImageView(ba.context));
        twoLines.ImageView.SetLayout(Common.DipToCurrent(5), Common.DipToCurrent(5), Common.DipToCurrent(50), Common.DipToCurrent(50));
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return twoLines;
    }

    public void AddTwoLinesAndBitmap2(String text, String text2, Bitmap bitmap, Object value) {
        items.add(new Object[] {text, text2, bitmap, value});
        adapter.notifyDataSetChanged();
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    private static AbsoluteLayout.LayoutParams copy(ViewGroup.LayoutParams lp) {
        AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) lp;
        return new AbsoluteLayout.LayoutParams(p.width, p.height, p.x, p.y);
    }

    private static TextView copy(TextView template, String text) {
        TextView tv = new TextView(template.getContext());
        tv.setLayoutParams(copy(template.getLayoutParams()));
        tv.setText(text);
        tv.setTextSize(0, template.getTextSize());
        tv.setTextColor(template.getTextColors());
        tv.setGravity(template.getGravity());
        tv.setVisibility(template.getVisibility());
        return tv;
    }
}
