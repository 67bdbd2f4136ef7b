/*
 * Places one sticker bitmap on a view and keeps a Matrix, which maps bitmap pixels to view
 * coordinates, in step with RectF regions for the transformed content, a dashed border padded
 * around it, and delete and rotate handles at its top-left and bottom-right corners. setImage must
 * run first, since it creates the matrix and every rect the other methods use. translate shifts
 * them all by one offset, scaleAndRotate scales and turns them about the content center and adds
 * the angle to rotation, and draw paints the result.
 */
package com.draletro.picturepx.widget.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.draletro.picturepx.util.GeometryUtils;
import com.viterbi.board.R;

/**
 * 用于实现平移、缩放和旋转的矩形区域
 */
public class StickerFrame {
    private Paint redPaint;
    private Paint borderPaint;
    private Paint fillPaint;
    private Paint greenPaint;

    public Bitmap bitmap; // 原始图片
    public Matrix matrix; // 图片绘制矩阵，用于实现平移、旋转和缩放效果
    public RectF contentRect; // 矩阵变换后的图片区域的坐标
    public RectF borderRect; // 边框坐标
    private static Bitmap deleteIcon; // 删除图标
    private static Bitmap rotateIcon; // 旋转图标
    public Rect bitmapRect; // 原始图片区域，和contentRect不同的是，它的坐标是基于图片的，而不是View
    private Rect iconRect; // 图标区域,基于图标
    public RectF deleteRect; // 删除图标区域在整个View上的坐标
    public RectF rotateRect; // 旋转图标区域
    /**
     * Sum of every angle applied in scaleAndRotate, in degrees; a positive value turns clockwise
     * on screen because the view's y axis points down.
     */
    public float rotation = 0;
    public RectF rotateBaseRect; // 在无变换情况下旋转图标区域，作为准绳
    public RectF deleteBaseRect;
    boolean showBorder = false;

    /**
     * Content width right after setImage, the reference for the 0.15 minimum scale in
     * scaleAndRotate.
     */
    private float baseWidth;

    /**
     * 构造函数
     *
     * @param context Context 从资源文件中加载删除旋转图标
     */
    public StickerFrame(Context context) {
        fillPaint = new Paint();
        borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor("#FB6DBC"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(4);
        borderPaint.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));
        redPaint = new Paint();
        redPaint.setColor(Color.RED);
        redPaint.setAlpha(120);
        greenPaint = new Paint();
        greenPaint.setColor(Color.GREEN);
        greenPaint.setAlpha(120);
        // The icons are static, so they are decoded once, on the first construction, and every
        // later instance shares them.
        if (deleteIcon == null) {
            deleteIcon = BitmapFactory.decodeResource(
                    context.getResources(),
                    R.drawable.sticker_delete);
        }
        if (rotateIcon == null) {
            rotateIcon = BitmapFactory.decodeResource(
                    context.getResources(),
                    R.drawable.sticker_rotate);
        }
    }

    /**
     * 扩展边框
     */
    private void expandBorder() {
        // Pads the border 25 pixels beyond the content on every side; borderRect must be reset
        // from contentRect before each call, or the padding stacks.
        borderRect.left -= 25;
        borderRect.right += 25;
        borderRect.top -= 25;
        borderRect.bottom += 25;
    }


    /**
     * 绘图
     *
     * @param canvas 画布
     */
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, null);
        if (showBorder) {
            canvas.save();
            // The border and handle rects are plain axis-aligned RectFs and only look rotated
            // through this canvas rotation about the border center; save and restore keep the
            // rotation off later drawing.
            canvas.rotate(rotation, borderRect.centerX(), borderRect.centerY());
            canvas.drawRoundRect(borderRect, 10, 10, borderPaint);
            canvas.drawBitmap(deleteIcon, iconRect, deleteRect, null);
            canvas.drawBitmap(rotateIcon, iconRect, rotateRect, null);
            canvas.restore();
        }
    }

    /**
     * 设置图片，同时初始化Rect
     *
     * @param bitmap 图片
     * @param view   图片所在的View
     */
    public void setImage(Bitmap bitmap, View view) {
        this.bitmap = bitmap;
        this.bitmapRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Fits the sticker to at most half the view width, keeping its aspect ratio, and centers
        // it: an 800x600 bitmap in a 1080x1920 view gives width 540, height 405, left 270 and top
        // 758.
        int width = Math.min(bitmap.getWidth(), view.getWidth() >> 1);
        int height = bitmap.getHeight() * width / bitmap.getWidth();
        int left = (view.getWidth() >> 1) - (width >> 1);
        int top = (view.getHeight() >> 1) - (height >> 1);
        contentRect = new RectF(left, top, left + width, top + height);
        matrix = new Matrix();
        // Translate first, then scale about the new top-left, so bitmap (0,0) lands on (left, top)
        // and the far bitmap corner on (left + width, top + height).
        matrix.postTranslate(contentRect.left, contentRect.top);
        matrix.postScale(
                width / (float) bitmap.getWidth(),
                height / (float) bitmap.getHeight(),
                contentRect.left,
                contentRect.top
        );
        baseWidth = contentRect.width();
        showBorder = true;

        borderRect = new RectF(contentRect);
        expandBorder();

        iconRect = new Rect(0, 0, deleteIcon.getWidth(), deleteIcon.getHeight());
        // Handles are 60x60 squares centered on the border's top-left and bottom-right corners; in
        // the example above the border is (245,733,835,1188), so they are centered at (245,733)
        // and (835,1188).
        deleteRect = new RectF(
                borderRect.left - 30,
                borderRect.top - 30,
                borderRect.left + 30,
                borderRect.top + 30);
        rotateRect = new RectF(
                borderRect.right - 30,
                borderRect.bottom - 30,
                borderRect.right + 30,
                borderRect.bottom + 30);
        rotateBaseRect = new RectF(rotateRect);
        deleteBaseRect = new RectF(deleteRect);
    }

    /**
     * 平移
     *
     * @param dx x移动偏量
     * @param dy y移动偏量
     */
    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        contentRect.offset(dx, dy);
        borderRect.offset(dx, dy);
        deleteRect.offset(dx, dy);
        rotateRect.offset(dx, dy);
        rotateBaseRect.offset(dx, dy);
        deleteBaseRect.offset(dx, dy);
    }

    /**
     * Reads (toX, toY) as an offset added to the rotate handle's base center, measured from the
     * content center; the length ratio of the old and new vectors is the scale and the angle
     * between them is the rotation. A handle at (300,0) moved by (0,300) gives (300,300): scale
     * 424.26/300 ≈ 1.414 and an angle of +45 degrees.
     */
    public void scaleAndRotate(float fromX, float fromY, float toX, float toY) {
        float cx = contentRect.centerX();
        float cy = contentRect.centerY();

        float x1 = rotateBaseRect.centerX();
        float y1 = rotateBaseRect.centerY();

        x1 -= cx;
        y1 -= cy;

        float x2 = toX + rotateBaseRect.centerX() - cx;
        float y2 = toY + rotateBaseRect.centerY() - cy;

        float offsetLength1 = (float) Math.sqrt(x1 * x1 + y1 * y1);
        float offsetLength2 = (float) Math.sqrt(x2 * x2 + y2 * y2);

        float scale = offsetLength2 / offsetLength1;

        // 限制缩放最小比例
        float newWidth = contentRect.width() * scale;
        // Rejects any step that would shrink the content below 15% of baseWidth, leaving the
        // matrix, rects and rotation unchanged.
        if (newWidth / baseWidth < 0.15F) {
            return;
        }

        matrix.postScale(scale, scale, contentRect.centerX(), contentRect.centerY());
        GeometryUtils.scaleRect(contentRect, scale);
        borderRect.set(contentRect);
        expandBorder();
        rotateRect.offsetTo(borderRect.right - 30, borderRect.bottom - 30);
        deleteRect.offsetTo(borderRect.left - 30, borderRect.top - 30);
        // Base rects are reset to the unrotated corners, then rotated below by the total rotation
        // rather than by this angle alone.
        rotateBaseRect.offsetTo(borderRect.right - 30, borderRect.bottom - 30);
        deleteBaseRect.offsetTo(borderRect.left - 30, borderRect.top - 30);

        // 计算旋转角度
        double cosAngle = (x1 * x2 + y1 * y2) / (offsetLength1 * offsetLength2);
        // Float rounding can push the cosine just past ±1, where acos would return NaN; this early
        // return skips the rotation, but the scale above stays applied.
        if (cosAngle > 1 || cosAngle < -1) return;
        // acos only yields 0 to 180 degrees, so the sign of the cross product x1*y2 - x2*y1 picks
        // the direction; in the example, 300*300 - 300*0 > 0 gives +45.
        float angle = (float) Math.toDegrees(Math.acos(cosAngle)) * ((x1 * y2 - x2 * y1) > 0 ? 1 : -1);
        rotation += angle;

        // 处理旋转
        matrix.postRotate(angle, contentRect.centerX(), contentRect.centerY());
        GeometryUtils.rotateRect(rotateBaseRect, contentRect.centerX(), contentRect.centerY(), rotation);
        GeometryUtils.rotateRect(deleteBaseRect, contentRect.centerX(), contentRect.centerY(), rotation);
    }
}
