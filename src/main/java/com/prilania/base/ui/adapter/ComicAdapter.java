/*
 * Binds each Comic in a RecyclerView list to a cover-only cell. The base adapter keeps the items
 * in mDatas, and convert loads the comic's banner URL into the cover ImageView with Glide, scoped
 * to the item view.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entitys.Comic;

import java.util.List;

/**
 * 漫画列表适配器
 */
public class ComicAdapter extends BaseRecylerAdapter<Comic> {
    private Context context;

    public ComicAdapter(Context context, List<Comic> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int realPosition) {
        // realPosition indexes mDatas directly, so the list handed to the constructor decides what
        // each cell shows.
        Comic comic = mDatas.get(realPosition);
        Glide.with(helper.itemView).load(comic.banner)
                .into(helper.getImageView(R.id.iv_comic_cover));
    }
}
