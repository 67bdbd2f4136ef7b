/*
 * Pairs one layer's thumbnail bitmap with its visibility flag for the layer panel; only the flag
 * can change after construction.
 */
package com.draletro.picturepx.model;

import android.graphics.Bitmap;

/**
 * 图层缩略图+是否显示
 */
public class LayerSnapshot {
    private Bitmap bitmap;
    private boolean visible;

    public LayerSnapshot(Bitmap bitmap, boolean visible) {
        this.bitmap = bitmap;
        this.visible = visible;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean isVisible) {
        this.visible = isVisible;
    }
}
