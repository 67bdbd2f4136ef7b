package com.draletro.picturepx.widget.tool;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.draletro.picturepx.model.PaintModel;

/**
 * 橡皮擦：a pen stroke that writes the layer's background colour over its pixels (a transparent
 * background clears them). It keeps this paint whatever the brush model is.
 */
public class EraserTool extends PenTool {
    private final int width;
    private final int backgroundColor;

    public EraserTool(int width, int backgroundColor) {
        super(null, null);
        this.width = width;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void applyModel(PaintModel model) {
        super.applyModel(model);
        paint.setColor(backgroundColor);
        paint.setStrokeWidth(width);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    @Override
    public void applyPaintStyle(PaintModel model) {
    }
}
