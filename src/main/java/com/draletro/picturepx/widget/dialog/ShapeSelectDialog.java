/*
 * Marks the shape whose draw type equals the current one and, on each show, binds every shape view
 * to report its own draw type.
 */
package com.draletro.picturepx.widget.dialog;

import android.content.Context;
import android.view.View;

import com.viterbi.board.R;

/**
 * Offers the shapes; the current one is marked, and a tap reports its draw type and closes.
 */
public class ShapeSelectDialog extends BoardPopup {
    private static final int[] SHAPE_IDS = {R.id.tv_shape_rect, R.id.tv_shape_oval, R.id.tv_shape_line,
            R.id.tv_shape_straight_line, R.id.tv_shape_triangle};
    /**
     * Paired by index with SHAPE_IDS, so both arrays must keep the same length and order.
     */
    private static final int[] DRAW_TYPES = {124, 125, 126, 128, 129};

    public ShapeSelectDialog(Context context) {
        super(context, R.layout.dialog_board_shape_select);
    }

    public void show(View anchor, int drawType, ShapeSelectListener listener) {
        for (int i = 0; i < SHAPE_IDS.length; i++) {
            int type = DRAW_TYPES[i];
            View shape = getContentView().findViewById(SHAPE_IDS[i]);
            shape.setSelected(type == drawType);
            // Rebound on every show, so a tap reaches the latest listener; the panel closes before
            // the listener runs.
            shape.setOnClickListener(v -> {
                dismiss();
                listener.onShapeSelected(type);
            });
        }
        show(anchor);
    }

    public interface ShapeSelectListener {
        void onShapeSelected(int drawType);
    }
}
