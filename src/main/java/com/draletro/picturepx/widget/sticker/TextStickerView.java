package com.draletro.picturepx.widget.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A sticker whose picture is one line of text in the chosen colour.
 */
public class TextStickerView extends StickerView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, getResources().getDisplayMetrics()));
    }

    /**
     * The text must not be empty: its picture would have no width.
     */
    public void setText(String text) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(textPaint.measureText(text)),
                (int) Math.ceil(metrics.bottom - metrics.top), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.top, textPaint);
        setBitmap(bitmap);
    }

    /**
     * Applies to the text set next.
     */
    public void setTextColor(int color) {
        textPaint.setColor(color);
    }
}
