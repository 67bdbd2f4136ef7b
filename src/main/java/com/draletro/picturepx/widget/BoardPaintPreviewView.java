/*
 * Shows a sample brush stroke as an S-shaped cubic Bézier across the middle of the view. The curve
 * is either stroked as a plain line or built by stamping a tinted bitmap again and again along its
 * length. Callers choose the look through setResourceConfig (stamp resource plus size) or
 * setStyleAndSize (effect type plus size). Both lead to setPaint, which clamps the width, rebuilds
 * the Paint, makes or clears the stamp, applies glow, dash or gradient effects and asks for
 * layout. onMeasure then places the curve's points from the view size and width, and onDraw
 * rebuilds the path from those points on each frame.
 */
package com.draletro.picturepx.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.draletro.picturepx.model.PaintModel;
import com.draletro.picturepx.widget.tool.BrushSettings;

public class BoardPaintPreviewView extends View {
    protected int color = Color.BLACK;

    /**
     * The default of 4sp is converted with the system display metrics when the view is built.
     */
    protected int strokeWidth = spToPx(4);
    private Paint paint;
    private int viewWidth;
    private int viewHeight;
    private int startX;//起始点x坐标
    private int endX;//终点x
    private int startY;
    private int endY;
    private int control1X;//控制点x
    private int control1Y;
    private int control2X;
    private int control2Y;
    /**
     * One path is reused for every frame; onDraw resets it after drawing.
     */
    Path path;

    /**
     * This stays null until setResourceConfig is called; its paint id names the drawable used as
     * the stamp.
     */
    PaintModel paintModel;
    /**
     * Zero means a plain stroke. Values 1 to 5 add a green glow: 1 glow only, 2 round dots, 3
     * dashes, 4 and 5 a sweep gradient.
     */
    private int effectType;

    public int dashSpacing;
    /**
     * This is half the stamp's width; drawAlongPath uses it to move the rotation pivot from the
     * stamp's corner to its centre.
     */
    public int bitmapOffset;
    Bitmap bitmap;

    public BoardPaintPreviewView(Context context) {
        this(context, null);
    }

    public BoardPaintPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Tints a drawable to one solid colour while keeping its alpha shape. A scaled copy is flooded
     * with the colour, then the scaled source is drawn over it with DST_IN, so each pixel keeps
     * the colour at the source's alpha. The cast throws ClassCastException if the resource is not
     * a BitmapDrawable.
     */
    private Bitmap createColoredBitmap(int bitmapResId, int color, int sizePx) {
        Bitmap src = ((BitmapDrawable) getResources().getDrawable(bitmapResId)).getBitmap();
        Bitmap scaled = scaleBitmap(src, sizePx, sizePx);
        // A Canvas can only draw into a mutable bitmap, so the scaled image is copied as mutable
        // ARGB_8888.
        Bitmap result = scaled.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(result);

        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawPaint(paint);

        Paint resultPaint = new Paint();
        resultPaint.setFilterBitmap(true);
        resultPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(scaled, 0, 0, resultPaint);

        return result;
    }

    /**
     * These are the colour stops, as packed ARGB ints, for the sweep gradient of effect types 4
     * and 5.
     */
    int[] sweepColors = new int[]{-752319, -869280, -1254047, -4653665, -8128351,
            -9770259, -9280772, -6799876, -1820793};

    /**
     * Widths of 2 or less become 2, and widths above 10sp in pixels are capped there; at a scaled
     * density of 3 the cap is 30.
     */
    private void clampStrokeWidth() {
        if (strokeWidth <= 2) {
            strokeWidth = 2;
        } else if (strokeWidth > spToPx(10)) {
            strokeWidth = spToPx(10);
        }
    }

    public static int dpToPx(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel; 30dp at density 2.75 gives
        // 82.5 + 0.5, which becomes 83.
        return (int) (dpValue * scale + 0.5f);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setDither(true);
        paint.setFilterBitmap(true);
    }

    public BoardPaintPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        initPaint();
        path = new Path();
    }

    private void updateDashBitmap(float strokeWidth, int color) {
        // The spacing grows as width times ln(width) over 7. A width of 20 gives 20 × 3.0 / 7 ≈
        // 8.56, which becomes 8, and a width of 2 gives 0.
        dashSpacing = (int) (this.strokeWidth * Math.log(this.strokeWidth) / 7);
        // The stamp is a square whose side equals the clamped stroke width.
        bitmap = createColoredBitmap(paintModel.getPaintId(), color, (int) strokeWidth);
        bitmapOffset = bitmap.getWidth() / 2;
    }

    /**
     * Uses scaledDensity, so the result also follows the user's font scale.
     */
    public static int spToPx(float spValue) {
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Clamping comes first so the paint width and the stamp size both use the limited value. With
     * no resource, or a paint id of 0, the preview strokes the path instead. The paint starts
     * afresh, so no earlier effect stays on it.
     */
    private void setPaint(int size) {
        strokeWidth = size;
        clampStrokeWidth();
        initPaint();
        paint.setStrokeWidth(strokeWidth);
        if (paintModel == null || paintModel.getPaintId() == 0) {
            bitmap = null;
        } else {
            updateDashBitmap(strokeWidth, color);
        }

        // Any effect replaces the colour with a fixed green. It also adds a solid blur whose
        // radius is three times BrushSettings.size rather than this view's width.
        if (effectType > 0) {
            paint.setColor(Color.parseColor("#AAD097"));
            BlurMaskFilter blurFilter = new BlurMaskFilter(
                    BrushSettings.size * 3.0f,
                    BlurMaskFilter.Blur.SOLID);
            paint.setMaskFilter(blurFilter);

            if (effectType == 1) {
                paint.setPathEffect(null);
            } else if (effectType == 2) {
                /**
                 * 虚线是一个圆形
                 * step 必须得大于圆的直径，即圆的大小大于虚线间距则线段的跨度就不是step大小了
                 * step 要小于得大虚线段的跨度，即一段虚线的大小+一段留白是一个虚线的长度
                 */
                Path path = new Path();
                // The dot diameter is BrushSettings.size and the advance is twice that, so the gap
                // equals one diameter; a size of 10 gives 10 px dots every 20 px.
                path.addCircle(0.0f, 0.0f, BrushSettings.size / 2.0f, Path.Direction.CCW);
                PathDashPathEffect circleEffect = new PathDashPathEffect(
                        path,
                        BrushSettings.size * 2.0f,
                        0.0f,
                        PathDashPathEffect.Style.ROTATE);
                paint.setPathEffect(circleEffect);
            } else if (effectType == 3) {
                // Each dash is on for size and off for twice size; a size of 10 gives 10 px dashes
                // with 20 px gaps.
                DashPathEffect dashEffect = new DashPathEffect(new float[]{BrushSettings.size, BrushSettings.size * 2.0f}, 0);
                paint.setPathEffect(dashEffect);
            } else if (effectType == 4) {
                // The gradient is centred at the view's top-left corner, so colour changes with
                // the angle around that corner, not along the curve.
                paint.setShader(new SweepGradient(0, 0, sweepColors, null));
            } else if (effectType == 5) {
                paint.setShader(new SweepGradient(0, 0, sweepColors, null));
            }
        }

        // A layout pass is requested because onMeasure places the end points from strokeWidth, so
        // a new width moves them.
        requestLayout();
        invalidate();
    }

    /**
     * Walks the path with PathMeasure and draws the stamp at each sampled point, with its top-left
     * corner on the curve. Each stamp gets a random turn about its centre. The step is half the
     * stamp width, so neighbouring stamps overlap by half. A 300 px path with a 20 px stamp is
     * sampled every 10 px, from 0 to 300, which gives 31 stamps.
     */
    public void drawAlongPath(Canvas canvas, Path path) {
        Bitmap stamp = bitmap;
        // 测量路径
        PathMeasure pathMeasure = new PathMeasure(path, false);
        // 路径长度
        float length = pathMeasure.getLength();
        float[] currentPosition = new float[2];
        float[] tan = new float[2];

        float currentDistance = 0;
        while (currentDistance <= length) {
            pathMeasure.getPosTan(currentDistance, currentPosition, tan);

            canvas.save();
            // The random angle means each redraw scatters the stamps differently.
            canvas.rotate((float) (Math.random() * 10000), currentPosition[0] + bitmapOffset, currentPosition[1] + bitmapOffset);
            canvas.drawBitmap(stamp, currentPosition[0], currentPosition[1], paint);
            canvas.restore();
            // This is integer division; the clamp keeps stamps at least 2 px wide, so the step
            // stays at least 1.
            currentDistance += stamp.getWidth() / 2;
        }
    }

    public void setStyleAndSize(int style, int size) {
        // The effect is stored before setPaint runs so that the rebuilt paint picks it up.
        effectType = style;
        setPaintSize(size);
    }

    public void setResourceConfig(PaintModel paintModel, int size) {
        // The model is stored first because setPaint reads it to decide whether to build a stamp.
        this.paintModel = paintModel;
        setPaint(size);
    }

    public Bitmap scaleBitmap(Bitmap origin, double newWidth, double newHeight) {
        float width = origin.getWidth();
        float height = origin.getHeight();
        Matrix m = new Matrix();
        // Scale factors are target over source size; a 64×64 image scaled to 20 uses 0.3125 on
        // both axes.
        m.postScale((float) newWidth / width, (float) newHeight / height);
        return Bitmap.createBitmap(origin, 0, 0, (int) width, (int) height, m, true);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        //绘制Path（3阶贝塞尔曲线）
        path.moveTo(startX, startY);
        // The first control point sits 30dp above the midline and the second 30dp below it, which
        // gives the S shape.
        path.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);
        if (bitmap != null) {
            drawAlongPath(canvas, path);
        } else {
            canvas.drawPath(path, paint);
        }
        // Without the reset, each frame would add another curve to the path.
        path.reset();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are used whatever the mode, so wrap_content takes the full size the
        // parent offers.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        //根据View自己测量的宽高和其它参数试着计算出点的位置

        startX = strokeWidth;
        startY = viewHeight / 2;
        // The ends are inset by the stroke width so that round caps are not cut off at the edges.
        endX = viewWidth - strokeWidth;
        endY = viewHeight / 2;
        // For a 600×200 view with width 10: start (10,100), end (590,100), first control (150,
        // 100−30dp), second control (450, 100+30dp).
        control1X = (viewWidth / 2) / 2;
        control1Y = viewHeight / 2 - dpToPx(30);
        control2X = viewWidth / 4 * 3;
        control2Y = viewHeight / 2 + dpToPx(30);
    }

    /**
     * Keeps the current effect and stamp model and only changes the size.
     */
    public void setPaintSize(int size) {
        setPaint(size);
    }
}
