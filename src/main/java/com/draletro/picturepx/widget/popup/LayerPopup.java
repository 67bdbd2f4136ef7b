/*
 * Shows the layer list in a popup whose adapter starts empty and is filled by setLayers; layers
 * come bottom first, and the reversed layout puts index 0 at the bottom, so the top layer appears
 * first. Tapping a row marks it selected and reports its index, a row's eye reports its
 * visibility, the add button only reports, and the background eye flips a local flag and reports
 * it. init opens the panel with the board's background state.
 */
package com.draletro.picturepx.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletro.picturepx.adapter.BoardLayerAdapter;
import com.draletro.picturepx.model.LayerSnapshot;
import com.viterbi.board.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The layers panel: one row per layer, the top layer first, each with its thumbnail and a
 * visibility toggle; a button adds a layer, and the last row shows and hides the background.
 */
public class LayerPopup extends PopupWindow {
    /**
     * Holds the layer snapshots; adapter positions equal layer indices, because the reversal is
     * done by the layout manager and not by the list.
     */
    private final BoardLayerAdapter adapter;
    private final View backgroundView;
    private final ImageView ivBackgroundVisibility;
    /**
     * Local copy of the board's background visibility, loaded by init and flipped on each tap of
     * the background eye.
     */
    private boolean backgroundVisible;

    public LayerPopup(Context context, Callback callback) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_board_layer, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        View root = getContentView();
        adapter = new BoardLayerAdapter(context, new ArrayList<>(), R.layout.item_board_layer,
                (view, position, layer) -> callback.onLayerVisibilityChanged(position, layer.getVisible()));
        adapter.setOnItemClickLitener((view, position, layer) -> {
            adapter.selectPosition(position);
            // Redraws every row so the earlier selection is unmarked.
            adapter.notifyDataSetChanged();
            callback.onLayerSelected(position);
        });
        RecyclerView rvLayers = root.findViewById(R.id.rv_layers);
        // reverseLayout true draws position 0, the bottom layer, at the bottom.
        rvLayers.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, true));
        rvLayers.setAdapter(adapter);
        root.findViewById(R.id.tv_add_layer).setOnClickListener(v -> callback.onAddLayer());
        backgroundView = root.findViewById(R.id.v_layer_bg);
        ivBackgroundVisibility = root.findViewById(R.id.iv_bg_visibility);
        ivBackgroundVisibility.setOnClickListener(v -> {
            backgroundVisible = !backgroundVisible;
            markBackgroundVisible();
            // The icon is updated before the callback, so it matches the flag that is sent.
            callback.onBackgroundVisibleChanged(backgroundVisible);
        });
    }

    private void markBackgroundVisible() {
        ivBackgroundVisibility.setImageResource(backgroundVisible ? R.mipmap.icon_layer_visible : R.mipmap.icon_layer_invisible);
    }

    /**
     * Shows the panel under the anchor.
     */
    public void init(View anchor, boolean backgroundVisible) {
        this.backgroundVisible = backgroundVisible;
        markBackgroundVisible();
        // Drops down below the anchor after the icon has been set from the passed state.
        showAsDropDown(anchor);
    }

    /**
     * @param layers   one snapshot per layer, the bottom layer first
     * @param selected the selected layer's index
     */
    public void setLayers(List<LayerSnapshot> layers, int selected, int backgroundColor) {
        // The selection is set before the list is replaced.
        adapter.selectPosition(selected);
        adapter.addAllAndClear(layers);
        backgroundView.setBackgroundColor(backgroundColor);
    }

    public interface Callback {
        void onBackgroundVisibleChanged(boolean visible);

        void onAddLayer();

        void onLayerVisibilityChanged(int layerIndex, boolean visible);

        void onLayerSelected(int layerIndex);
    }
}
