/*
 * Keeps the chosen colour in a field that swatch taps overwrite and reads the text only when the
 * positive button is pressed. Empty text sends nothing to the listener.
 */
package com.draletro.picturepx.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.draletro.picturepx.widget.colorpicker.ColorPickerDialog;
import com.viterbi.board.R;

/**
 * Takes a line of text and its colour; confirming with text reports both, confirming with no text
 * adds nothing.
 */
public class TextInputDialog extends AlertDialog {
    /**
     * Starts as black, so the swatch row opens with black checked and an untouched row reports
     * black.
     */
    private int color = Color.BLACK;

    public TextInputDialog(Context context, TextInputListener listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_board_text_input, null);
        setView(view);
        EditText etText = view.findViewById(R.id.et_text);
        // A swatch tap only stores the colour; nothing is reported until confirm.
        ColorPickerDialog.addSwatches(view.findViewById(R.id.ll_paint_colors), color, c -> color = c);
        setButton(BUTTON_POSITIVE, context.getString(R.string.confirm), (dialog, which) -> {
            String text = etText.getText().toString();
            // An empty field skips the listener.
            if (!TextUtils.isEmpty(text)) {
                listener.onTextConfirmed(text, color);
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> dismiss());
    }

    public interface TextInputListener {
        void onTextConfirmed(String text, int color);
    }
}
