/*
 * Binds layer snapshots to list rows. Each row shows the preview bitmap, a 1-based name such as
 * 图层1 for position 0, and a highlight on the selected row. Each row also has a visibility icon
 * that flips the snapshot's flag in place and then reports the changed item to the click listener.
 */
package com.draletro.picturepx.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.draletro.picturepx.model.LayerSnapshot;
import com.viterbi.board.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.text.MessageFormat;
import java.util.List;

public class BoardLayerAdapter extends BaseRecylerAdapter<LayerSnapshot> {

    private BaseRecylerAdapter.ButtonClickListener<LayerSnapshot> buttonClickListener;

    /**
     * -1 matches no row, so nothing is highlighted until selectPosition is called.
     */
    private int selectedPosition = -1;

    public BoardLayerAdapter(Context context, List<LayerSnapshot> datas, int layoutId, ButtonClickListener<LayerSnapshot> listener) {
        super(context, datas, layoutId);
        this.buttonClickListener = listener;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setImageBitmap(R.id.iv_layer_preview, mDatas.get(position).getBitmap());
        holder.getView(R.id.iv_layer_preview).setBackgroundResource(R.mipmap.icon_layer_bg_small);
        holder.setText(R.id.tv_layer_name, MessageFormat.format("图层{0}", position + 1));

        // 图层选中背景颜色
        if (selectedPosition == position) {
            holder.itemView.setBackgroundColor(Color.parseColor("#FED464"));
        } else {
            holder.itemView.setBackground(null);
        }

        holder.setImageResource(R.id.iv_layer_visibility, mDatas.get(position).getVisible() ?
                R.mipmap.icon_layer_visible : R.mipmap.icon_layer_invisible);

        // position is captured at bind time, so the click acts on whichever item was bound here.
        // The icon is updated directly without a rebind, and the listener then receives the item
        // with its visibility already flipped.
        holder.getView(R.id.iv_layer_visibility).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatas.get(position).setVisible(!mDatas.get(position).getVisible());
                holder.setImageResource(R.id.iv_layer_visibility, mDatas.get(position).getVisible() ?
                        R.mipmap.icon_layer_visible : R.mipmap.icon_layer_invisible);
                if (buttonClickListener != null) {
                    buttonClickListener.onButtonClick(v, position, mDatas.get(position));
                }
            }
        });
    }


    /**
     * This only stores the index; the highlight appears when the caller triggers a rebind.
     */
    public void selectPosition(int position) {
        selectedPosition = position;
    }
}
