// Stands in for com.viterbi.common.widget.dialog.DialogUtil of the maker's common library (not served).
package com.viterbi.common.widget.dialog;

import android.content.Context;

public class DialogUtil {
    public static ConfirmDialog showConfirmRreceiptDialog(Context context, String title, String content,
                                                          ConfirmDialog.OnDialogClickListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, content, listener);
        dialog.show();
        return dialog;
    }
}
