/*
 * Binds each WallPaperBean to a row that holds only an image: Glide loads the bean's src into the
 * wall_pic view, asynchronously and tied to the adapter's context.
 */
package com.seldelix.comicpic.ui.mime.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.seldelix.comicpic.entitys.WallPaperBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Wallpaper rows (rec_item_wall): the picture at src.
 */
public class WallPaperAdapter extends BaseRecylerAdapter<WallPaperBean> {

    public WallPaperAdapter(Context context, List<WallPaperBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // No text is set, so the row shows nothing of its own until Glide finishes.
        Glide.with(mContext).load(mDatas.get(position).getSrc()).into(holder.getImageView(R.id.wall_pic));
    }
}
