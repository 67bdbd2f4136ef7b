package com.draletro.picturepx.widget.tool;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

/**
 * A pen stroke: its touch points and the paint it was drawn with. The path itself is built from
 * the points by prepare(), as a smooth curve through their midpoints.
 */
public class StrokePath extends Path {
    public final StrokePaint paint;
    private final ArrayList<PointF> points = new ArrayList<>();

    public StrokePath(Paint toolPaint) {
        paint = new StrokePaint(toolPaint);
    }

    public void addPoint(float x, float y) {
        points.add(new PointF(x, y));
    }

    public void prepare() {
        rewind();
        if (points.isEmpty()) {
            return;
        }
        PointF first = points.get(0);
        moveTo(first.x, first.y);
        for (int i = 1; i < points.size(); i++) {
            PointF previous = points.get(i - 1);
            PointF current = points.get(i);
            quadTo(previous.x, previous.y, (previous.x + current.x) / 2, (previous.y + current.y) / 2);
        }
        PointF last = points.get(points.size() - 1);
        lineTo(last.x, last.y);
    }

    /**
     * A copy of the tool's paint; prepare() puts back the colour and width of the stroke before a
     * replay.
     */
    public static class StrokePaint extends Paint {
        private final int color;
        private final float width;

        public StrokePaint(Paint source) {
            super(source);
            color = source.getColor();
            width = source.getStrokeWidth();
        }

        public void prepare() {
            setColor(color);
            setStrokeWidth(width);
        }
    }
}
