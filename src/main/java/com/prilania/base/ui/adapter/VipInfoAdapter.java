/*
 * Shows membership products as rows of plain text fields: id, name, VIP type, original price and
 * price. Each field is turned into a String by concatenating it with an empty string.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entitys.AppProductInfo;

import java.util.List;

/**
 * 会员商品信息列表
 */
public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {
    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int realPosition) {
        AppProductInfo product = mDatas.get(realPosition);
        // Concatenating with "" turns any value into text, so a null field shows as "null" and a
        // price of 9.9 shows as "9.9".
        helper.setText(R.id.tvIdValue, "" + product.getId());
        helper.setText(R.id.TvNameValue, "" + product.getProduct_name());
        helper.setText(R.id.TvVipTypeValue, "" + product.getVip_type());
        helper.setText(R.id.TvOriginalPriceeValue, "" + product.getOriginal_price());
        helper.setText(R.id.TvPriceeValue, "" + product.getPrice());
    }

}
