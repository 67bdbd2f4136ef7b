/*
 * Shows BoardRecord items as template rows: the public title field goes into the text view, and
 * getContent() is passed to Glide, which fetches the picture asynchronously into the row's image
 * view.
 */
package com.seldelix.comicpic.ui.mime.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.draletro.picturepx.model.BoardRecord;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Template rows (rec_item_draw): the template picture and its title.
 */
public class TmepltAdapter extends BaseRecylerAdapter<BoardRecord> {

    public TmepltAdapter(Context context, List<BoardRecord> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        BoardRecord record = mDatas.get(position);
        // The title is read as a field, while the picture comes through getContent().
        holder.setText(R.id.draw_title, record.title);
        Glide.with(mContext).load(record.getContent()).into(holder.getImageView(R.id.draw_pic));
    }
}
