/*
 * An image view that swallows every touch so the views beneath never react to it, and shows a
 * short toast on each finger lift saying the layer can't be worked on.
 */
package com.draletro.picturepx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ToastUtils;

public class BoardBaseImageView extends AppCompatImageView {
    public BoardBaseImageView(Context context) {
        this(context, null);
    }

    public BoardBaseImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardBaseImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //该图层不允许操作，抬起时提示并消费事件
        if (event.getAction()== MotionEvent.ACTION_UP) {
            ToastUtils.showShort("请勿在该图层操作");
        }
        // Returning true for ACTION_DOWN as well is what makes the later UP events come here,
        // where the toast is shown.
        return true;
    }
}
