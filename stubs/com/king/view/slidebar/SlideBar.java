// Stand-in for SlideBar: a vertical A-Z and # index bar; touching it reports the letter under the finger.
package com.king.view.slidebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/** Reads android:textSize and android:textColor; the slideBar_* attrs have no ids in this build. */
public class SlideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchLetterChangeListenner mListener;
    private int mChoose = -1;

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlideBar);
        mPaint.setTextSize(a.getDimension(R.styleable.SlideBar_android_textSize, TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
        mPaint.setColor(a.getColor(R.styleable.SlideBar_android_textColor, Color.GRAY));
        a.recycle();
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 0.5f) - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = Math.max(0, Math.min(LETTERS.length - 1, (int) (event.getY() / getHeight() * LETTERS.length)));
        int action = event.getAction();
        boolean touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        if (mListener != null && (!touching || index != mChoose)) {
            mListener.onTouchLetterChange(touching, LETTERS[index]);
        }
        mChoose = touching ? index : -1;
        return true;
    }

    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(boolean isTouch, String letter);
    }
}
