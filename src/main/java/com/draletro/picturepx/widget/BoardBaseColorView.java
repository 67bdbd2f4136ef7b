/*
 * Draws a colour swatch: an anti-aliased filled circle that fills a square view, with a white
 * rounded tick over it while checked. onMeasure makes the height equal to the measured width, and
 * setColor and setChecked repaint through invalidate.
 */
package com.draletro.picturepx.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class BoardBaseColorView extends View {
    private Paint fillPaint;
    private int height;
    private int width;
    private Paint strokePaint;
    private boolean checked= false;

    public BoardBaseColorView(Context context) {
        this(context, null);
    }

    public BoardBaseColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardBaseColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
         fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        // An 8px white round-capped stroke draws the tick so it reads against any fill colour.
        strokePaint.setStrokeWidth(8f);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is centred with a radius of half the width, so it touches all four edges of
        // the square.
        canvas.drawCircle(width / 2, height / 2, width / 2, fillPaint);
        if (checked) {
            Path path = new Path();
            // The tick points use integer division; for a width of 100 they are (20,56), (40,75)
            // and (80,33).
            path.moveTo(width / 5, height / 7 * 4);
            path.lineTo(width / 5 * 2, height / 4 * 3);
            path.lineTo(width / 5 * 4, height / 3);
            canvas.drawPath(path, strokePaint);

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        // heightMeasureSpec is ignored and the width is copied, so the swatch's size follows the
        // width the parent offers.
        height = width;
        setMeasuredDimension(width,height);
    }

    public void setColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setChecked(boolean checked) {
        // The view repaints only when the state really changes.
        if (this.checked!=checked) {
            this.checked = checked;
            invalidate();
        }
    }
}
