package com.draletro.picturepx.widget.tool;

import android.graphics.Canvas;
import android.graphics.PointF;

import java.util.ArrayList;

/**
 * 直线：a line whose ends snap to the end of an earlier straight line within SNAP px, so lines
 * join into closed figures. The ends are static, shared by the layers, until clearPoints.
 */
public class StraightLineTool extends BrushSettings {
    private static final float SNAP = 30;
    private static final ArrayList<PointF> points = new ArrayList<>();

    public static void clearPoints() {
        points.clear();
    }

    private static PointF snap(float x, float y) {
        for (PointF point : points) {
            if (Math.hypot(point.x - x, point.y - y) <= SNAP) {
                return point;
            }
        }
        return new PointF(x, y);
    }

    @Override
    public void touchDown(float x, float y) {
        PointF start = snap(x, y);
        super.touchDown(start.x, start.y);
    }

    @Override
    public void touchMove(float x, float y) {
        PointF end = snap(x, y);
        super.touchMove(end.x, end.y);
    }

    @Override
    public void touchUp(float x, float y) {
        PointF end = snap(x, y);
        super.touchUp(end.x, end.y);
        points.add(new PointF(startX, startY));
        points.add(end);
    }

    @Override
    protected void drawShape(Canvas canvas) {
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
}
