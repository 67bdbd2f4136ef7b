/*
 * Static helpers that change an Android Point, Rect or RectF in place and return nothing. They
 * stack one rectangle under another, rotate a point or a rectangle's centre about a pivot by
 * degrees, and scale a rectangle about its own centre.
 */
package com.draletro.picturepx.util;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

public class GeometryUtils {
    public static void expandRect(Rect rect, Rect other, int spacing, int minHeight) {
        if (rect == null || other == null) {
            return;
        }
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        // The rect is widened to other's width only when it is not already wider, but its bottom
        // always grows by the larger of other's height and minHeight, plus spacing. Example: rect
        // (0,0,50,20), other 80 wide and 10 high, minHeight 30 and spacing 5 give (0,0,80,55).
        if (rect.width() <= other.width()) {
            right = left + other.width();
        }
        rect.set(left, top, right, bottom + Math.max(other.height(), minHeight) + spacing);
    }

    public static void rotatePoint(Point point, float centerX, float centerY, float degree) {
        float sin = (float) Math.sin(Math.toRadians(degree));
        float cos = (float) Math.cos(Math.toRadians(degree));
        int x = point.x;
        int y = point.y;
        // Each result is truncated toward zero by the int cast, so rotating (10,0) about (0,0) by
        // 90 gives (0,10).
        point.set((int) (((x - centerX) * cos) + centerX + ((centerY - y) * sin)), (int) (((y - centerY) * cos) + centerY + ((x - centerX) * sin)));
    }

    public static void rotateRect(RectF rectF, float centerX, float centerY, float degree) {
        float rectCenterX = rectF.centerX();
        float rectCenterY = rectF.centerY();
        float sin = (float) Math.sin(Math.toRadians(degree));
        float cos = (float) Math.cos(Math.toRadians(degree));
        float dx = rectCenterX - centerX;
        float dy = rectCenterY - centerY;
        // Only the centre is rotated, and the offset moves the whole rect, so its width and height
        // stay the same.
        rectF.offset((((dx * cos) + centerX) - (dy * sin)) - rectCenterX, ((centerY + (dy * cos)) + (dx * sin)) - rectCenterY);
    }

    public static void scaleRect(RectF rectF, float scale) {
        float width = rectF.width();
        float height = rectF.height();
        float scaledWidth = width * scale;
        // Half the growth goes to each side: scale 2 on a 100x50 rect pushes left and right out by
        // 50 and top and bottom by 25.
        float dx = (scaledWidth - width) / 2.0f;
        float dy = ((height * scale) - height) / 2.0f;
        rectF.left -= dx;
        rectF.top -= dy;
        rectF.right += dx;
        rectF.bottom += dy;
    }
}
