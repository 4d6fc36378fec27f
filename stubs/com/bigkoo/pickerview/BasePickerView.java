// Stand-in for Android-PickerView's base: a dialog of NumberPicker wheels with an OK button.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

abstract class BasePickerView {
    final Context mContext;
    final LinearLayout mWheels;
    String mTitle;
    boolean mCancelable = true;
    private AlertDialog mDialog;
    private View mClickView;

    BasePickerView(Context context) {
        mContext = context;
        mWheels = new LinearLayout(context);
        mWheels.setGravity(android.view.Gravity.CENTER);
    }

    NumberPicker addWheel(String label) {
        NumberPicker wheel = new NumberPicker(mContext);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mWheels.addView(wheel);
        if (label != null && !label.isEmpty()) {
            TextView text = new TextView(mContext);
            text.setText(label);
            mWheels.addView(text);
        }
        return wheel;
    }

    static void fill(NumberPicker wheel, List<?> items, int selected) {
        int n = items == null || items.isEmpty() ? 1 : items.size();
        String[] texts = new String[n];
        for (int i = 0; i < n; i++) {
            Object item = items == null || items.isEmpty() ? "" : items.get(i);
            texts[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(n - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, n - 1)));
    }

    abstract void onSelected(View clickView);

    public void show(View clickView) {
        mClickView = clickView;
        if (mDialog == null) {
            // Shows the wheels in a system AlertDialog with Cancel and OK buttons, where
            // Android-PickerView draws its own panel with a title bar over the activity's decor
            // view.
            mDialog = new AlertDialog.Builder(mContext)
                    .setTitle(mTitle)
                    .setView(mWheels)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (d, w) -> onSelected(mClickView))
                    .create();
            mDialog.setCanceledOnTouchOutside(mCancelable);
        }
        mDialog.show();
    }

    public void show() {
        show(null);
    }
}
