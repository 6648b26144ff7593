// Stand-in for the AnotherProgressBar library (a B4X custom view): a spinning progress bar filling its designer
// base panel.
package Valida.cais;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class anotherprogressbar implements Common.DesignerCustomView {
    public B4XViewWrapper _mbase;

    /**
     * _initialize keeps nothing in this stub, while the library's view stores the callback and
     * event name it is given.
     */
    @Override
    public void _initialize(BA ba, Object callback, String eventName) {
    }

    /**
     * props is ignored here and a stock Android ProgressBar spins, unlike the library's view,
     * which draws its own animation using its designer properties.
     */
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        ViewGroup b = base.getObject();
        ProgressBar bar = new ProgressBar(b.getContext());
        bar.setIndeterminate(true);
        b.addView(bar, new BALayout.LayoutParams(0, 0, -1, -1));
        b.setVisibility(lw.getObject().getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        _mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), b);
    }
}
