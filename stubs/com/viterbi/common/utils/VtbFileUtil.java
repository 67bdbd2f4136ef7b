// Stands in for com.viterbi.common.utils.VtbFileUtil of the maker's common library (not served).
package com.viterbi.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VtbFileUtil {
    /** Returns external storage/dir, creating the folder. */
    public static String getBaseFilePath(Context context, String dir) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /** Writes bitmap as JPEG to external storage/dir/name; scan asks the media scanner to index it. */
    public static boolean saveImageToGalleryJPG(Context context, Bitmap bitmap, String dir, String name, boolean scan) {
        File file = new File(getBaseFilePath(context, dir), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
        if (scan) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        return true;
    }
}
