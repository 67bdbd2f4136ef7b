/*
 * Shows brush icons in a grid cell and marks the selected one by showing the v_bg view. The icon
 * comes from paintId, or from resId when paintId is 0.
 */
package com.draletro.picturepx.adapter;

import android.content.Context;
import android.view.View;

import com.draletro.picturepx.model.PaintModel;
import com.viterbi.board.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PaintBoardAdapter extends BaseRecylerAdapter<PaintModel> {

    private int selectedPosition = -1;

    public PaintBoardAdapter(Context context, List<PaintModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        PaintModel paintModel = getItem(position);

        // A paintId of 0 counts as unset, so the image falls back to resId.
        if (paintModel.getPaintId() != 0) {
            holder.setImageResource(R.id.iv_paint, paintModel.getPaintId());
        } else {
            holder.setImageResource(R.id.iv_paint, paintModel.getResId());
        }

        // 选中背景
        holder.getView(R.id.v_bg).setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Unlike the layer adapter, this redraws every row at once, so the previous highlight clears.
     */
    public void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

}
