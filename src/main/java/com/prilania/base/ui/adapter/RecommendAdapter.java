/*
 * Shows recommended Famous entries as an avatar plus the summary of their first work. Tapping a
 * row copies that summary to the system clipboard and shows a toast. convert fills the views, and
 * the payload bind override adds the click handler on top of the base binding.
 */
package com.prilania.base.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.base.entitys.Famous;

import java.util.List;

/**
 * 推荐列表
 */
public class RecommendAdapter extends BaseRecylerAdapter<Famous> {
    private Context context;

    public RecommendAdapter(Context context, List<Famous> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int realPosition) {
        Famous famous = mDatas.get(realPosition);
        Glide.with(helper.itemView).load(famous.avatar)
                .into(helper.getImageView(R.id.iv_cover));
        // Reads works.get(0), so each Famous shown here needs at least one work.
        helper.setText(R.id.tv_summary, famous.works.get(0).summary);
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base bind runs first. The listener set after it replaces any listener left on the
        // recycled holder view.
        super.onBindViewHolder(holder, position, payloads);
        // 点击复制文案
        holder.getHolderView().setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // position is captured when the row is bound, and the copied text is that item's first
            // work summary. The ClipData label is null.
            ClipData clipData = ClipData.newPlainText(null, mDatas.get(position).works.get(0).summary);

            clipboard.setPrimaryClip(clipData);
            ToastUtils.showShort("复制成功");
        });
    }
}
