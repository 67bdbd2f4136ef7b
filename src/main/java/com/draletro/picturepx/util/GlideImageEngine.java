/*
 * Adapts Glide to the EasyPhotos ImageEngine interface through one shared instance returned by
 * getInstance. Each call starts a Glide request tied to the given Context. Two of the methods load
 * into an ImageView with a cross-fade, one loads a still bitmap into the view, and getCacheBitmap
 * waits for a bitmap decoded at a requested size.
 */
package com.draletro.picturepx.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public class GlideImageEngine implements com.huantansheng.easyphotos.engine.ImageEngine {
    private static GlideImageEngine instance;

    private GlideImageEngine() {
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and later calls
     * return the stored one without locking.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // asGif keeps the image animated in the ImageView, and the cross-fade runs when it
        // replaces what the view showed before.
        com.bumptech.glide.Glide.with(context)
                .asGif()
                .load(uri)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Same chain as loadGif, but the uri is loaded as a drawable instead of through asGif.
     */
    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // Without asGif or asBitmap, Glide picks the drawable type from the data, so a GIF can
        // still animate here.
        com.bumptech.glide.Glide.with(context)
                .load(uri)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Unlike loadGif and loadPhoto, this chain has no transition step.
     */
    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // asBitmap yields a single still frame, so a GIF source does not animate.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }

    // 按指定宽高同步加载位图
    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // Any exception from the load reaches the caller.
        return com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(width, height)
                .get();
    }
}
