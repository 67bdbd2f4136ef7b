/*
 * Holds an effect number, a width and a colour; the effect row's children stand for effects 1
 * upward in order. Effect taps, width bar moves and swatch taps each change one field and call
 * onStyleChanged, which re-marks the selected effect, updates the preview and reports all three
 * values. The panel is opened through show(anchor, alpha), which loads the board's current effect
 * before it appears.
 */
package com.draletro.picturepx.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.draletro.picturepx.widget.BoardPaintPreviewView;
import com.draletro.picturepx.widget.BoardPaintSeekBarView;
import com.draletro.picturepx.widget.colorpicker.ColorPickerDialog;
import com.viterbi.board.R;

/**
 * Picks the glow effect (1 to 5, kept as the paint model's alpha), the width and the colour; each
 * change is previewed and reported at once.
 */
public class PaintStyleDialog extends BoardPopup {
    private final ViewGroup effects;
    private final BoardPaintPreviewView preview;
    private final PaintStyleListener listener;
    /**
     * Effect number, 1 for the first child of the effect row; 0 until show(anchor, alpha) sets it,
     * and 0 selects no child.
     */
    private int alpha;
    private int width;
    private int color;

    public PaintStyleDialog(Context context, int width, int color, PaintStyleListener listener) {
        super(context, R.layout.dialog_board_paint_style);
        this.width = width;
        this.color = color;
        this.listener = listener;
        View root = getContentView();
        preview = root.findViewById(R.id.pv_paint_preview);
        effects = root.findViewById(R.id.ll_paint_effects);
        for (int i = 0; i < effects.getChildCount(); i++) {
            // Child i stands for effect i + 1, so five children give effects 1 to 5.
            int effect = i + 1;
            effects.getChildAt(i).setOnClickListener(v -> {
                alpha = effect;
                onStyleChanged();
            });
        }
        BoardPaintSeekBarView seekBar = root.findViewById(R.id.psv_paint_width);
        seekBar.setProgress(width);
        seekBar.setListener(value -> {
            this.width = value;
            onStyleChanged();
        });
        ColorPickerDialog.addSwatches(root.findViewById(R.id.ll_paint_colors), color, c -> {
            this.color = c;
            onStyleChanged();
        });
    }

    private void markEffect() {
        for (int i = 0; i < effects.getChildCount(); i++) {
            effects.getChildAt(i).setSelected(i + 1 == alpha);
        }
        // The preview takes effect and width; the colour reaches only the listener.
        preview.setStyleAndSize(alpha, width);
    }

    private void onStyleChanged() {
        markEffect();
        listener.onStyleChanged(alpha, width, color);
    }

    /**
     * @param alpha the board's current effect
     */
    public void show(View anchor, int alpha) {
        this.alpha = alpha;
        markEffect();
        // Calls BoardPopup's show(View), not this overload.
        show(anchor);
    }

    public interface PaintStyleListener {
        void onStyleChanged(int alpha, int width, int color);
    }
}
