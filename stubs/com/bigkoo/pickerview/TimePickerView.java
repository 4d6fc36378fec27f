// Stand-in for Android-PickerView's TimePickerView: wheels for the chosen date/time fields; OK hands the date and the shown-for view to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * The day wheel always offers 1 to 31, where the library's day wheel follows the chosen
     * month's length; onSelected caps the day at the month's end instead, so 31 picked with
     * February gives the 28th or 29th.
     */
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
    private final OnTimeSelectListener mListener;
    private final Calendar mDate;
    private final NumberPicker[] mPickers = new NumberPicker[FIELDS.length];

    private TimePickerView(Builder builder) {
        super(builder.context);
        mListener = builder.listener;
        mDate = builder.date == null ? Calendar.getInstance() : (Calendar) builder.date.clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (builder.type[i]) {
                mPickers[i] = addWheel(builder.label[i]);
                mPickers[i].setMinValue(RANGES[i][0]);
                mPickers[i].setMaxValue(RANGES[i][1]);
                mPickers[i].setValue(mDate.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }

    @Override
    void onSelected(View clickView) {
        Calendar date = (Calendar) mDate.clone();
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            int value = mPickers[i] == null ? mDate.get(FIELDS[i]) : mPickers[i].getValue() - (i == 1 ? 1 : 0);
            date.set(FIELDS[i], i == 2 ? Math.min(value, date.getActualMaximum(FIELDS[i])) : value);
        }
        if (mListener != null) {
            mListener.onTimeSelect(date.getTime(), clickView);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /** Colours, centre labels, text size, background and decor view are taken and not applied. */
    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] label = new String[FIELDS.length];
        private Calendar date;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins,
                                String seconds) {
            label = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setBackgroundId(int color) {
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
