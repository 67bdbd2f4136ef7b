/*
 * Draws the TextView's text with each glyph both filled and outlined, so it looks heavier than the
 * plain typeface. The outline width is read once from a layout attribute when the view is built.
 * It is then set on the view's own text paint just before every draw.
 */
package com.draletro.picturepx.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.viterbi.board.R;

public class BoardMediumBoldTextView extends TextView {
    float strokeWidth;

    public BoardMediumBoldTextView(Context context) {
        this(context, null);
    }

    public BoardMediumBoldTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardMediumBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取定义好的属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0);

        // The width is in pixels of stroke on the text paint and falls back to 1.0 when the
        // attribute is absent from the layout.
        strokeWidth = typedArray.getFloat(R.styleable.MediumBoldTextView_text_strokeWidth, 1.0f);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint tp = this.getPaint();
        tp.setStrokeWidth(strokeWidth); // 描边宽度
        // The style must be set before super.onDraw draws the text, because the stroke adds width
        // around each glyph outline on top of the normal fill.
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
