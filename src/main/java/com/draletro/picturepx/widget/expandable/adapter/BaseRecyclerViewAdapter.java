/*
 * Flattens a list of groups into adapter positions: each group takes one row, plus one row per
 * child while its expanded flag is set. getItemCount sums these rows, and locate walks the same
 * sums to turn a flat position back into a group index and a child index, which decides both the
 * view type and which bind method runs. Expanded state lives in the group objects, so the caller's
 * list shares it. Subclasses supply the row views, the holder and the two bind steps.
 */
package com.draletro.picturepx.widget.expandable.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draletro.picturepx.widget.expandable.holder.BaseViewHolder;
import com.draletro.picturepx.widget.group.entity.ExpandableGroup;

import java.util.List;

/**
 * Lists each group's row followed, while the group is expanded, by its children's rows. A tap on
 * a group row expands or collapses it.
 */
public abstract class BaseRecyclerViewAdapter<T, S, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    /**
     * The same list the caller passed; its groups' expanded flags change as group rows are tapped.
     */
    protected List<ExpandableGroup<T, S>> groups;

    public BaseRecyclerViewAdapter(Context context, List<ExpandableGroup<T, S>> groups) {
        this.context = context;
        this.groups = groups;
        // Called from the constructor, so a subclass override runs before the subclass's own
        // fields are assigned.
        boolean expanded = canExpandAll();
        for (ExpandableGroup<T, S> group : groups) {
            group.setExpanded(expanded);
        }
    }

    public abstract View getGroupView(ViewGroup parent);

    public abstract View getChildView(ViewGroup parent);

    public abstract VH createRealViewHolder(Context context, View view, int viewType);

    public abstract void onBindGroupHolder(VH holder, int groupPosition, int viewType, T groupItem);

    public abstract void onBindChildpHolder(VH holder, int groupPosition, int childPosition, int flatPosition, S childItem);

    /**
     * Whether every group starts expanded.
     */
    public boolean canExpandAll() {
        return false;
    }

    /**
     * {group index, child index} of a flat position; the child index is -1 on a group row.
     */
    private int[] locate(int flatPosition) {
        // With group A expanded with two children and group B collapsed: 0 gives {0, -1}, 1 gives
        // {0, 0}, 2 gives {0, 1}, 3 gives {1, -1}, and 4 passes every group and throws. Each call
        // walks from the first group.
        int position = flatPosition;
        for (int i = 0; i < groups.size(); i++) {
            if (position == 0) {
                return new int[]{i, -1};
            }
            position--;
            ExpandableGroup<T, S> group = groups.get(i);
            // A collapsed group counts no children, the same rule getItemCount uses.
            int childCount = group.isExpanded() ? group.getChildList().size() : 0;
            if (position < childCount) {
                return new int[]{i, position};
            }
            position -= childCount;
        }
        throw new IndexOutOfBoundsException("position " + flatPosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ExpandableGroup<T, S> group : groups) {
            count += 1 + (group.isExpanded() ? group.getChildList().size() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the same walk as binding, so a holder always receives a row of
        // its own kind.
        return locate(position)[1] < 0 ? BaseViewHolder.VIEW_TYPE_GROUP : BaseViewHolder.VIEW_TYPE_CHILD;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == BaseViewHolder.VIEW_TYPE_GROUP ? getGroupView(parent) : getChildView(parent);
        return createRealViewHolder(context, view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int[] index = locate(position);
        ExpandableGroup<T, S> group = groups.get(index[0]);
        if (index[1] < 0) {
            onBindGroupHolder(holder, index[0], BaseViewHolder.VIEW_TYPE_GROUP, group.getGroupItem());
            holder.itemView.setOnClickListener(v -> {
                group.setExpanded(!group.isExpanded());
                // The whole list is refreshed because toggling changes how many rows follow this
                // one.
                notifyDataSetChanged();
            });
        } else {
            onBindChildpHolder(holder, index[0], index[1], position, group.getChildList().get(index[1]));
        }
    }
}
