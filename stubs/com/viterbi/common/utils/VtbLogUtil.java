// Stands in for com.viterbi.common.utils.VtbLogUtil of the maker's common library (not served).
package com.viterbi.common.utils;

import android.util.Log;

public class VtbLogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
