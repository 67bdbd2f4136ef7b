/*
 * Drives the drawing board screen and its widgets with Robolectric using real clicks, drags and
 * dialogs, then checks brush settings, drawn pixels, layer views and the floating menu. Gestures,
 * popup lookup, dialog confirmation and main-looper draining come from the static helpers in
 * BoardJobTest. board() launches a fully set-up activity, and child() reaches into whichever popup
 * is showing, so most tests chain click, idle, then lookup in that order. Brush size and colour
 * live in static BrushSettings fields shared by every activity in the process, so checks compare
 * against values read just before the action.
 */
package com.draletro.picturepx;

import static com.draletro.picturepx.BoardJobTest.confirmLatestDialog;
import static com.draletro.picturepx.BoardJobTest.dialog;
import static com.draletro.picturepx.BoardJobTest.drag;
import static com.draletro.picturepx.BoardJobTest.idle;
import static com.draletro.picturepx.BoardJobTest.popupView;
import static com.draletro.picturepx.BoardJobTest.swatchColor;
import static com.draletro.picturepx.BoardJobTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.draletro.picturepx.util.ImageUtils;
import com.draletro.picturepx.widget.BoardBaseView;
import com.draletro.picturepx.widget.BoardFloatViewGroup;
import com.draletro.picturepx.widget.FloatWidgetProvider;
import com.draletro.picturepx.widget.sticker.StickerView;
import com.draletro.picturepx.widget.sticker.TextStickerView;
import com.draletro.picturepx.widget.tool.BrushSettings;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.seldelix.comicpic.ui.mime.main.three.BoardActivity;
import com.viterbi.board.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics mode makes Bitmap pixels reflect what views really draw; the getPixel assertions
 * in this class depend on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardUiJobsTest {
    /**
     * Passes the width, height and board-type extras, runs the activity through setup(), then
     * idles the main looper so posted layout and popup work has finished before the caller looks
     * up views.
     */
    static BoardActivity board(int boardType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardActivity.class)
                .putExtra("extra_width", 3).putExtra("extra_height", 4).putExtra("extra_board_type", boardType);
        BoardActivity activity = Robolectric.buildActivity(BoardActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Finds popupId inside the popup that is currently showing and returns its child at index;
     * popupId must name a ViewGroup or the cast fails, and an index past the end yields null.
     */
    static View child(int popupId, int index) {
        return ((ViewGroup) popupView(popupId)).getChildAt(index);
    }

    @Test
    public void job11_brushDialogsSetBrushWidthColourAndEffect() {
        // Board type 0 is used for the width, colour and brush-shape checks; type 1 below is used
        // for the effect checks.
        BoardActivity activity = board(0);
        BoardBaseView boardView = activity.findViewById(R.id.board_view);
        activity.findViewById(R.id.tv_paint).performClick();
        idle();
        // The brush list is the RecyclerView inside the second child of rv_paint_group, and item 1
        // is expected to select paint_01.
        RecyclerView brushes = child(R.id.rv_paint_group, 1).findViewById(R.id.rv);
        brushes.getChildAt(1).performClick();
        assertEquals(R.mipmap.paint_01, boardView.getPaintModel().getPaintId());
        // The size is read first because the static value carries over between tests; one reduce
        // click must lower it by exactly 1.
        float size = BrushSettings.size;
        popupView(R.id.iv_reduce).performClick();
        assertEquals(size - 1, BrushSettings.size, 0);
        child(R.id.ll_paint_colors, 3).performClick();
        // The expected colour is read back from the swatch view itself, so the check does not
        // depend on which colour sits at index 3.
        assertEquals(swatchColor(child(R.id.ll_paint_colors, 3)), BrushSettings.brushColor);

        // A second activity is opened in the same test, and popupView now resolves inside its
        // freshly opened paint popup.
        BoardActivity glowBoard = board(1);
        glowBoard.findViewById(R.id.tv_paint).performClick();
        idle();
        child(R.id.ll_paint_effects, 2).performClick();
        // In this trace, effect 2 sets the paint model's alpha to 3.
        assertEquals(3, ((BoardBaseView) glowBoard.findViewById(R.id.board_view)).getPaintModel().getAlpha());
        // From the sweep back to the plain glow: the preview loses the sweep's colours.
        child(R.id.ll_paint_effects, 3).performClick();
        child(R.id.ll_paint_effects, 0).performClick();
        View preview = popupView(R.id.pv_paint_preview);
        Bitmap shot = ImageUtils.getViewBitmap(preview);
        // The preview is sampled at x 10 on its middle row after effect 3 and then effect 0 are
        // chosen.
        assertEquals(0xFFAAD097, shot.getPixel(10, preview.getHeight() / 2));
    }

    @Test
    public void job13_pickedColourBecomesBrushColour() {
        BoardActivity activity = board(0);
        activity.findViewById(R.id.tv_color_selector).performClick();
        idle();
        // Swatch 8 of the picker grid is clicked and then confirmed, so the colour only reaches
        // the brush through the dialog's confirm path.
        View swatch = ((ViewGroup) dialog().findViewById(R.id.gl_picker_colors)).getChildAt(8);
        swatch.performClick();
        confirmLatestDialog();
        BoardBaseView boardView = activity.findViewById(R.id.board_view);
        // The horizontal stroke runs from x 40 to x 120 on row 40, so its midpoint (80, 40) lies
        // on the line; the check expects exactly the swatch colour there.
        drag(boardView, 40, 40, 120, 40);
        assertEquals(swatchColor(swatch), boardView.getDrawBitmap().getPixel(80, 40));
    }

    @Test
    public void job14_textAndImageLayersAreAddedMovedAndDeleted() throws Exception {
        BoardActivity activity = board(0);
        ViewGroup layers = activity.findViewById(R.id.fl_board_layer);
        activity.findViewById(R.id.tv_paint_tools).performClick();
        idle();
        popupView(R.id.tv_add_text).performClick();
        ((EditText) dialog().findViewById(R.id.et_text)).setText("Hi");
        confirmLatestDialog();
        assertTrue(layers.getChildAt(layers.getChildCount() - 1) instanceof TextStickerView);

        // The read permission is granted up front; the test then expects the add-image click to
        // start the album activity for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File file = new File(activity.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A freshly created ARGB_8888 bitmap is fully transparent, so the picked file is a
            // 40×30 transparent PNG in the cache directory.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.tv_paint_tools).performClick();
        idle();
        popupView(R.id.tv_add_image).performClick();
        idle();
        ShadowActivity shadow = shadowOf(activity);
        Intent album = shadow.getNextStartedActivityForResult().intent;
        assertEquals(EasyPhotosActivity.class.getName(), album.getComponent().getClassName());
        // The album result is fed back as RESULT_OK with the file path under EXTRA_PATH, which the
        // activity turns into an image layer.
        shadow.receiveResult(album, Activity.RESULT_OK, new Intent().putExtra(EasyPhotosActivity.EXTRA_PATH, file.getPath()));
        idle();
        StickerView sticker = null;
        // The loop uses an exact class match, so subclasses of StickerView are skipped, and the
        // last match wins; if none is found, sticker stays null and the next line throws.
        for (int i = 0; i < layers.getChildCount(); i++) {
            if (layers.getChildAt(i).getClass() == StickerView.class) {
                sticker = (StickerView) layers.getChildAt(i);
            }
        }
        float cx = sticker.getWidth() / 2f, cy = sticker.getHeight() / 2f;
        // The sticker is dragged 50 pixels right and 50 down from its centre before the touch
        // checks.
        drag(sticker, cx, cy, cx + 50, cy + 50);
        int count = layers.getChildCount();
        // A touch-down at (cx − 45, cy − 40) must leave the layer count unchanged.
        touch(sticker, MotionEvent.ACTION_DOWN, cx - 45, cy - 40);
        assertEquals(count, layers.getChildCount());
        // At (cx + 5, cy + 10) the sticker's own rendering is transparent, yet the touch-down
        // there removes exactly one layer.
        assertEquals(0, ImageUtils.getViewBitmap(sticker).getPixel((int) cx + 5, (int) cy + 10));
        touch(sticker, MotionEvent.ACTION_DOWN, cx + 5, cy + 10);
        assertEquals(count - 1, layers.getChildCount());
    }

    @Test
    public void job18_dragOverCrayonViewPaintsIt() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        idle();
        // The first child of the content frame is the view under test. Its pixel at (100, 50)
        // starts transparent. The drag along row 50 from x 20 to x 200 passes over that point.
        View paint = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Bitmap shot = Bitmap.createBitmap(paint.getWidth(), paint.getHeight(), Bitmap.Config.ARGB_8888);
        paint.draw(new Canvas(shot));
        assertEquals(0, shot.getPixel(100, 50));
        drag(paint, 20, 50, 200, 50);
        // The same bitmap is drawn into again, so any non-zero value at (100, 50) can only come
        // from the stroke.
        paint.draw(new Canvas(shot));
        assertNotEquals(0, shot.getPixel(100, 50));
    }

    @Test
    public void job19_floatMenuTogglesAndReportsItem() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> clicked = new ArrayList<>();
        BoardFloatViewGroup menu = new BoardFloatViewGroup(context);
        // This adapter has two items with label "item" plus position; clicks are recorded into
        // clicked.
        menu.setAdapter(new FloatWidgetProvider(context) {
            public int getIconResForItem(int position) {
                return 0;
            }

            public int getItemCount() {
                return 2;
            }

            public void onItemClick(int position) {
                clicked.add(position);
            }

            public String getLabel(int position) {
                return "item" + position;
            }

            public int getIconResId() {
                return R.drawable.ic_float_switch;
            }
        });
        // Two items produce three children, and the toggle is the last one, at index 2.
        assertEquals(3, menu.getChildCount());
        View toggle = menu.getChildAt(2);
        toggle.performClick();
        // Showing takes effect at once, while hiding only completes after the main looper is
        // advanced by a second of virtual time.
        assertEquals(View.VISIBLE, menu.getChildAt(1).getVisibility());
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, menu.getChildAt(1).getVisibility());
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A hide click followed at once by a show click must leave item 1 visible once pending
        // delayed work has run.
        toggle.performClick();
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, menu.getChildAt(1).getVisibility());
        // The click on item 1's function_button must reach onItemClick exactly once, with position
        // 1.
        menu.getChildAt(1).findViewById(R.id.function_button).performClick();
        assertEquals(List.of(1), clicked);
    }
}
