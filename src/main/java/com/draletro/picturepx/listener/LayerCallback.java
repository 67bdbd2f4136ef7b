/*
 * Abstract listener for layer removal and selection by index, with an optional no-op hook for
 * paint, width and colour changes.
 */
package com.draletro.picturepx.listener;

import com.draletro.picturepx.model.PaintModel;

public abstract class LayerCallback {

    public void onLayerChanged(PaintModel paintModel, int width, int color) {
    }

    /**
     * 删除图层
     *
     * @param layerIndex 目标图层下标
     */
    public abstract void onLayerRemoved(int layerIndex);

    /**
     * 选择某一图层
     *
     * @param layerIndex 目标图层下标
     */
    public abstract void onLayerSelected(int layerIndex);
}
