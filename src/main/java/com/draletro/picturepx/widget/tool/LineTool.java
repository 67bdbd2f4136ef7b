/*
 * Draws a straight segment from the gesture's start point to its latest end point.
 */
package com.draletro.picturepx.widget.tool;

import android.graphics.Canvas;

/**
 * 线：从按下点到抬起点
 */
public class LineTool extends BrushSettings {
    @Override
    protected void drawShape(Canvas canvas) {
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
}
