/*
 * Fills each tutorial row from a HuiHuaBean: the title goes straight into the text view, and the
 * picture value is handed to Glide, which loads it asynchronously into the row's image view.
 */
package com.seldelix.comicpic.ui.mime.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.seldelix.comicpic.entitys.HuiHuaBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Tutorial rows (rec_item_jc): the picture and the title.
 */
public class HuiHuaAdapter extends BaseRecylerAdapter<HuiHuaBean> {

    public HuiHuaAdapter(Context context, List<HuiHuaBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        HuiHuaBean bean = mDatas.get(position);
        holder.setText(R.id.jc_title, bean.getTitle());
        // Glide.with(mContext) ties the request to that context's lifecycle, and loading into a
        // recycled view replaces the request that view held before.
        Glide.with(mContext).load(bean.getPicture()).into(holder.getImageView(R.id.jc_pic));
    }
}
