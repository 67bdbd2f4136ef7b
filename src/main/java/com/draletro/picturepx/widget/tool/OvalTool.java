/*
 * Draws the oval bounded by the start point and the current end point, using the tool's stroke
 * paint.
 */
package com.draletro.picturepx.widget.tool;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * 椭圆，内切于起点和终点围成的矩形
 */
public class OvalTool extends BrushSettings {
    @Override
    protected void drawShape(Canvas canvas) {
        canvas.drawOval(new RectF(startX, startY, endX, endY), paint);
    }
}
