/*
 * Draws freehand pen strokes. Each gesture collects its points into a fresh StrokePath that
 * carries its own copy of the paint, and drawShape rebuilds that path and draws it.
 * applyPaintStyle switches to a textured brush: it builds a small colour-masked brush bitmap and a
 * GestureDetector whose listener stamps that bitmap onto the canvas given to the constructor.
 */
package com.draletro.picturepx.widget.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.view.GestureDetector;
import android.view.View;

import com.draletro.picturepx.model.PaintModel;
import com.draletro.picturepx.widget.gesture.PaintGestureListener;

/**
 * 笔：手指的轨迹。With a textured brush (touchMode 1) the view hands its touches to
 * gestureDetector instead, which stamps the brush bitmap onto the canvas given here.
 */
public class PenTool extends BrushSettings {
    /**
     * Null until applyPaintStyle runs.
     */
    public GestureDetector gestureDetector;
    private final View view;
    private final Canvas canvas;
    private StrokePath strokePath;

    public PenTool(View view, Canvas canvas) {
        this.view = view;
        this.canvas = canvas;
    }

    /**
     * The texture keeps the brush colour where it is opaque, at the brush size.
     */
    @Override
    public void applyPaintStyle(PaintModel model) {
        super.applyPaintStyle(model);
        Bitmap texture = ((BitmapDrawable) view.getResources().getDrawable(model.getPaintId())).getBitmap();
        // The brush side is in whole pixels, at least 2; a size of 10.7 gives 10.
        int brushSize = Math.max(2, (int) size);
        Bitmap brush = Bitmap.createBitmap(brushSize, brushSize, Bitmap.Config.ARGB_8888);
        Canvas brushCanvas = new Canvas(brush);
        brushCanvas.drawColor(brushColor);
        Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // DST_IN keeps the brush colour only where the scaled texture has alpha, weighted by that
        // alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        brushCanvas.drawBitmap(Bitmap.createScaledBitmap(texture, brushSize, brushSize, true), 0, 0, maskPaint);
        // Stamp spacing grows faster than size: 10 gives 10 * ln 10 / 7 ≈ 3.29, truncated to 3,
        // while 2 gives 0.
        int spacing = (int) (brushSize * Math.log(brushSize) / 7);
        gestureDetector = new GestureDetector(view.getContext(), new PaintGestureListener(view, canvas, paint, brush, spacing));
    }

    @Override
    public void touchDown(float x, float y) {
        super.touchDown(x, y);
        // A new StrokePath per gesture copies the current paint, so later paint changes leave this
        // stroke as drawn.
        strokePath = new StrokePath(paint);
        strokePath.addPoint(x, y);
    }

    @Override
    public void touchMove(float x, float y) {
        super.touchMove(x, y);
        strokePath.addPoint(x, y);
    }

    @Override
    public void touchUp(float x, float y) {
        super.touchUp(x, y);
        strokePath.addPoint(x, y);
    }

    @Override
    protected void drawShape(Canvas canvas) {
        // Rebuilds the whole path from every collected point on each draw.
        strokePath.prepare();
        canvas.drawPath(strokePath, strokePath.paint);
    }

    public StrokePath getStrokePath() {
        return strokePath;
    }
}
