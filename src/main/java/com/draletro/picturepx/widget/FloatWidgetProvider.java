/*
 * A base class that builds the views of a floating menu: a 56dp icon for the collapsed button and
 * one labelled item view per position. Subclasses supply the icons, labels, item count and click
 * handling. createFloatView ties each item's icon click back to onItemClick with that item's
 * position.
 */
package com.draletro.picturepx.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.viterbi.board.R;

public abstract class FloatWidgetProvider {
    private Context context;

    public FloatWidgetProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 提供iconView
     */
    public ImageView createIconView() {
        ImageView iconView = new ImageView(context);
        // Both sides are 56dp, converted to pixels through SizeUtils.
        iconView.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(56.0F), SizeUtils.dp2px(56.0F)));
        iconView.setImageResource(getIconResId());
        return iconView;
    }

    /**
     *  获取每个子item的iconRes
     * @param position 第position个子item
     */
    public abstract int getIconResForItem(int position);

    /**
     * 获取item的总数
     */
    public abstract int getItemCount();

    /**
     * 提供展开item View ，可以通过{@code getContext()}来生成View
     */
    public View createFloatView(final int position) {
        // The view is inflated without a parent, so root layout params are dropped and the group's
        // default params apply when it is added.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_float_view, null);
        TextView label = view.findViewById(R.id.hint);
        label.setText(getLabel(position));

        ImageView iconView = view.findViewById(R.id.function_button);
        // An icon id of 0 counts as no icon, so the default switch drawable is used; the getter
        // may be called twice for one item.
        if (getIconResForItem(position) == 0) {
            iconView.setImageResource(R.drawable.ic_float_switch);
        } else {
            iconView.setImageResource(getIconResForItem(position));
        }
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is final and captured, so each item's listener reports its own
                // index.
                onItemClick(position);
            }
        });

        return view;
    }

    /**
     * 提供展开子Item的回调
     * @param position 第position个子item
     */
    public abstract void onItemClick(int position);

    /**
     * @param position 第position个子item的标签
     */
    public abstract String getLabel(int position);

    /**
     * 获取悬浮窗的icon图片
     */
    public abstract int getIconResId();
}
