package main.java.me.dm7.barcodescanner.core;

import android.content.Context;
import android.graphics.Canvas;

import zalmevan.zalmeVan;

/**
 * The scanner's view finder, drawn in the colours and sizes that zalmeVan's setters keep for every scanner;
 * they are read each time it draws, so a change made after the view exists shows on the next frame.
 */
public class ViewFinderView extends me.dm7.barcodescanner.core.ViewFinderView {
    public ViewFinderView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        mLaserPaint.setColor(zalmeVan.laserColor);
        mFinderMaskPaint.setColor(zalmeVan.maskColor);
        mBorderPaint.setColor(zalmeVan.borderColor);
        mBorderPaint.setStrokeWidth(zalmeVan.borderStrokeWidth);
        mBorderLineLength = zalmeVan.borderLineLength;
        super.onDraw(canvas);
    }
}
