/*
 * Wraps clearing a layer in a confirm/cancel alert: confirm calls the listener and cancel only
 * dismisses, so the caller performs the clearing itself.
 */
package com.draletro.picturepx.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.viterbi.board.R;

/**
 * Asks before the selected layer is cleared; only the confirm button reports.
 */
public class ClearConfirmDialog extends AlertDialog {

    public ClearConfirmDialog(Context context, ConfirmListener listener) {
        super(context);
        setMessage(context.getString(R.string.boardui_clear_layer));
        // onConfirm carries no argument, so the caller must know which layer is meant.
        setButton(BUTTON_POSITIVE, context.getString(R.string.confirm), (dialog, which) -> listener.onConfirm());
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> dismiss());
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
