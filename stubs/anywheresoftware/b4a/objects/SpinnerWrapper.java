// Stand-in for the B4A runtime: Spinner, with ItemClick(Position, Value) when the user picks an item (the
// item already shown too).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private ArrayAdapter<String> adapter;

    /** A spinner that also reports a pick of the item already selected. */
    static class B4ASpinner extends Spinner {
        Runnable onSamePick;

        B4ASpinner(Context context) {
            super(context, Spinner.MODE_DIALOG);
        }

        @Override
        public void setSelection(int position) {
            boolean same = position == getSelectedItemPosition();
            super.setSelection(position);
            if (same && onSamePick != null)
                onSamePick.run();
        }
    }

    @Override
    protected View createView(Context context) {
        return new B4ASpinner(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        final Spinner s = getObject();
        adapter = new ArrayAdapter<>(s.getContext(), android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s.setAdapter(adapter);
        final int[] shown = {-1};
        final Runnable pick = () -> {
            int p = s.getSelectedItemPosition();
            if (p >= 0)
                ba.raiseEvent(s, eventName + "_itemclick", p, adapter.getItem(p));
        };
        if (s instanceof B4ASpinner)
            ((B4ASpinner) s).onSamePick = pick;
        s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first selection is the one the spinner shows when it fills, not a user's pick.
                if (shown[0] != -1 && position != shown[0])
                    pick.run();
                shown[0] = position;
            }

            public void onNothingSelected(AdapterView<?> parent) {
                shown[0] = -1;
            }
        });
    }

    public void Add(String item) {
        adapter.add(item);
    }

    public void Clear() {
        adapter.clear();
    }

    public int getSize() {
        return adapter.getCount();
    }

}
