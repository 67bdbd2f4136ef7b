package com.seldelix.comicpic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;

public class FileUtils {
    public static final String DIR = "dearxy";

    public static boolean fileIsExists(String path) {
        return new File(path).exists();
    }

    /**
     * Writes the bitmap as a JPEG named name into the gallery folder dearxy of external storage.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String name) {
        return VtbFileUtil.saveImageToGalleryJPG(context, bitmap, DIR, name, true);
    }

    /**
     * Each call gives a fresh, unique output file path in dearxy (named by the current time); only
     * the folder is created.
     */
    public static File genEditFile() {
        File dir = new File(Environment.getExternalStorageDirectory(), DIR);
        dir.mkdirs();
        return new File(dir, "edit_" + System.currentTimeMillis() + ".png");
    }
}
