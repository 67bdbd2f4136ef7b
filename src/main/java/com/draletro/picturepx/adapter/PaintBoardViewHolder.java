/*
 * Holder used for both group-title rows and child rows of the expandable brush list. It looks up
 * the grid, title icon and title text in the given view, and any of these missing from a layout is
 * null. It names R.id.group and R.id.child as the group and child view ids.
 */
package com.draletro.picturepx.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draletro.picturepx.widget.expandable.holder.BaseViewHolder;
import com.viterbi.board.R;

public class PaintBoardViewHolder extends BaseViewHolder {

    public RecyclerView rv;
    public ImageView ivTitleLeft;
    public TextView tvTitle;
    public PaintBoardViewHolder(Context context, View v, int viewType) {
        super(context, v, viewType);

        rv = v.findViewById(R.id.rv);
        ivTitleLeft = v.findViewById(R.id.iv_title_left);
        tvTitle = v.findViewById(R.id.tv_title);
    }

    @Override
    public int getGroupViewResId() {
        return R.id.group;
    }

    @Override
    public int getChildViewResId() {
        return R.id.child;
    }
}
