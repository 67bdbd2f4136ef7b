/*
 * Draws a rectangle whose opposite corners are the start and current end points.
 */
package com.draletro.picturepx.widget.tool;

import android.graphics.Canvas;

/**
 * 矩形
 */
public class RectTool extends BrushSettings {
    @Override
    protected void drawShape(Canvas canvas) {
        canvas.drawRect(startX, startY, endX, endY, paint);
    }
}
