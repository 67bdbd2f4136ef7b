/*
 * Public mutable fields with no checks; whether the point fields or strokePath matter depends on
 * type.
 */
package com.draletro.picturepx.widget.tool;

import android.graphics.Paint;

/**
 * 一笔的记录：类型（123笔 124矩形 125椭圆 126线 127橡皮擦 129三角形）、起止点或路径、画笔和所在图层
 */
public class StrokeRecord {
    public int type;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public Paint paint;
    public StrokePath strokePath;
    public String viewTag;
    public int layerIndex;
}
