// Stands in for com.viterbi.common.widget.dialog.ConfirmDialog of the maker's common library (not served).
package com.viterbi.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class ConfirmDialog extends AlertDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String content, OnDialogClickListener listener) {
        super(context);
        setTitle(title);
        setMessage(content);
        setButton(BUTTON_POSITIVE, "确定", (d, w) -> listener.confirm());
        setButton(BUTTON_NEGATIVE, "取消", (d, w) -> listener.cancel());
    }
}
