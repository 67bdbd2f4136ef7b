/*
 * Shows each Work as a text-only card with its summary and a quoted title line. convert reads the
 * Work at realPosition from mDatas.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.entitys.Work;

import java.util.List;

/**
 * 作品列表adapter
 */
public class FamousCardAdapter extends BaseRecylerAdapter<Work> {
    private Context context;

    public FamousCardAdapter(Context context, List<Work> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int realPosition) {
        Work work = mDatas.get(realPosition);
        helper.setText(R.id.tv_summary, work.summary);
        // Wraps the name in a dash and book-title marks, so a name "X" is shown as "——《X》".
        helper.setText(R.id.tv_name, String.format("——《%s》", work.name));
    }
}
