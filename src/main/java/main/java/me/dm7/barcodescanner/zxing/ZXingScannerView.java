package main.java.me.dm7.barcodescanner.zxing;

import android.content.Context;

import me.dm7.barcodescanner.core.IViewFinder;
import main.java.me.dm7.barcodescanner.core.ViewFinderView;

/** The barcode scanner view of zalmeVan: the library's ZXing scanner with this project's view finder. */
public class ZXingScannerView extends me.dm7.barcodescanner.zxing.ZXingScannerView {
    public ZXingScannerView(Context context) {
        super(context);
    }

    @Override
    protected IViewFinder createViewFinderView(Context context) {
        ViewFinderView finder = new ViewFinderView(context);
        finder.setLaserEnabled(true);
        return finder;
    }
}
