/*
 * Checks the board's parts outside an activity: PathHistory's undo and redo order, where
 * BoardLayerManager inserts new layers and which layer undoSelected clears, and that a textured
 * brush paints without recording strokes. The layout tests inflate the board binding by itself,
 * lay it out at 320 by 480 and drive it with BoardJobTest's drag and idle helpers. PathHistory is
 * a shared singleton, so the tests that record strokes call init first and release at the end.
 */
package com.draletro.picturepx;

import static com.draletro.picturepx.BoardJobTest.drag;
import static com.draletro.picturepx.BoardJobTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import org.robolectric.RobolectricTestRunner;

import com.draletro.picturepx.board.BoardLayerManager;
import com.draletro.picturepx.model.PaintModel;
import com.draletro.picturepx.util.PathHistory;
import com.draletro.picturepx.widget.BoardBaseImageView;
import com.draletro.picturepx.widget.BoardBaseView;
import com.draletro.picturepx.widget.sticker.StickerView;
import com.draletro.picturepx.widget.sticker.TextStickerView;
import com.draletro.picturepx.widget.tool.BrushSettings;
import com.draletro.picturepx.widget.tool.StrokeRecord;
import com.viterbi.board.R;
import com.viterbi.board.databinding.FragmentBoardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** The rules the board's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardRulesTest {

    @Test
    public void pathHistoryUndoRedoAndANewStrokeDropsTheRedo() {
        PathHistory history = PathHistory.getInstance();
        history.init();
        StrokeRecord a = new StrokeRecord(), b = new StrokeRecord(), c = new StrokeRecord();
        // Undo and redo on an empty history must do nothing and not throw.
        history.undo();
        history.redo();
        history.addPath(a);
        history.addPath(b);
        history.undo();
        assertEquals(Arrays.asList(a), history.getPaths());
        history.redo();
        assertEquals(Arrays.asList(a, b), history.getPaths());
        history.undo();
        // Adding c after an undo discards the undone b, so the next redo has nothing to restore
        // and the list stays [a, c].
        history.addPath(c);
        history.redo();
        assertEquals(Arrays.asList(a, c), history.getPaths());
        history.release();
    }

    FragmentBoardBinding board() {
        Context context = ApplicationProvider.getApplicationContext();
        FragmentBoardBinding binding = FragmentBoardBinding.inflate(LayoutInflater.from(context));
        View root = binding.getRoot();
        // An exact 320 by 480 measure and layout give the views real sizes before the manager adds
        // layers.
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 480);
        return binding;
    }

    @Test
    public void layerManagerInsertsAboveTheSelectionAndClearsOnlyDrawingLayers() {
        FragmentBoardBinding binding = board();
        FrameLayout layers = binding.flBoardLayer;
        BoardLayerManager manager = new BoardLayerManager(ApplicationProvider.getApplicationContext(), binding);
        // Nothing selected (-1): the text goes to the bottom.
        manager.addTextLayer("a", Color.RED);
        assertTrue(layers.getChildAt(0) instanceof TextStickerView);
        // After resetSelection the sticker lands at index 2, above text a and the layout's own
        // layer.
        manager.resetSelection();
        manager.addStickerLayer(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        assertTrue(layers.getChildAt(2) instanceof StickerView);
        // An image goes under everything and the selection moves up with the sticker.
        manager.addImageResource(R.mipmap.icon_paint_dot);
        assertTrue(layers.getChildAt(0) instanceof BoardBaseImageView);
        // Text b goes to index 4, above the sticker at 3, which makes five children.
        manager.addTextLayer("b", Color.BLUE);
        assertTrue(layers.getChildAt(4) instanceof TextStickerView);
        assertEquals(5, layers.getChildCount());

        BoardBaseView boardView = binding.boardView;
        boardView.getDrawBitmap().eraseColor(Color.RED);
        // While text b and the sticker sit above boardView, undoSelected leaves its red bitmap
        // alone, both before and after resetSelection.
        manager.undoSelected();
        assertEquals(Color.RED, boardView.getDrawBitmap().getPixel(1, 1));
        manager.resetSelection();
        manager.undoSelected();
        assertEquals(Color.RED, boardView.getDrawBitmap().getPixel(1, 1));
        // Index 4 is removed first so that index 3 still points at the sticker; the other order
        // would shift it.
        layers.removeViewAt(4);
        layers.removeViewAt(3);
        manager.resetSelection();
        // With boardView now the top child at index 2, undoSelected clears it to 0.
        manager.undoSelected();
        assertEquals(0, boardView.getDrawBitmap().getPixel(1, 1));
    }

    @Test
    public void texturedBrushStampsWithoutRecording() {
        FragmentBoardBinding binding = board();
        BoardLayerManager manager = new BoardLayerManager(ApplicationProvider.getApplicationContext(), binding);
        PathHistory.getInstance().init();
        // BrushSettings values are static, so this colour and the touch mode carry over to later
        // code in the same process.
        BrushSettings.brushColor = Color.BLUE;
        manager.setLayersPaintModel(new PaintModel(R.mipmap.paint_01));
        // A PaintModel built from one texture resource is expected to set touchMode to 1.
        assertEquals(1, BrushSettings.touchMode);
        drag(binding.boardView, 40, 40, 200, 40);
        assertTrue(PathHistory.getInstance().getPaths().isEmpty());
        // Alpha is forced opaque before comparing, so a partly transparent stamp still passes if
        // its colour is blue.
        assertEquals(Color.BLUE, binding.boardView.getDrawBitmap().getPixel(150, 40) | 0xFF000000);
        // y = 100 is still empty before the second drag.
        assertEquals(0, binding.boardView.getDrawBitmap().getPixel(150, 100));

        // The two-argument PaintModel, with texture 0 and a dot icon, sets touchMode back to 0,
        // and strokes are recorded again.
        manager.setLayersPaintModel(new PaintModel(0, R.mipmap.icon_paint_dot));
        assertEquals(0, BrushSettings.touchMode);
        drag(binding.boardView, 40, 100, 200, 100);
        assertFalse(PathHistory.getInstance().getPaths().isEmpty());
        assertNotEquals(0, binding.boardView.getDrawBitmap().getPixel(150, 100));
        PathHistory.getInstance().release();
    }
}
