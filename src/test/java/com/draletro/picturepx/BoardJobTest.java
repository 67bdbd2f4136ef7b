/*
 * Drives BoardActivity from start to finish under Robolectric with native graphics: start launches
 * it with the extras the app sends, click and drag feed it view clicks and synthetic touch
 * sequences, and the tests then check the layer frame, the draw bitmaps and the PathHistory
 * singleton that records strokes. Each helper that acts on the UI drains the main looper
 * afterwards so that queued callbacks have run before the next assertion. Popups and dialogs are
 * reached through the latest ones the shadows recorded, so a test must open one right before
 * reading it.
 */
package com.draletro.picturepx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import org.robolectric.RobolectricTestRunner;

import com.draletro.picturepx.model.BoardRecord;
import com.draletro.picturepx.util.ImageUtils;
import com.draletro.picturepx.util.PathHistory;
import com.draletro.picturepx.widget.BoardBaseImageView;
import com.draletro.picturepx.widget.BoardBaseView;
import com.draletro.picturepx.widget.tool.StrokeRecord;
import com.seldelix.comicpic.ui.mime.main.three.BoardActivity;
import com.viterbi.board.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The board's jobs, each started as the app starts BoardActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardJobTest {
    /**
     * Both are set by start; layers is the frame that stacks the layer views.
     */
    BoardActivity activity;
    FrameLayout layers;

    /** Extras as MainActivity.newPaint and CreateCanvasActivity send them (3:4 preset). */
    static Intent canvasExtras() throws Exception {
        // The JPEG is rewritten on each call, so every test gets a fresh 8 by 8 white background
        // in the cache dir.
        File white = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "white.jpg");
        try (FileOutputStream out = new FileOutputStream(white)) {
            Bitmap white8 = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            white8.eraseColor(Color.WHITE);
            white8.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // extra_output is the image path with ".out" appended.
        return new Intent().putExtra("extra_board_type", -1).putExtra("extra_image_path", white.getPath())
                .putExtra("extra_output", white.getPath() + ".out").putExtra("extra_width", 1080).putExtra("extra_height", 1440);
    }

    void start(Intent intent) {
        intent.setClass(ApplicationProvider.getApplicationContext(), BoardActivity.class);
        // setup takes the activity through create, start and resume before the looper is drained.
        activity = Robolectric.buildActivity(BoardActivity.class, intent).setup().get();
        idle();
        layers = activity.findViewById(R.id.fl_board_layer);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    BoardBaseView top() {
        // The last child draws over the others, so it is the top layer these tests stroke on.
        return (BoardBaseView) layers.getChildAt(layers.getChildCount() - 1);
    }

    static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Builds a single-pointer event at view-local x and y and dispatches it to the view
        // directly.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    static void drag(View view, float x1, float y1, float x2, float y2) {
        touch(view, MotionEvent.ACTION_DOWN, x1, y1);
        // One move lands at the midpoint, for example (80, 40) on a drag from (40, 40) to (120,
        // 40), which is the pixel the tests sample.
        touch(view, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
        touch(view, MotionEvent.ACTION_MOVE, x2, y2);
        touch(view, MotionEvent.ACTION_UP, x2, y2);
        idle();
    }

    static int swatchColor(View swatch) {
        // Samples the rendered view at half its width and a fifth of its height, for example (50,
        // 10) on a 100 by 50 swatch.
        return ImageUtils.getViewBitmap(swatch).getPixel(swatch.getWidth() / 2, swatch.getHeight() / 5);
    }

    static StrokeRecord lastStroke() {
        ArrayList<StrokeRecord> paths = PathHistory.getInstance().getPaths();
        // Throws if no stroke has been recorded yet.
        return paths.get(paths.size() - 1);
    }

    static View popupView(int id) {
        PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void confirmLatestDialog() {
        // Pressing the positive button runs the dialog's confirm action, and idle lets its effects
        // land.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void job9_penStrokesUndoRedoAndClear() throws Exception {
        start(canvasExtras());
        // The expected height scales 1440 by 320/1080: 460800 / 1080 = 426 after integer division.
        assertEquals(320 * 1440 / 1080, layers.getHeight());
        // The background image sits at index 0, under the drawing layer that top() returns.
        assertTrue(layers.getChildAt(0) instanceof BoardBaseImageView);
        BoardBaseView layer = top();
        drag(layer, 40, 40, 120, 40);
        assertEquals(123, lastStroke().type);
        assertEquals(1, lastStroke().layerIndex);
        assertNotEquals(0, layer.getDrawBitmap().getPixel(80, 40));
        // A relayout must keep what was drawn, so the same pixel is checked again.
        layer.requestLayout();
        idle();
        assertNotEquals(0, layer.getDrawBitmap().getPixel(80, 40));

        // Undo removes the only stroke and clears its pixel; redo draws it back.
        click(R.id.iv_undo);
        assertTrue(PathHistory.getInstance().getPaths().isEmpty());
        assertEquals(0, layer.getDrawBitmap().getPixel(80, 40));
        click(R.id.iv_redo);
        assertNotEquals(0, layer.getDrawBitmap().getPixel(80, 40));

        // Clear erases only after the dialog is confirmed.
        click(R.id.tv_clear);
        confirmLatestDialog();
        assertEquals(0, layer.getDrawBitmap().getPixel(80, 40));
    }

    @Test
    public void job10_shapesAreDrawnAndRecorded() throws Exception {
        start(canvasExtras());
        int[] ids = {R.id.tv_shape_rect, R.id.tv_shape_oval, R.id.tv_shape_line, R.id.tv_shape_straight_line, R.id.tv_shape_triangle};
        // Line and straight line are expected to record the same type, 126.
        int[] types = {124, 125, 126, 126, 129};
        for (int i = 0; i < ids.length; i++) {
            // The shape popup is reopened before each pick.
            click(R.id.tv_paint_shape);
            popupView(ids[i]).performClick();
            idle();
            // Shape i gets its own band from y = 50 + 60i to 90 + 60i, so the five never overlap;
            // for i = 4 that is 290 to 330.
            drag(top(), 100, 50 + i * 60, 160, 90 + i * 60);
            StrokeRecord record = lastStroke();
            assertEquals(types[i], record.type);
            assertEquals(100, record.startX, 0);
            assertEquals(160, record.endX, 0);
        }
        assertEquals(5, PathHistory.getInstance().getPaths().size());
        // The draw type stays on the last shape picked.
        assertEquals(129, top().getDrawType());
        // The rectangle's left edge and the triangle's apex.
        assertNotEquals(0, top().getDrawBitmap().getPixel(100, 70));
        // y = 292 is 2 pixels below the triangle's drag start at 290.
        assertNotEquals(0, top().getDrawBitmap().getPixel(100, 50 + 4 * 60 + 2));
    }

    @Test
    public void job12_eraserClearsAndTakesItsWidth() throws Exception {
        start(canvasExtras());
        drag(top(), 40, 40, 120, 40);
        // The first press switches to the eraser; a second press on the same button opens the
        // width popup.
        click(R.id.tv_paint_eraser);
        assertTrue(top().isEraserMode());
        // This pass covers x from 60 to 100, inside the earlier stroke, so its midpoint (80, 40)
        // must come back transparent.
        drag(top(), 60, 40, 100, 40);
        assertEquals(127, lastStroke().type);
        assertEquals(0, top().getDrawBitmap().getPixel(80, 40));

        click(R.id.tv_paint_eraser);
        popupView(R.id.iv_reduce).performClick();
        idle();
        // One press on reduce is expected to leave the width at 99.
        assertEquals(99, top().getEraserWidth());
    }

    @Test
    public void job15_layersPanel() throws Exception {
        // A template start sends a BoardRecord whose content is the background image, in place of
        // canvas extras.
        BoardRecord template = new BoardRecord();
        template.content = canvasExtras().getStringExtra("extra_image_path");
        start(new Intent().putExtra("template", template));
        BoardBaseView boardView = top();
        click(R.id.iv_layer);
        RecyclerView rows = (RecyclerView) popupView(R.id.rv_layers);
        // The panel lists one row per layer child: 2 before the add and 3 after it.
        assertEquals(2, rows.getAdapter().getItemCount());

        popupView(R.id.tv_add_layer).performClick();
        idle();
        assertEquals(3, layers.getChildCount());
        assertEquals(3, rows.getAdapter().getItemCount());
        drag(top(), 40, 40, 120, 40);
        // The added layer is on top at index 2 and takes the stroke.
        assertEquals(2, lastStroke().layerIndex);

        // Measured and laid out by hand so that findViewHolderForAdapterPosition has holders to
        // return.
        rows.measure(0, 0);
        rows.layout(0, 0, 400, 1000);
        // Picking row 1 moves drawing to boardView: the top layer then records nothing, so the
        // history stays at 1, and a stroke on boardView records layer index 1.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        drag(top(), 40, 80, 120, 80);
        assertEquals(1, PathHistory.getInstance().getPaths().size());
        drag(boardView, 40, 80, 120, 80);
        assertEquals(1, lastStroke().layerIndex);

        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_layer_visibility).performClick();
        assertEquals(View.INVISIBLE, boardView.getVisibility());
        // The background toggle flips the frame between transparent and white on each press.
        popupView(R.id.iv_bg_visibility).performClick();
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) layers.getBackground()).getColor());
        popupView(R.id.iv_bg_visibility).performClick();
        assertEquals(Color.WHITE, ((ColorDrawable) layers.getBackground()).getColor());
    }

    @Test
    public void job16_fullScreenAndExit() throws Exception {
        start(canvasExtras());
        click(R.id.iv_full_screen);
        // Full screen hides the bottom card as INVISIBLE but the save and undo buttons as GONE; a
        // second press shows them again.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.cv_bottom).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_save).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_undo).getVisibility());
        click(R.id.iv_full_screen);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_bottom).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_undo).getVisibility());

        click(R.id.tv_exit);
        confirmLatestDialog();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void job17_saveReturnsThePng() throws Exception {
        // Storage permissions are granted first so that saving goes ahead.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start(canvasExtras());
        drag(top(), 40, 40, 120, 40);
        click(R.id.tv_save);

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = result.getStringExtra("file_path");
        assertEquals(path, result.getStringExtra(BoardBaseFragment.EXTRA_OUTPUT));
        assertTrue(result.getBooleanExtra(BoardBaseFragment.IMAGE_IS_EDIT, false));
        // The file lands in the dearxy folder, FileUtils.DIR.
        assertEquals("dearxy", new File(path).getParentFile().getName());
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(path));
        // The PNG keeps the layer frame's width, and (80, 40) holds the stroke instead of white.
        assertEquals(layers.getWidth(), saved.getWidth());
        assertNotEquals(Color.WHITE, saved.getPixel(80, 40));
        // The saved path has been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));
        assertTrue(activity.isFinishing());
    }
}
