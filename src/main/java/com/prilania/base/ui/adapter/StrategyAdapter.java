/*
 * Binds each Strategy to a card with title, summary, first still, cover image and a random view
 * count. It is the fuller counterpart of the horizontal strategy row and reads the same fields
 * from mDatas.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entitys.Strategy;

import java.util.List;

/**
 * 攻略列表
 */
public class StrategyAdapter extends BaseRecylerAdapter<Strategy> {
    private Context context;

    public StrategyAdapter(Context context, List<Strategy> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int realPosition) {
        Strategy strategy = mDatas.get(realPosition);
        helper.setText(R.id.tv_title, strategy.title);
        helper.setText(R.id.tv_summary, strategy.summary);
        // The card uses two images: the first still goes into the still view and cover into the
        // cover view. stills must therefore be non-empty.
        Glide.with(helper.itemView).load(strategy.stills.get(0))
                .into(helper.getImageView(R.id.iv_strategy_still));
        Glide.with(helper.itemView).load(strategy.cover)
                .into(helper.getImageView(R.id.iv_strategy_cover));
        helper.setText(R.id.tv_preview_count, String.format("%d人浏览", getRandomPreviewCount()));
    }

    public int getRandomPreviewCount() {
        // Gives a fresh value in 1000–1999 on every call. The count shown therefore differs
        // between binds of the same item.
        return (int) (Math.random() * 1000 + 1000);
    }
}
