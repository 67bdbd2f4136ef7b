// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served): the album picker's options and
// its start.
package com.huantansheng.easyphotos.Builder;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.huantansheng.easyphotos.utils.result.HolderFragment;

public class AlbumBuilder {
    private final Fragment fragment;
    private final ImageEngine imageEngine;

    public AlbumBuilder(Fragment fragment, ImageEngine imageEngine) {
        this.fragment = fragment;
        this.imageEngine = imageEngine;
    }

    /**
     * The authority serves the camera, which the stand-in does not offer.
     */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    /**
     * The stand-in picks one image per visit, which is all a count of 1 asks.
     */
    public AlbumBuilder setCount(int selectorMaxCount) {
        return this;
    }

    /**
     * The stand-in has neither the puzzle nor the clean menu, so both are always off.
     */
    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        return this;
    }

    /**
     * Opens the album; the picked photo, or the cancel, reaches the callback.
     */
    public void start(SelectCallback callback) {
        Setting.imageEngine = imageEngine;
        Intent intent = new Intent(fragment.requireContext(), EasyPhotosActivity.class);
        HolderFragment.start(fragment.requireActivity(), intent, callback);
    }
}
