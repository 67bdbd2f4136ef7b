/*
 * Opens a bottom panel with a single width bar, starts it at the given width and forwards each
 * value the bar reports to the callback.
 */
package com.draletro.picturepx.widget.dialog;

import android.content.Context;

import com.draletro.picturepx.listener.LayerCallback;
import com.draletro.picturepx.widget.BoardPaintSeekBarView;
import com.viterbi.board.R;

/**
 * Sets the eraser width; each new width goes to the callback's onLayerSelected.
 */
public class EraserSizeDialog extends BoardPopup {

    public EraserSizeDialog(Context context, int width, LayerCallback callback) {
        super(context, R.layout.dialog_board_eraser_size);
        BoardPaintSeekBarView seekBar = getContentView().findViewById(R.id.psv_eraser_width);
        seekBar.setProgress(width);
        // The new width arrives as the argument of onLayerSelected.
        seekBar.setListener(callback::onLayerSelected);
    }
}
