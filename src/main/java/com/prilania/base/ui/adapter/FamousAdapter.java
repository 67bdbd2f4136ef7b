/*
 * Binds each Famous entry to a list cell with an avatar image and a name. convert reads the item
 * from mDatas and fills both views on every bind.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entitys.Famous;

import java.util.List;

/**
 * 作者列表adapter
 */
public class FamousAdapter extends BaseRecylerAdapter<Famous> {
    private Context context;

    public FamousAdapter(Context context, List<Famous> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int realPosition) {
        // Each bind overwrites the avatar and name, so a recycled cell never keeps the previous
        // entry's content.
        Famous famous = mDatas.get(realPosition);
        Glide.with(helper.itemView).load(famous.avatar)
                .into(helper.getImageView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, famous.name);
    }
}
