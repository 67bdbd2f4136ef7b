/*
 * Draws a closed isosceles triangle: for example, start (100,50) and end (130,150) give base
 * corners (130,150) and (70,150), since 100 - (130 - 100) = 70.
 */
package com.draletro.picturepx.widget.tool;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * 三角形：顶点在起点，底边两端为终点和它关于起点x的镜像点，与 BoardBaseView.redrawPaths 一致
 */
public class TriangleTool extends BrushSettings {
    @Override
    protected void drawShape(Canvas canvas) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        path.lineTo(startX - (endX - startX), endY);
        path.close();
        canvas.drawPath(path, paint);
    }
}
