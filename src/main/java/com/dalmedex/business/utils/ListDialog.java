/*
 * Shows a bottom sheet whose content is a white RecyclerView of text rows with dividers between
 * them, built once in the constructor. Callers fill it with setList and register a listener. A row
 * tap goes from the adapter's click callback to that listener, together with this dialog and the
 * row index, so the listener can dismiss the dialog or act on the position.
 */
package com.dalmedex.business.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalmedex.business.R;

import java.util.Arrays;
import java.util.List;

public class ListDialog extends BottomSheetDialog {
    /**
     * Binds each CharSequence into the row layout's text view. It is created in init, so setList
     * only works once the constructor has run.
     */
    private BaseQuickAdapter<CharSequence, BaseViewHolder> mBaseQuickAdapter;
    private OnItemClickListener mOnItemClickListener;

    public ListDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setBackgroundColor(Color.WHITE);
        mBaseQuickAdapter = new BaseQuickAdapter<CharSequence, BaseViewHolder>(R.layout.item_list_content) {
            @Override
            protected void convert(BaseViewHolder helper, CharSequence item) {
                helper.setText(R.id.tv_content, item);
            }
        };

        // The listener field is read at click time, so it may be set or replaced after the rows
        // are shown. With no listener set, taps do nothing.
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(ListDialog.this, position);
            }
        });
        recyclerView.setAdapter(mBaseQuickAdapter);
        setContentView(recyclerView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setList(List<CharSequence> contents) {
        mBaseQuickAdapter.setNewData(contents);
    }

    public void setList(CharSequence[] contents) {
        // Arrays.asList gives a fixed-size list backed by the caller's array.
        mBaseQuickAdapter.setNewData(Arrays.asList(contents));
    }

    public interface OnItemClickListener {
        void onItemClick(ListDialog dialog, int position);
    }
}
