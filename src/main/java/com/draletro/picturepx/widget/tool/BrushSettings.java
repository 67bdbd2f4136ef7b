package com.draletro.picturepx.widget.tool;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.draletro.picturepx.model.PaintModel;

/**
 * Base of every drawing tool: one paint made from the static brush settings, and the start and end
 * points of the current gesture. A tool draws nothing between reset and the next touchDown.
 */
public abstract class BrushSettings {
    // 画笔设置，所有图层共用
    public static float size = 10;//画笔宽度
    public static int brushColor = Color.BLACK;//画笔颜色
    public static int brushAlpha = 0;
    // 1: the pen stamps its brush bitmap through its gestureDetector (set by a textured brush)
    public static int touchMode = 0;

    public int canvasWidth;
    public int canvasHeight;

    protected Paint paint = new Paint();
    protected float startX;
    protected float startY;
    protected float endX;
    protected float endY;
    protected boolean drawing;

    /**
     * 按当前画笔设置初始化画笔
     */
    public void applyModel(PaintModel model) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(brushColor);
        paint.setStrokeWidth(size);
    }

    /**
     * A textured brush: shapes keep their plain paint, the pen stamps the texture.
     */
    public void applyPaintStyle(PaintModel model) {
        touchMode = 1;
    }

    public void resetPaintStyle() {
        touchMode = 0;
    }

    public Paint getPaint() {
        return paint;
    }

    public void draw(Canvas canvas) {
        if (drawing) {
            drawShape(canvas);
        }
    }

    protected abstract void drawShape(Canvas canvas);

    public void touchDown(float x, float y) {
        startX = x;
        startY = y;
        endX = x;
        endY = y;
        drawing = true;
    }

    public void touchMove(float x, float y) {
        endX = x;
        endY = y;
    }

    public void touchUp(float x, float y) {
        endX = x;
        endY = y;
    }

    public void reset() {
        drawing = false;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getEndX() {
        return endX;
    }

    public float getEndY() {
        return endY;
    }
}
