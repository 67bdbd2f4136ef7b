/*
 * Runs as one test with native graphics, so drawing the window gives real pixels. After a wait of
 * about two seconds with looper idling, the window is laid out at a fixed size, drawn into a
 * bitmap, and its visible text is printed from a walk of the view tree.
 */
package com.seldelix.comicpic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does (or the activity named by -Dstart.activity, with the extras
 * of -Dstart.extras=key=value,key=value: whole numbers as ints, the rest as strings), writes its
 * screen to target/screen.png and prints its visible texts. Data loads run on the caller.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "com.seldelix.comicpic.ui.mime.main.MainActivity");
        // The intent's package is the application id, and its class is whatever start.activity
        // names.
        Intent intent = new Intent().setClassName("com.lxdzhuimandashi.sdesfgcfffg", name);
        // With no property, the split yields one empty string, which has no = and is skipped.
        // count=3 puts an int, while id=abc or n=2.5 put strings. The key ends at the first =, so
        // any later = stays in the value.
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            if (pair.contains("=")) {
                String key = pair.substring(0, pair.indexOf('='));
                String value = pair.substring(pair.indexOf('=') + 1);
                if (value.matches("-?\\d+")) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        // Set before the activity is built, so its io subscriptions already use the trampoline.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Twenty rounds of 100 ms give background work about two seconds, and each round delivers
        // what it posted to the main thread.
        for (int i = 0; i < 20; i++) {
            // images load on Glide's threads
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // An exact measure makes the layout match the 1080 by 1920 bitmap, whatever the emulated
        // display size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + name + "; screen: " + png.getAbsolutePath());
        printTexts(root);
        // The test passes whenever the PNG has bytes; the printed texts are not checked.
        assertTrue(png.length() > 0);
    }

    private static void printTexts(View view) {
        // A gone or invisible view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
