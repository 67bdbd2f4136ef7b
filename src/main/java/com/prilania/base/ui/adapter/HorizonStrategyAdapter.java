/*
 * Binds each Strategy to a row with its first still image, its title and a view count. The view
 * count is random, so a row's count changes every time it is bound again, for example after
 * scrolling away and back.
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
public class HorizonStrategyAdapter extends BaseRecylerAdapter<Strategy> {
    private Context context;

    public HorizonStrategyAdapter(Context context, List<Strategy> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int realPosition) {
        Strategy strategy = mDatas.get(realPosition);
        // Only the first entry of stills is used, so every Strategy here needs at least one still
        // or get(0) throws.
        Glide.with(helper.itemView).load(strategy.stills.get(0))
                .into(helper.getImageView(R.id.iv_strategy_still));
        helper.setText(R.id.tv_title, strategy.title);
        helper.setText(R.id.tv_preview_count, String.format("%d人浏览", getRandomPreviewCount()));
    }

    public int getRandomPreviewCount() {
        // Math.random() is in [0, 1), so the result runs from 1000 to 1999. For example, 0.4567
        // gives 1456.7, which the cast truncates to 1456.
        return (int) (Math.random() * 1000 + 1000);
    }
}
