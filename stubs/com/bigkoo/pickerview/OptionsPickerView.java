// Stand-in for Android-PickerView's OptionsPickerView: up to three linked wheels; OK hands the picked indexes to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Each wheel is a framework NumberPicker, where the library draws its own wheel view. Moving wheel
 * 1 refills wheels 2 and 3 from their first item, and moving wheel 2 does the same for wheel 3.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener mListener;
    private final NumberPicker mWheel1, mWheel2, mWheel3;
    private final int[] mSelect;
    private List<T> mItems1;
    private List<List<T>> mItems2;
    private List<List<List<T>>> mItems3;

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        mListener = builder.listener;
        mTitle = builder.title;
        mCancelable = builder.cancelable;
        mSelect = builder.select;
        mWheel1 = addWheel(null);
        mWheel2 = addWheel(null);
        mWheel3 = addWheel(null);
        mWheel1.setOnValueChangedListener((p, o, n) -> fill2(n, 0, 0));
        mWheel2.setOnValueChangedListener((p, o, n) -> fill3(mWheel1.getValue(), n, 0));
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        mItems1 = options1Items;
        mItems2 = options2Items;
        mItems3 = options3Items;
        mWheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fill(mWheel1, mItems1, mSelect[0]);
        fill2(mWheel1.getValue(), mSelect[1], mSelect[2]);
    }

    private void fill2(int option1, int select2, int select3) {
        fill(mWheel2, mItems2 == null || option1 >= mItems2.size() ? null : mItems2.get(option1), select2);
        fill3(option1, mWheel2.getValue(), select3);
    }

    private void fill3(int option1, int option2, int select3) {
        List<List<T>> areas = mItems3 == null || option1 >= mItems3.size() ? null : mItems3.get(option1);
        fill(mWheel3, areas == null || option2 >= areas.size() ? null : areas.get(option2), select3);
    }

    @Override
    void onSelected(View clickView) {
        if (mListener != null) {
            mListener.onOptionsSelect(mWheel1.getValue(), mWheel2.getValue(), mWheel3.getValue(), clickView);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /** Colours and text sizes are taken and not applied. */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private boolean cancelable = true;
        private final int[] select = new int[3];

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            select[0] = option1;
            select[1] = option2;
            select[2] = option3;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
