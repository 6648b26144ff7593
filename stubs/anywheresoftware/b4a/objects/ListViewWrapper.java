// Stand-in for the B4A runtime: ListView with single-line items, their look set through SingleLineLayout, and
// ItemClick(Position, Value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<CharSequence> items = new ArrayList<>();
    private SingleLineLayout single, twoLines;
    private BaseAdapter adapter;

    /** The look of the rows: a template label and the row height. */
    public static class SingleLineLayout {
        public final LabelWrapper Label = new LabelWrapper();
        private int itemHeight;

        public void setItemHeight(int height) {
            itemHeight = height;
        }

    }

    @Override
    protected View createView(Context context) {
        return new ListView(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        final ListView lv = getObject();
        single = layout(lv.getContext(), 50);
        twoLines = layout(lv.getContext(), 60);
        adapter = new BaseAdapter() {
            public int getCount() {
                return items.size();
            }

            public Object getItem(int position) {
                return items.get(position);
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                TextView t = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                TextView template = single.Label.getObject();
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
                t.setTextColor(template.getTextColors());
                t.setTypeface(template.getTypeface());
                t.setGravity(template.getGravity());
                t.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, single.itemHeight));
                t.setText(items.get(position));
                return t;
            }
        };
        lv.setAdapter(adapter);
        lv.setOnItemClickListener((parent, view, position, id) ->
                ba.raiseEvent(lv, eventName + "_itemclick", position, items.get(position)));
    }

    private static SingleLineLayout layout(Context context, int heightDip) {
        SingleLineLayout l = new SingleLineLayout();
        TextView t = new TextView(context);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setGravity(android.view.Gravity.CENTER_VERTICAL);
        l.Label.setObject(t);
        l.itemHeight = (int) (heightDip * context.getResources().getDisplayMetrics().density);
        return l;
    }

    public SingleLineLayout getSingleLineLayout() {
        return single;
    }

    /**
     * This layout is a SingleLineLayout with a Label only, and no row is drawn with it; B4A's
     * TwoLinesLayout also has a SecondLabel and styles rows added with AddTwoLines.
     */
    public SingleLineLayout getTwoLinesLayout() {
        return twoLines;
    }

    public void AddSingleLine(CharSequence text) {
        items.add(text);
        adapter.notifyDataSetChanged();
    }

    public Object GetItem(int index) {
        return items.get(index);
    }

    public int getSize() {
        return items.size();
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }
}
