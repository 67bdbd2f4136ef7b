package com.draletro.picturepx.widget.expandable.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a group row or a child row; subclasses name the section view of each kind.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_GROUP = 1;
    public static final int VIEW_TYPE_CHILD = 2;

    public View groupView;
    public View childView;

    public BaseViewHolder(Context context, View itemView, int viewType) {
        super(itemView);
        if (viewType == VIEW_TYPE_GROUP) {
            groupView = itemView.findViewById(getGroupViewResId());
        } else {
            childView = itemView.findViewById(getChildViewResId());
        }
    }

    public abstract int getGroupViewResId();

    public abstract int getChildViewResId();
}
