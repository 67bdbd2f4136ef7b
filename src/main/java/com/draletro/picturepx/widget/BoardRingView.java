/*
 * An ImageView that paints a filled disc over its image. The disc uses normalColor, or a fixed
 * highlight colour while the pressed flag is true. The base colour comes from the ring_color
 * attribute, which falls back to blue; without attributes it is green. setRingColor and resetRing
 * change the colour and redraw.
 */
package com.draletro.picturepx.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.viterbi.board.R;

public class BoardRingView extends ImageView {
    private Paint paint;
    private int viewWidth;
    private int viewHeight;
    private int normalColor; //普通状态的颜色
    private int selectedColor; //选择状态的颜色
    private int ringWidth;  //扩散环的宽度
    private boolean pressed = false; //选中标识

    public BoardRingView(Context context) {
        this(context, null);
    }

    public BoardRingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RingView);
            normalColor = array.getColor(R.styleable.RingView_ring_color, Color.BLUE);
            array.recycle();
        } else {
            normalColor = Color.GREEN;
        }
        // 选中时的颜色
        selectedColor = Color.parseColor("#7AEFDF");
        // dp转px
        ringWidth = dpToPx(context, 8);
        // 画笔
        paint = new Paint();
    }

    /**
     * Rounds to the nearest pixel; 8dp at density 3 gives 24.5, which becomes 24.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 重置扩散环
     */
    public void resetRing() {
        // 重置
        pressed = false;
        // A fully transparent colour, so resetting hides the disc.
        normalColor = Color.TRANSPARENT;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so that the disc covers it.
        super.onDraw(canvas);
        // 圆的半径
        int radius = getWidth() / 2;
        paint.setStrokeWidth(this.ringWidth);
        paint.setAntiAlias(true);
        // 如果选中，使用选中颜色
        if (pressed) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(selectedColor);
        } else {
            // 使用普通状态的颜色
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(normalColor);
        }
        canvas.drawCircle(radius, radius, radius, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * 设置颜色
     */
    public void setRingColor(int color) {
        // Clearing the flag ensures the new colour shows, not the highlight.
        pressed = false;
        normalColor = color;
        invalidate();
    }
}
