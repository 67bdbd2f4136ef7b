package com.seldelix.comicpic.utils;

import android.content.Context;

public class VTBStringUtils {
    /**
     * The text shown when the storage permission is refused.
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager())
                + "需要存储权限来读取和保存图片，请在设置中开启";
    }
}
