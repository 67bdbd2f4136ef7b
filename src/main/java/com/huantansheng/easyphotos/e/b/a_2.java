/*
 * Tracks the text and bitmap stickers placed over an image and turns the result into an exported
 * bitmap. Method a adds a text sticker at the centre of the parent view, makes it the current text
 * sticker e and appends it to list c; its click callbacks move it to the end of c or remove it.
 * Method b first calls setUsing(false) on every sticker, then draws mainView into a bitmap, crops
 * it to clickView's bounds, scales it down if needed and passes it on for export. Both methods
 * share the lists b and c and the current stickers d and e.
 */
package com.huantansheng.easyphotos.e.b;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.h.c.b_2;
import com.huantansheng.easyphotos.models.sticker.entity.TextStickerData;
import com.huantansheng.easyphotos.models.sticker.view.BitmapSticker;
import com.huantansheng.easyphotos.models.sticker.view.EditFragment;
import com.huantansheng.easyphotos.models.sticker.view.TextSticker;

import java.util.ArrayList;
import java.util.List;

/**
 * 贴纸管理类，存储当前图片已使用的贴纸
 */
public class a_2 {
    /**
     * Bitmap stickers; here only b reads them, to clear their using state.
     */
    public List<BitmapSticker> b;
    /**
     * Current bitmap sticker; adding a text sticker calls setUsing(false) on it.
     */
    public BitmapSticker d;
    public List<TextSticker> c;
    /**
     * Current text sticker, set by each call to a.
     */
    public TextSticker e;
    public static final ArrayList<TextStickerData> a = new ArrayList<>();

    public a_2() {
        b = new ArrayList<>();
        c = new ArrayList<>();
    }
    public void a(Context context, final FragmentManager fragmentManager, String content, ViewGroup parentView) {
        // 上一个文字贴纸未完成编辑时先删除
        if (c.size() > 0 && !c.get(c.size() - 1).a_5) {
            c.get(c.size() - 1).delete();
        }
        // Placed at the parent's centre: a 1080 x 1920 parent gives 540, 960.
        final TextSticker sticker = new TextSticker(context, content, parentView.getWidth() / 2, parentView.getHeight() / 2);
        sticker.setOnStickerClickListener(new com.huantansheng.easyphotos.e.b.c.a_2() {
            @Override
            public void b() {
                // Only a different, non-null current sticker is switched off and replaced.
                if (a_2.this.e != null && a_2.this.e != sticker) {
                    a_2.this.e.setUsing(false);
                    a_2.this.e = sticker;
                }
            }

            @Override
            public void a() {
                EditFragment.show(fragmentManager, sticker);
            }

            @Override
            public void c() {
                // Removing and then adding moves the sticker to the end of c, so it is the last
                // element the next call to a checks.
                a_2.this.c.remove(sticker);
                a_2.this.c.add(sticker);
            }

            @Override
            public void onDelete() {
                a_2.this.c.remove(sticker);
            }
        });
        if (d != null) {
            d.setUsing(false);
        }
        parentView.addView(sticker);
        e = sticker;
        c.add(sticker);
    }

    public void b(Activity activity, ViewGroup mainView, View clickView, int width, int height, final String alumName, String displayName, final boolean isHighDefinition, final b_2 exportCallback) {

        // 取消所有贴纸编辑状态
        if (d != null && d.c()) {
            d.setUsing(false);
        }
        if (e != null && e.x()) {
            e.setUsing(false);
        }
        for (BitmapSticker sticker : b) {
            if (sticker.c()) {
                sticker.setUsing(false);
            }
        }
        for (TextSticker sticker : c) {
            if (sticker.x()) {
                sticker.setUsing(false);
            }
        }

        // Full-size ARGB_8888 copy of mainView; Bitmap.createBitmap throws if the view has zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(mainView.getWidth(), mainView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mainView.draw(canvas);
        // 根据指定区域拿截图
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, clickView.getLeft(), clickView.getTop(), clickView.getWidth(), clickView.getHeight());
        com.huantansheng.easyphotos.h.c.a_2.d(bitmap);
        // Scales when either side is too big, to exactly width x height: a 2000 x 1500 crop with
        // limits 1000 x 1000 becomes 1000 x 1000.
        if (clickView.getWidth() > width || clickView.getHeight() > height) {
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(croppedBitmap, width, height, true);
            com.huantansheng.easyphotos.h.c.a_2.d(croppedBitmap);
            croppedBitmap = thumbBitmap;
        }
        // The final bitmap is handed on with the album name, display name, quality flag and export
        // callback.
        com.huantansheng.easyphotos.b_2.f(activity, alumName, displayName, croppedBitmap, isHighDefinition, exportCallback);
    }
}
