package com.draletro.picturepx.widget.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * One picture layer held in a StickerFrame: dragging the picture moves it, dragging the rotate
 * icon scales and rotates it, tapping the delete icon reports to the DeleteListener.
 */
public class StickerView extends View {
    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_ROTATE = 2;

    private StickerFrame frame;
    private DeleteListener deleteListener;
    private int mode = MODE_NONE;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called once the view has its size, which places the picture in its middle.
     */
    public void setBitmap(Bitmap bitmap) {
        frame = new StickerFrame(getContext());
        frame.setImage(bitmap, this);
        invalidate();
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame != null) {
            frame.draw(canvas);
        }
    }

    /**
     * A touch on the picture or its icons shows the border; one outside hides it and is left to
     * the layers below.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frame == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                frame.showBorder = frame.deleteBaseRect.contains(x, y) || frame.rotateBaseRect.contains(x, y) || frame.contentRect.contains(x, y);
                invalidate();
                if (frame.deleteBaseRect.contains(x, y)) {
                    if (deleteListener != null) {
                        deleteListener.onDelete();
                    }
                    return true;
                } else if (frame.rotateBaseRect.contains(x, y)) {
                    mode = MODE_ROTATE;
                } else if (frame.contentRect.contains(x, y)) {
                    mode = MODE_MOVE;
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_MOVE) {
                    frame.translate(x - lastX, y - lastY);
                } else if (mode == MODE_ROTATE) {
                    frame.scaleAndRotate(lastX, lastY, x - lastX, y - lastY);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
