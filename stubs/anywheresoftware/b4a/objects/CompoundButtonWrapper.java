// Stand-in for the B4A runtime: CheckBox and RadioButton, with CheckedChange(Checked). Radio buttons in one
// parent exclude each other, as in B4A.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        getObject().setOnCheckedChangeListener((b, checked) -> {
            if (checked && b instanceof RadioButton && b.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) b.getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View other = parent.getChildAt(i);
                    if (other != b && other instanceof RadioButton)
                        ((RadioButton) other).setChecked(false);
                }
            }
            ba.raiseEvent(b, eventName + "_checkedchange", checked);
        });
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected View createView(Context context) {
            return new CheckBox(context);
        }
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        protected View createView(Context context) {
            return new RadioButton(context);
        }
    }
}
