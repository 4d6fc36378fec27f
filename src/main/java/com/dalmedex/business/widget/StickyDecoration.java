/*
 * Group membership comes from GroupListener, which names the group of each adapter position, and a
 * position starts a group when its name differs from the one before it. getItemOffsets reserves
 * mGroupHeight above each such first item, and onDrawOver paints one header for the first visible
 * child of each group on screen, pinned to the top edge and lifted along with the last item of its
 * group as that item scrolls away. Colors, text size, header height and margin are taken from the
 * Builder and stay fixed after build.
 */
package com.dalmedex.business.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

/**
 * Draws a header above the first item of each group; the current group's header sticks to the
 * top of the list until the next header pushes it out.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {
    private final GroupListener mGroupListener;
    private final int mGroupHeight;
    private final int mTextMargin;
    private final Paint mGroupPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(Builder builder) {
        mGroupListener = builder.mGroupListener;
        mGroupHeight = builder.mGroupHeight;
        mTextMargin = builder.mTextMargin;
        mGroupPaint.setColor(builder.mGroupBackgroundColor);
        mTextPaint.setColor(builder.mTextColor);
        mTextPaint.setTextSize(builder.mTextSize);
    }

    /**
     * Position 0 always starts a group; TextUtils.equals treats two null names as the same group.
     */
    private boolean isFirstInGroup(int position) {
        return position == 0 || !TextUtils.equals(mGroupListener.getGroupName(position - 1),
                mGroupListener.getGroupName(position));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, gets no header space.
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = mGroupHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = state.getItemCount();
        // Only the first visible child of each run of equal names draws a header, so a group whose
        // first item has scrolled off still shows one.
        String previous = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String name = mGroupListener.getGroupName(position);
            if (previous != null && TextUtils.equals(name, previous)) {
                continue;
            }
            previous = name;
            // The header bottom is the child's top, but never less than mGroupHeight, which pins
            // it to the top; e.g. with height 80, a child at top 300 gets a header from 220 to
            // 300, and one at top 10 gets 0 to 80.
            int bottom = Math.max(mGroupHeight, child.getTop());
            boolean lastInGroup = position + 1 >= count
                    || !TextUtils.equals(name, mGroupListener.getGroupName(position + 1));
            // When the group's last item has its bottom above that line, the header follows it up;
            // e.g. a bottom of 50 with height 80 draws the header from -30 to 50, partly off
            // screen.
            if (lastInGroup && child.getBottom() < bottom) {
                bottom = child.getBottom();
            }
            c.drawRect(left, bottom - mGroupHeight, right, bottom, mGroupPaint);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Centers the text vertically: the height left over beyond the font's top-to-bottom
            // span is split evenly, and fm.bottom is subtracted to step from the text's lower edge
            // up to its baseline.
            float baseline = bottom - (mGroupHeight - (fm.bottom - fm.top)) / 2 - fm.bottom;
            c.drawText(name == null ? "" : name, left + mTextMargin, baseline, mTextPaint);
        }
    }

    public interface GroupListener {
        String getGroupName(int position);
    }

    public static class Builder {
        private final GroupListener mGroupListener;
        private int mGroupBackgroundColor = Color.LTGRAY;
        /**
         * These defaults, like the setters, are raw pixels rather than dp for text size, header
         * height and margin.
         */
        private int mTextSize = 40;
        private int mGroupHeight = 80;
        private int mTextColor = Color.BLACK;
        private int mTextMargin = 40;

        public Builder(GroupListener groupListener) {
            mGroupListener = groupListener;
        }

        public Builder setGroupBackgroundColor(int color) {
            mGroupBackgroundColor = color;
            return this;
        }

        public Builder setTextSize(int textSize) {
            mTextSize = textSize;
            return this;
        }

        public Builder setGroupHeight(int groupHeight) {
            mGroupHeight = groupHeight;
            return this;
        }

        public Builder setTextColor(int textColor) {
            mTextColor = textColor;
            return this;
        }

        public Builder setTextMargin(int textMargin) {
            mTextMargin = textMargin;
            return this;
        }

        public StickyDecoration build() {
            return new StickyDecoration(this);
        }
    }
}
