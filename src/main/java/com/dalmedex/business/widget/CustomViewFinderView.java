/*
 * Scanner viewfinder whose framing rectangle is computed by the library base class and then moved
 * up by a pixel offset taken from a dimension resource.
 */
package com.dalmedex.business.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.dalmedex.business.R;

import me.dm7.barcodescanner.core.ViewFinderView;

public class CustomViewFinderView extends ViewFinderView {
    public CustomViewFinderView(Context context) {
        super(context);
    }

    public CustomViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public synchronized void updateFramingRect() {
        super.updateFramingRect();
        Rect framingRect = getFramingRect();
        int scan_rect_offset = getContext().getResources().getDimensionPixelOffset(R.dimen.scan_rect_offset);
        // Top and bottom both drop by the same offset, so the height is kept. For example, top 400
        // and bottom 800 with a 100 px offset become 300 and 700.
        getFramingRect().set(framingRect.left, framingRect.top - scan_rect_offset, framingRect.right, framingRect.bottom - scan_rect_offset);
    }
}
