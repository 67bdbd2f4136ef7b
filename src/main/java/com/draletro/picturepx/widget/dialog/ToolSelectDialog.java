package com.draletro.picturepx.widget.dialog;

import android.content.Context;

import com.viterbi.board.R;

/**
 * Offers a text layer or an image layer; a tap closes and reports the choice.
 */
public class ToolSelectDialog extends BoardPopup {

    public ToolSelectDialog(Context context, ToolSelectListener listener) {
        super(context, R.layout.dialog_board_tool_select);
        getContentView().findViewById(R.id.tv_add_text).setOnClickListener(v -> {
            dismiss();
            listener.onAddText();
        });
        getContentView().findViewById(R.id.tv_add_image).setOnClickListener(v -> {
            dismiss();
            listener.onAddImage();
        });
    }

    public interface ToolSelectListener {
        void onAddText();

        void onAddImage();
    }
}
