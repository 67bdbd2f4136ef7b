/*
 * Binds each CanvasSize preset to one recycled row, copying its icon resource, ratio text and size
 * text into the row's views by id; the list and the row layout come from the caller through the
 * base adapter's constructor.
 */
package com.seldelix.comicpic.ui.mime.adapter;

import android.content.Context;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.seldelix.comicpic.ui.mime.main.three.CanvasSize;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Canvas preset rows (item_canvas_szie): icon, ratio and size in pixels.
 */
public class CanvasSizeAdapter extends BaseRecylerAdapter<CanvasSize> {

    public CanvasSizeAdapter(Context context, List<CanvasSize> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The row reads the base adapter's list at this position on every bind, so each recycled
        // row is fully overwritten.
        CanvasSize size = mDatas.get(position);
        holder.setImageResource(R.id.size_icon, size.getIconResId());
        holder.setText(R.id.size_ratio, size.getRatio());
        holder.setText(R.id.size_text, size.getSizeText());
    }
}
