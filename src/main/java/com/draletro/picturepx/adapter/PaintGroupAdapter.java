/*
 * An expandable list of brush groups. Each group has a title string and one child, a list of
 * PaintModel, shown in a nested 4-column grid. selectedGroup and selectedModel are shared across
 * all groups. Clicking a brush records it, tells the listener, and rebinds the whole list. The
 * rebind recolours the group titles and rebuilds each grid's highlight by matching icon resources
 * against selectedModel.
 */
package com.draletro.picturepx.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.draletro.picturepx.model.PaintModel;
import com.draletro.picturepx.widget.group.entity.ExpandableGroup;
import com.draletro.picturepx.widget.expandable.adapter.BaseRecyclerViewAdapter;
import com.viterbi.board.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class PaintGroupAdapter extends BaseRecyclerViewAdapter<String, List<PaintModel>, PaintBoardViewHolder> {
    private LayoutInflater mInflater;
    private Context ctx;
    private OnBrushSelectedListener listener;
    private PaintModel selectedModel;
    /**
     * Starts at 0, so the first group title is highlighted before any brush is picked.
     */
    private int selectedGroup = 0;


    public PaintGroupAdapter(Context context, List<ExpandableGroup<String, List<PaintModel>>> groups, OnBrushSelectedListener listener) {
        super(context, groups);
        this.mInflater = LayoutInflater.from(context);
        this.ctx = context;
        this.listener = listener;
    }

    @Override
    public View getChildView(ViewGroup viewGroup) {
        return mInflater.inflate(R.layout.item_paint_group, viewGroup, false);
    }

    @Override
    public View getGroupView(ViewGroup viewGroup) {
        return mInflater.inflate(R.layout.item_paint_group_title, viewGroup, false);
    }

    /**
     * Sets the selection without a refresh; the highlight shows on the next bind.
     */
    public void selectedModel(int groupPosition, PaintModel model) {
        selectedGroup = groupPosition;
        selectedModel = model;
    }

    @Override
    public PaintBoardViewHolder createRealViewHolder(Context context, View view, int viewType) {
        return new PaintBoardViewHolder(context, view, viewType);
    }

    @Override
    public void onBindChildpHolder(PaintBoardViewHolder holder, int groupRawIndex, int childRawIndex, int flatPosition, List<PaintModel> childList) {
        // A new inner adapter is created on every bind, so its highlight is not kept between
        // binds. It is rebuilt from selectedModel below.
        PaintBoardAdapter adapter = new PaintBoardAdapter(ctx, childList, R.layout.item_paint_brush);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<PaintModel>() {
            @Override
            public void onItemClick(View view, int position, PaintModel item) {

                adapter.selectPosition(position);
                selectedModel = adapter.getItem(position);
                if (listener != null) {
                    listener.onBrushSelected(groupRawIndex, childRawIndex, selectedModel);
                }

                selectedGroup = groupRawIndex;
                // Rebinding everything moves the title highlight to this group and rebuilds each
                // grid, so the previous grid loses its highlight unless it holds a brush with the
                // same icon.
                notifyDataSetChanged();
            }
        });
        holder.rv.setLayoutManager(new GridLayoutManager(ctx, 4));
        holder.rv.setAdapter(adapter);

        // 选中状态
        if (selectedModel != null) {
            // Matching uses getIconRes equality and stops at the first hit in each grid. A brush
            // whose icon also appears in another group is highlighted in both groups.
            for (int i = 0, size = childList.size(); i < size; i++) {
                if (selectedModel.getIconRes() == childList.get(i).getIconRes()) {
                    adapter.selectPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onBindGroupHolder(PaintBoardViewHolder holder, int groupPosition, int viewType, String title) {

        holder.tvTitle.setText(title);

        // The selected group gets the coloured icon and an orange title; every other group gets
        // the gray icon and a black title.
        if (selectedGroup == groupPosition) {
            holder.ivTitleLeft.setImageResource(R.mipmap.icon_group);
            holder.tvTitle.setTextColor(Color.parseColor("#FF953D"));
        }else {
            holder.ivTitleLeft.setImageResource(R.mipmap.icon_group_gray);
            holder.tvTitle.setTextColor(Color.parseColor("#000000"));
        }

    }

    public interface OnBrushSelectedListener {
        void onBrushSelected(int groupPosition, int childPosition, PaintModel model);
    }

    @Override
    public boolean canExpandAll() {
        return true;
    }
}
