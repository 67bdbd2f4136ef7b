/*
 * Binds each Comic to a horizontal row with a cover image, title and content text. It is the row
 * adapter the search page feeds with filtered results.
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
 * 水平漫画列表适配器
 */
public class HorizonComicAdapter extends BaseRecylerAdapter<Comic> {
    private Context context;

    public HorizonComicAdapter(Context context, List<Comic> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int realPosition) {
        Comic comic = mDatas.get(realPosition);
        // Glide loads the banner URL asynchronously into the cover view. The two text fields are
        // set directly from the Comic's title and content.
        Glide.with(helper.itemView).load(comic.banner)
                .into(helper.getImageView(R.id.iv_comic_cover));
        helper.setText(R.id.tv_title, comic.title);
        helper.setText(R.id.tv_content, comic.content);
    }
}
