package com.draletro.picturepx.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * One stateless instance serves every caller of the image-loading interface.
 */
public class GlideImageEngine implements com.huantansheng.easyphotos.d.a_2 {
    private static GlideImageEngine instance;

    private GlideImageEngine() {
    }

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
    public void b(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        com.bumptech.glide.b_2.s(context)
                .l()
                .A0(uri)
                .H0(com.bumptech.glide.load.q.f.c.k())
                .x0(imageView);
    }

    /**
     * Same chain as b, but the uri goes straight to r instead of through l and A0.
     */
    @Override
    public void c(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        com.bumptech.glide.b_2.s(context)
                .r(uri)
                .H0(com.bumptech.glide.load.q.f.c.k())
                .x0(imageView);
    }

    /**
     * Unlike b and c, this chain has no H0 step.
     */
    @Override
    public void d(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        com.bumptech.glide.b_2.s(context)
                .f()
                .A0(uri)
                .x0(imageView);
    }

    // 按指定宽高同步加载位图
    @Override
    public Bitmap a(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // Any exception from the load reaches the caller; the result is cast to Bitmap.
        return (Bitmap) com.bumptech.glide.b_2.s(context)
                .f()
                .A0(uri)
                .G0(width, height)
                .get();
    }
}
