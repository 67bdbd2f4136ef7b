/*
 * Binds each VideoStrategy to a row with a title, a preview image and a random view count. The
 * image comes from the video field, which Glide loads into the cover ImageView.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entitys.VideoStrategy;

import java.util.List;

/**
 * 视频攻略adapter
 */
public class VideoStrategyAdapter extends BaseRecylerAdapter<VideoStrategy> {
    private Context context;

    public VideoStrategyAdapter(Context context, List<VideoStrategy> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int realPosition) {
        VideoStrategy strategy = mDatas.get(realPosition);
        helper.setText(R.id.tv_title, strategy.title);
        // The video URL is passed to Glide as the cover source, so the row shows whatever frame
        // Glide decodes from it.
        Glide.with(helper.itemView).load(strategy.video)
                .into(helper.getImageView(R.id.iv_strategy_cover));
        helper.setText(R.id.tv_preview_count, String.format("%d人浏览", getRandomPreviewCount()));
    }

    public int getRandomPreviewCount() {
        // Returns 1000 to 1999 inclusive, because the random value in [0, 1) is scaled by 1000,
        // shifted by 1000 and truncated.
        return (int) (Math.random() * 1000 + 1000);
    }
}
