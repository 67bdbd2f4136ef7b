// Stand-in for the maker's common library (com.viterbi.common, not served): a short toast from
// anywhere, through the application that utilcodex keeps.
package com.viterbi.common.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {
    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
