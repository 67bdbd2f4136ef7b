// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): the entry point of the album
// picker.
package com.huantansheng.easyphotos;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /**
     * The stand-in has no camera entry and does not compress, so isShowCamera and useWidth are not
     * read.
     */
    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment, imageEngine);
    }
}
