package com.draletro.picturepx.widget.gesture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stamps the brush bitmap, centred, every spacing px along a drag onto the canvas and redraws
 * the view. The distance left over after the last stamp carries on to the next move.
 */
public class PaintGestureListener implements GestureDetector.OnGestureListener {
    private final View view;
    private final Canvas canvas;
    private final Paint paint;
    private final Bitmap brush;
    private final int spacing;
    private float carried;

    public PaintGestureListener(View view, Canvas canvas, Paint paint, Bitmap brush, int spacing) {
        this.view = view;
        this.canvas = canvas;
        this.paint = paint;
        this.brush = brush;
        // A spacing under 1 px would never advance.
        this.spacing = Math.max(1, spacing);
    }

    private void stamp(float x, float y) {
        canvas.drawBitmap(brush, x - brush.getWidth() / 2f, y - brush.getHeight() / 2f, paint);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        carried = 0;
        stamp(e.getX(), e.getY());
        view.invalidate();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX/Y run from the current point back to the previous one.
        float fromX = e2.getX() + distanceX;
        float fromY = e2.getY() + distanceY;
        float length = (float) Math.hypot(distanceX, distanceY);
        float at = spacing - carried;
        for (; at <= length; at += spacing) {
            stamp(fromX - distanceX * at / length, fromY - distanceY * at / length);
        }
        carried = length - (at - spacing);
        view.invalidate();
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
