/*
 * Paints onto an off-screen ARGB bitmap the size of the view and shows that bitmap in onDraw. The
 * constructor sets up a round-capped stroke paint and builds a brush stamp bitmap tinted with the
 * brush colour. onSizeChanged then creates the bitmap and its canvas and stamps a fixed oval onto
 * it. It also gives that canvas, the paint, the stamp and the spacing to a PaintGestureListener
 * wrapped in a GestureDetector. Touch events go to that detector, so strokes land on drawCanvas
 * outside onDraw. Both onDraw and onTouchEvent need onSizeChanged to have run first, because
 * canvasBitmap and gestureDetector are only created there.
 */
package com.draletro.picturepx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.draletro.picturepx.widget.gesture.PaintGestureListener;
import com.viterbi.board.R;

public class WBoardPaintView extends View {
    private Bitmap canvasBitmap;
    private Canvas drawCanvas;
    public PaintGestureListener gestureListener; // 手势监听器
    public GestureDetector gestureDetector = null; // 手势检测器

    private Path strokePath;
    private Paint paint;
    protected int brushColor = Color.BLACK;
    protected int brushSize = 20;

    /**
     * Set in the constructor as brushSize * ln(brushSize) / 7, truncated; with brushSize 20 this
     * is 20 * 2.996 / 7 ≈ 8.56, so 8.
     */
    public int brushSpacing;

    Bitmap brushBitmap;

    private int brushResId = R.drawable.crayon;

    /**
     * Added to a stamp's top-left corner to get its centre, which drawRotatedStamps uses as the
     * rotation pivot; a 20-pixel stamp gives 10.
     */
    public int brushHalfWidth; // 画笔宽度的一半


    public WBoardPaintView(Context context) {
        this(context, null);
    }

    public WBoardPaintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setAntiAlias(true); // 抗锯齿


        paint.setColor(brushColor); // 画笔颜色
        paint.setStyle(Paint.Style.STROKE); // 画笔风格为线性，即只绘制边框
        paint.setStrokeWidth(brushSize);// 笔触宽度

        paint.setDither(true); // 防抖动
        paint.setStrokeJoin(Paint.Join.ROUND); // 设置笔刷转弯处的连接风格  圆角
        paint.setStrokeCap(Paint.Cap.ROUND); // 定义线条结束样式，相交处呈圆角状
        paint.setFilterBitmap(true); // 双线性过滤


        strokePath = new Path();

        // 创建画笔位图
        brushBitmap = createBrushBitmap(brushResId, brushColor, brushSize);

        // 画笔位图宽度一半
        brushHalfWidth = brushBitmap.getWidth() / 2;

        // 画笔喷头间隔
        brushSpacing = (int) (brushSize * Math.log(brushSize) / 7);


    }

    /**
     * 创建笔刷位图
     */
    private Bitmap createBrushBitmap(int resourceId, int color, int brushSize) {
        // The resource must be a BitmapDrawable or this cast throws ClassCastException. The result
        // keeps the colour where the source image is transparent and cuts holes where it is
        // opaque.
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(resourceId);
        Bitmap sourceBitmap = drawable.getBitmap();

        Bitmap scaledBitmap = scaleBitmap(sourceBitmap, brushSize, brushSize);

        // A Canvas can only draw into a mutable bitmap, so the scaled image is copied as a mutable
        // ARGB_8888 bitmap first.
        Bitmap dstBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(dstBitmap);
        Paint paint = new Paint(); // 新建画笔
        paint.setColor(color);
        // With the opaque default colour, this covers every pixel, so only the source's alpha
        // shapes the result in the next step.
        canvas.drawPaint(paint);
        // 设置混合模式
        Paint maskPaint = new Paint();
        maskPaint.setFilterBitmap(true);
        // DST_OUT keeps destination alpha times (1 - source alpha): a fully opaque source pixel
        // erases the colour, and a transparent one leaves it whole.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // 绘制笔刷
        canvas.drawBitmap(scaledBitmap, 0, 0, maskPaint);
        return dstBitmap; // 返回画笔位图
    }

    /**
     * 忽略source宽度和高度，缩放到指定尺寸
     */
    public Bitmap scaleBitmap(Bitmap source, double newWidth, double newHeight) {
        // Width and height are scaled separately, so the aspect ratio is not kept; for example, a
        // 200x100 source scaled to 20x20 uses factors 0.1 and 0.2.
        float width = source.getWidth();
        float height = source.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(source, 0, 0, (int) width, (int) height, matrix, true);
    }


    /**
     * 原笔刷旋转盖章模式
     */
    private void drawRotatedStamps(Canvas canvas) {
        // Stamps the brush bitmap along a hard-coded oval in the rect (100,700)-(400,1000),
        // stepping half a stamp width at a time. That oval is a circle of radius 150, about 942
        // pixels around, so a 20-pixel stamp steps 10 and gives about 95 stamps.
        Path path = new Path();
        path.moveTo(100,100);
        path.addOval(new RectF(100,700,400,1000), Path.Direction.CW);
        PathMeasure measure = new PathMeasure(path, false);
        float[] point = new float[2];
        float[] tan = new float[2];
        for (float distance = 0; distance <= measure.getLength(); distance += brushBitmap.getWidth() / 2) {
            measure.getPosTan(distance, point, tan);

            // 保存当前画布状态
            canvas.save();

            // 计算旋转角度
            float randomAngle = (float) (Math.random() * 10000); // 随机旋转角度

            // 旋转画布
            canvas.rotate(randomAngle, point[0] + brushHalfWidth, point[1] + brushHalfWidth); // 旋转中心点 (x, y)

            // 绘制旋转后的图片
            canvas.drawBitmap(brushBitmap, point[0], point[1], paint);

            // 恢复画布状态
            canvas.restore();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制展示的不显示的画布上层
        canvas.drawBitmap(canvasBitmap, 0, 0, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new bitmap is made on every size change, so earlier drawing is dropped, and the
        // listener below is rebuilt to draw on the new canvas.
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap); // 默认画布，不显示给用户看


        drawRotatedStamps(drawCanvas);

        // 手指移动事件回调
        gestureListener = new PaintGestureListener(this, drawCanvas, paint, brushBitmap, brushSpacing);
        gestureDetector = new GestureDetector(gestureListener);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 使用手势检测器处理触摸事件
        gestureDetector.onTouchEvent(event);
        // Returning true claims the gesture from ACTION_DOWN, so the view keeps receiving its move
        // and up events.
        return true;
    }
}
