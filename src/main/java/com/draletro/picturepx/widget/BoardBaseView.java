/*
 * A drawing layer. Finished strokes are kept in drawBitmap through drawCanvas, while currentTool
 * paints the stroke in progress over it in onDraw. The drawType code (123 to 129) picks the tool
 * class in initTool, and setPaintModel, setDrawType, setBrushSize and clear all rebuild the tool
 * through it. A touch passes down, move and up through the tool. On up the result becomes a
 * StrokeRecord, which is added to notePaths and to the shared PathHistory and drawn into
 * drawBitmap, and redrawPaths can later replay such records onto an erased bitmap.
 */
package com.draletro.picturepx.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.draletro.picturepx.model.PaintModel;
import com.draletro.picturepx.util.PathHistory;
import com.draletro.picturepx.widget.tool.BrushSettings;
import com.draletro.picturepx.widget.tool.EraserTool;
import com.draletro.picturepx.widget.tool.LineTool;
import com.draletro.picturepx.widget.tool.OvalTool;
import com.draletro.picturepx.widget.tool.PenTool;
import com.draletro.picturepx.widget.tool.RectTool;
import com.draletro.picturepx.widget.tool.StraightLineTool;
import com.draletro.picturepx.widget.tool.StrokePath;
import com.draletro.picturepx.widget.tool.StrokeRecord;
import com.draletro.picturepx.widget.tool.TriangleTool;

import java.util.ArrayList;

public class BoardBaseView extends View {
    private final String tag="BoardBaseView";
    /**
     * This fill is used by clear, by redrawPaths and by the bitmap made in onLayout, and it is
     * handed to each new EraserTool. A bitmap that already exists keeps its old fill until it is
     * erased again.
     */
    public int backgroundColor = Color.TRANSPARENT;// 背景颜色

    private Canvas drawCanvas;//绘制画布
    private Bitmap drawBitmap;//绘制图片
    private Paint bitmapPaint;//绘制图片的画笔

    private int viewWidth;
    private int viewHeight;

    private PaintModel paintModel;//笔触模型数据的画笔

    // 绘制模式：123笔 124矩形 125椭圆 126线 127橡皮擦 128直线 129三角形
    private int drawType=123;//绘制模式
    /**
     * Set after the bitmap is wiped, so the next onDraw shows only the bitmap and skips the tool's
     * preview; onDraw then clears it.
     */
    private boolean resetPending=false;//重绘标志
    private boolean redoPending=false;//恢复标志
    /**
     * Read only when initTool builds an EraserTool, so a new width takes effect at the next tool
     * rebuild.
     */
    private int eraserWidth=100;//橡皮擦宽度
    /**
     * When false, onTouchEvent returns false and the touch goes on to other views.
     */
    private boolean layerSelected =true;//图层选中

    //记录笔划数据
    private ArrayList<StrokeRecord> notePaths;
    private ArrayList<StrokeRecord> redoPaths;

    private BrushSettings currentTool;//当前笔迹工具/图形草图

    private OnDownListener onDownListener;

    /**
     * Packed ARGB colours for the SweepGradient shaders chosen in setPaintModel.
     */
    int[] gradientColors = {
            -752319, -869280, -4653665,
            -8128351, -9770259, -9280772,
            -1820793
    };

    public BoardBaseView(Context context) {
        this(context, null);
    }
    public BoardBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public BoardBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        // A software layer lets the BlurMaskFilter from setPaintModel render, because mask filters
        // are not supported under hardware acceleration on every Android release.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        bitmapPaint = new Paint(Paint.DITHER_FLAG);//防抖动

        notePaths = new ArrayList<>();
        redoPaths = new ArrayList<>();

        // This runs before layout, so the first tool gets a zero canvas size and a null paintModel
        // until setPaintModel rebuilds it.
        initTool();
    }
    /**
     * 更改笔刷大小
     */
    public void setBrushSize(int brushSize) {
        // BrushSettings.size is static, so the new size reaches every board view. setPaintModel
        // then rebuilds the tool so that path effects built from the size use the new value.
        BrushSettings.size = brushSize;
        setPaintModel(paintModel);
    }

    public void clear() {
        //清除所有笔触数据
        drawBitmap.eraseColor(backgroundColor);
        drawCanvas = new Canvas(drawBitmap);
        notePaths.clear();
        redoPaths.clear();
        resetPending = true;
        // Dropping the tool and clearing StraightLineTool's stored points discards any
        // half-finished shape before setPaintModel builds a fresh tool.
        currentTool = null;
        StraightLineTool.clearPoints();
        invalidate();

        setPaintModel(paintModel);
    }

    /**
     * 按颜色创建背景图像
     */
    public Bitmap createBackgroundBitmap(int color) {
        // Sized to the view, so this is usable only once onLayout has set viewWidth and
        // viewHeight; Bitmap.createBitmap rejects a zero width or height.
        return createColorBitmap(color, viewWidth, viewHeight);
    }

    /**
     * 创建指定颜色的指定大小位图
     */
    public Bitmap createColorBitmap(int color, int width, int height) {
        Paint brushPaint = new Paint();
        brushPaint.setColor(color);
        Bitmap colorBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Side effect: drawCanvas now targets the new bitmap, and onLayout relies on this when it
        // copies the old strokes onto the replacement.
        drawCanvas = new Canvas(colorBitmap);
        drawCanvas.drawRect(0.0f, 0.0f, width, height, brushPaint);
        drawCanvas.drawBitmap(colorBitmap, 0, 0.0f, brushPaint);
        return colorBitmap;
    }

    /**
     * 根据类型初始化所选工具（铅笔、是圆还是线等），默认为笔
     */
    public void initTool() {
        // The codes follow the drawType list above, and any unknown code falls back to the pen.
        switch (drawType) {
            case 123:
                currentTool = new PenTool(this, drawCanvas);//笔
                break;
            case 124:
                currentTool = new RectTool();//矩形
                break;
            case 125:
                currentTool = new OvalTool();//椭圆
                break;
            case 126:
                currentTool = new LineTool();
                break;
            case 127:
                currentTool = new EraserTool(eraserWidth, backgroundColor);//橡皮擦
                break;
            case 128:
                currentTool = new StraightLineTool();//直线
                break;
            case 129:
                currentTool = new TriangleTool();//三角形
                break;
            default:
                currentTool = new PenTool(this, drawCanvas);//默认为笔
                break;
        }
        //BrushSettings不空
        if (currentTool != null) {
            // Every rebuild copies the current view size and paint model into the new tool.
            currentTool.canvasWidth = viewWidth;
            currentTool.canvasHeight = viewHeight;
            //初始化属性
            currentTool.applyModel(paintModel);
        }
    }

    /**
     * 是否为橡皮擦模式
     */
    public boolean isEraserMode() {
        return drawType == 127;
    }

    /**
     * 填充记录笔触集合
     */
    public void fillRecord(StrokeRecord strokeRecord, int paintType) {

        // Shape tools are recorded by their start and end points and their paint, which is what
        // redrawPaths needs to draw them again.
        strokeRecord.type = paintType;
        strokeRecord.startX = currentTool.getStartX();
        strokeRecord.startY = currentTool.getStartY();
        strokeRecord.endX = currentTool.getEndX();
        strokeRecord.endY = currentTool.getEndY();
        strokeRecord.paint = currentTool.getPaint();

    }

    public Bitmap getDrawBitmap() {
        return drawBitmap;
    }

    public int getDrawType() {
        return drawType;
    }

    public int getEraserWidth() {
        return eraserWidth;
    }

    /**
     * 绘制后获取笔记
     */

    public ArrayList<StrokeRecord> getNotePath() {
        // Returns the live list, not a copy.
        return notePaths;
    }

    public PaintModel getPaintModel() {
        return paintModel;
    }

    /**
     * 重绘笔刷路径
     */
    public void redrawPaths(ArrayList<StrokeRecord> paths) {
        // Erasing to backgroundColor first means the replay replaces everything in the bitmap; a
        // null list leaves it blank.
        drawBitmap.eraseColor(backgroundColor);
        drawCanvas = new Canvas(drawBitmap);
        resetPending=true;
        invalidate();
        if (paths == null) {
            return;
        }
        //遍历绘制
        for (StrokeRecord strokeRecord : paths) {

            // Types not listed draw nothing. Straight lines are saved as 126 in onTouchEvent, so
            // they replay as a single line.
            switch (strokeRecord.type) {
                case 123:
                case 127:
                    StrokePath strokePath = strokeRecord.strokePath;
                    strokePath.prepare();
                    strokePath.paint.prepare();
                    drawCanvas.drawPath(strokePath, strokePath.paint);
                    break;
                case 124:
                    drawCanvas.drawRect(strokeRecord.startX,strokeRecord.startY,strokeRecord.endX,strokeRecord.endY,strokeRecord.paint);
                    break;
                case 125:
                    RectF oval = new RectF(strokeRecord.startX,strokeRecord.startY,strokeRecord.endX,strokeRecord.endY);
                    drawCanvas.drawOval(oval,strokeRecord.paint);
                    break;
                case 126:
                    drawCanvas.drawLine(strokeRecord.startX,strokeRecord.startY,strokeRecord.endX,strokeRecord.endY,strokeRecord.paint);
                    break;
                case 129:
                    // The apex is at the start point and the base lies on endY, mirrored about
                    // startX: start (100,50) and end (150,150) give (100,50), (150,150) and
                    // (50,150).
                    Path triangle = new Path();
                    triangle.moveTo(strokeRecord.startX, strokeRecord.startY);
                    triangle.lineTo(strokeRecord.endX, strokeRecord.endY);
                    triangle.lineTo(strokeRecord.startX - (strokeRecord.endX - strokeRecord.startX), strokeRecord.endY);
                    triangle.close();
                    drawCanvas.drawPath(triangle, strokeRecord.paint);
                    break;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bitmap is drawn first, so the tool's preview appears over the finished strokes.
        canvas.drawBitmap(drawBitmap, 0.0f, 0.0f, bitmapPaint);
        if (currentTool != null && !resetPending) {
            currentTool.draw(canvas);
        }else if(resetPending) {
            resetPending=false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // A new size replaces drawBitmap with a fresh background bitmap that takes over the
        // committed strokes; a layout pass at the same size keeps drawBitmap.
        if (drawBitmap == null || drawBitmap.getWidth() != viewWidth || drawBitmap.getHeight() != viewHeight) {
            Bitmap oldBitmap = drawBitmap;
            drawBitmap = createBackgroundBitmap(backgroundColor);
            if (oldBitmap != null) {
                // drawCanvas already points at the new bitmap (see createColorBitmap), so the old
                // content is copied at the top-left without scaling; if the view shrank, it is
                // cropped.
                drawCanvas.drawBitmap(oldBitmap, 0, 0, bitmapPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        if (!layerSelected) {
            return false;
        }else {
            //触摸模式为1且为笔时，交给笔工具的手势处理
            if (BrushSettings.touchMode==1&&drawType==123) {

                if (currentTool==null) {
                    currentTool = new PenTool(this, drawCanvas);
                }
                ((PenTool)currentTool).gestureDetector.onTouchEvent(evt);
                return true;

            }
        }
        // Coordinates are truncated to whole pixels before they reach the tool.
        int touchX = (int) evt.getX();
        int touchY = (int) evt.getY();
        switch (evt.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (onDownListener!=null) {
                    onDownListener.onDown();
                }
                if (currentTool == null) {
                    initTool();
                }
                currentTool.touchDown(touchX, touchY);
                if (drawType == 124 || drawType == 125 || drawType==129) {//矩形、圆形、三角形这些已知点的图形
                    // For these shapes touchUp follows touchDown at the same point, so both ends
                    // start at the touch.
                    currentTool.touchUp(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_MOVE://手势
                // invalidate lets onDraw show the tool's preview of the stroke so far.
                currentTool.touchMove(touchX, touchY);
                invalidate();
                break;
            case MotionEvent.ACTION_UP://手动释放时
                currentTool.touchUp(touchX, touchY);
                // The record type matches the codes in redrawPaths. Eraser (127) and pen (123)
                // keep their StrokePath; line, straight line, oval, rect and triangle keep their
                // start, end and paint, with straight lines saved as 126.
                StrokeRecord strokeRecord = new StrokeRecord();

                if (currentTool instanceof EraserTool) {//橡皮
                    strokeRecord.type = 127;
                    strokeRecord.strokePath = ((PenTool)currentTool).getStrokePath();
                }else if(currentTool instanceof PenTool){
                    strokeRecord.type = 123;
                    strokeRecord.strokePath = ((PenTool)currentTool).getStrokePath();
                }else if (currentTool instanceof LineTool) {
                    fillRecord(strokeRecord, 126);
                }else if (currentTool instanceof OvalTool) {
                    fillRecord(strokeRecord, 125);
                }else if (currentTool instanceof RectTool) {
                    fillRecord(strokeRecord, 124);
                }else if (currentTool instanceof TriangleTool) {
                    fillRecord(strokeRecord, 129);
                }else if (currentTool instanceof StraightLineTool) {
                    fillRecord(strokeRecord, 126);
                }
                // viewTag and layerIndex tie the record to this view and to its position in the
                // parent; the parent must be a ViewGroup, or the cast throws.
                strokeRecord.viewTag = this.toString();
                ViewGroup viewGroup = (ViewGroup) getParent();
                strokeRecord.layerIndex = viewGroup.indexOfChild(this);
                notePaths.add(strokeRecord);
                // The shared PathHistory empties its redo stack on this add if an undo or redo
                // came before it.
                PathHistory.getInstance().addPath(strokeRecord);
                invalidate();

                // The stroke is drawn into drawBitmap before reset, so it stays visible once the
                // tool's state is cleared.
                currentTool.draw(drawCanvas);
                currentTool.reset();
                break;
            default:
                // Other actions, ACTION_CANCEL among them, return false and leave the tool as it
                // is.
                return false;

        }
        return true;
    }

    /**
     * 设置笔迹类型
     */
    public void setDrawType(int drawType) {
        if (redoPending) {
            redoPaths.clear();
            redoPending = false;
        }
        this.drawType = drawType;
        // The new code takes effect only through setPaintModel, which rebuilds the tool with the
        // current paint model.
        setPaintModel(paintModel);
    }

    /**
     * 设置橡皮大小
     */
    public void setEraserWidth(int eraserWidth) {
        this.eraserWidth = eraserWidth;
    }

    public void setLayerSelected(boolean selected) {
        layerSelected = selected;

    }

    public void setOnDownAction(OnDownListener onDownListener) {
        this.onDownListener=onDownListener;
    }

    public interface OnDownListener{
        void onDown();
    }
    /**
     * 设置笔刷属性模型数据
     */
    public void setPaintModel(PaintModel paintModel) {
        this.paintModel = paintModel;
        initTool();


        // With no model, or a model whose paint id is 0, the tool gets its default style.
        if (paintModel != null&&paintModel.getPaintId()!=0) {
            currentTool.applyPaintStyle(paintModel);
        } else {
            currentTool.resetPaintStyle();
        }
        if (paintModel != null) {
            // Colour codes 1 and 2 add a solid blur of radius 20, and the alpha code then picks
            // the stroke look: 1 plain, 2 stamped circles, 3 dashes, and 4 or 5 the same sweep
            // gradient.
            if (paintModel.getColor() == 1 || paintModel.getColor() == 2) {
                currentTool.getPaint().setMaskFilter(new BlurMaskFilter(20f, BlurMaskFilter.Blur.SOLID));
                if (paintModel.getAlpha() == 1) {
                    currentTool.getPaint().setPathEffect(null);
                } else if (paintModel.getAlpha() == 2) {
                    Path path = new Path();
                    path.addCircle(0, 0, BrushSettings.size / 2.0f, Path.Direction.CCW);
                    // Stamps circles of diameter size every 2*size: size 10 gives radius
                    // 5 every 20px.
                    PathDashPathEffect effect = new PathDashPathEffect(path, BrushSettings.size * 2.0f, 0, PathDashPathEffect.Style.ROTATE);
                    currentTool.getPaint().setPathEffect(effect);
                } else if (paintModel.getAlpha() == 3) {
                    // Dashes size on, 2*size off; size is read now, so later changes need
                    // setPaintModel again.
                    DashPathEffect effect = new DashPathEffect(new float[]{BrushSettings.size, BrushSettings.size * 2.0f}, 0);
                    currentTool.getPaint().setPathEffect(effect);
                } else if (paintModel.getAlpha() == 4) {
                    // The gradient is centred at (0,0), so its colour changes by angle around the
                    // canvas's top-left corner.
                    currentTool.getPaint().setShader(new SweepGradient(0, 0, gradientColors, null));
                } else if (paintModel.getAlpha() == 5) {
                    currentTool.getPaint().setShader(new SweepGradient(0, 0, gradientColors, null));
                }

            }
        }
    }
}
