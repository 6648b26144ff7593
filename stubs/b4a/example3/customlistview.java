// Stand-in for the xCustomListView library's CustomListView class (package b4a.example3): a vertical scrolling list
// of panels on its designer base panel; it raises <event>_VisibleRangeChanged (FirstIndex, LastIndex) as rows come
// into view.
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class customlistview implements Common.DesignerCustomView {
    public B4XViewWrapper _mbase;
    private BA ba;
    private String eventName;
    private ScrollView sv;
    private BALayout stack;
    private final ArrayList<Item> items = new ArrayList<>();
    private int firstIndex = -1, lastIndex = -1, totalHeight;
    private boolean checkPosted;

    private static class Item {
        View panel;
        Object value;
        int top, height;
    }

    @Override
    public void _initialize(BA ba, Object callback, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /**
     * The props map is ignored here, so no designer setting such as divider colour, divider height
     * or pressed colour has any effect, unlike the xCustomListView class, which reads those
     * properties from it.
     */
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        ViewGroup b = base.getObject();
        sv = new ScrollView(b.getContext());
        stack = new BALayout(b.getContext());
        sv.addView(stack, new FrameLayout.LayoutParams(-1, -2));
        sv.setOnScrollChangeListener((v, x, y, oldX, oldY) -> postCheck());
        b.addView(sv, new BALayout.LayoutParams(0, 0, -1, -1));
        b.setVisibility(lw.getObject().getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        _mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), b);
    }

    public B4XViewWrapper _asview() {
        return _mbase;
    }

    /** Adds the panel (its height from its layout params) at the end of the list, in a container of its own. */
    public void _add(B4XViewWrapper panel, Object value) {
        // Items are stacked back to back with no divider between them, so each top is just the sum
        // of the heights before it, unlike the xCustomListView class, which leaves a divider gap
        // after each item.
        Item it = new Item();
        it.panel = (View) panel.getObject();
        it.value = value;
        it.top = totalHeight;
        it.height = Math.max(0, panel.getHeight());
        if (it.panel.getParent() instanceof ViewGroup)
            ((ViewGroup) it.panel.getParent()).removeView(it.panel);
        BALayout container = new BALayout(stack.getContext());
        container.addView(it.panel, new BALayout.LayoutParams(0, 0, _mbase.getWidth(), it.height));
        stack.addView(container, new BALayout.LayoutParams(0, it.top, -1, it.height));
        items.add(it);
        totalHeight += it.height;
        stack.setMinimumHeight(totalHeight);
        stack.requestLayout();
        postCheck();
    }

    public int _getsize() {
        return items.size();
    }

    public B4XViewWrapper _getpanel(int index) {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), items.get(index).panel);
    }

    public Object _getvalue(int index) {
        return items.get(index).value;
    }

    private void postCheck() {
        if (checkPosted)
            return;
        checkPosted = true;
        BA.handler.post(() -> {
            checkPosted = false;
            checkVisibleRange();
        });
    }

    /** First: the first item whose bottom is below the scroll top; last: the last one whose top is above its bottom. */
    private void checkVisibleRange() {
        if (items.isEmpty())
            return;
        int y = sv.getScrollY(), h = sv.getHeight() > 0 ? sv.getHeight() : _mbase.getHeight();
        int first = -1, last = 0;
        for (int i = 0; i < items.size(); i++) {
            Item it = items.get(i);
            if (first < 0 && it.top + it.height > y)
                first = i;
            if (it.top < y + h)
                last = i;
        }
        if (first < 0)
            first = items.size() - 1;
        last = Math.max(first, last);
        if (first == firstIndex && last == lastIndex)
            return;
        firstIndex = first;
        lastIndex = last;
        ba.raiseEvent(this, eventName + "_visiblerangechanged", first, last);
    }
}
