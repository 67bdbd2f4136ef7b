/*
 * Builds the board's dialogs, popups and sticker frame directly on a bare TestActivity, with no
 * board screen, and checks their rules: the shrink limit, dropping empty text, hex and opacity
 * input, cancel, selected markers and layer order. setUp creates a fresh activity before each test
 * and takes its first content child as the anchor for popups. Every callback appends to reported,
 * and JUnit makes a new instance of the class per test, so each test asserts the full ordered list
 * of what was reported. Dialog lookup, confirmation and swatch colours come from the BoardJobTest
 * helpers.
 */
package com.draletro.picturepx;

import static com.draletro.picturepx.BoardJobTest.confirmLatestDialog;
import static com.draletro.picturepx.BoardJobTest.dialog;
import static com.draletro.picturepx.BoardJobTest.idle;
import static com.draletro.picturepx.BoardJobTest.swatchColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.draletro.picturepx.model.LayerSnapshot;
import com.draletro.picturepx.widget.colorpicker.ColorPickerDialog;
import com.draletro.picturepx.widget.dialog.ClearConfirmDialog;
import com.draletro.picturepx.widget.dialog.PaintStyleDialog;
import com.draletro.picturepx.widget.dialog.ShapeSelectDialog;
import com.draletro.picturepx.widget.dialog.TextInputDialog;
import com.draletro.picturepx.widget.popup.LayerPopup;
import com.draletro.picturepx.widget.sticker.StickerFrame;
import com.viterbi.board.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardUiRulesTest {
    private TestActivity activity;
    private View anchor;
    /**
     * Collects callback values in arrival order; the tests compare the whole list, so an extra or
     * missing report fails them.
     */
    private final List<Object> reported = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        anchor = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void stickerFrameRefusesToShrinkBelowFifteenPercent() {
        View view = new View(activity);
        // The host view is laid out at 1000×1000 so the frame has a measured parent to place the
        // 400×300 image in.
        view.layout(0, 0, 1000, 1000);
        StickerFrame frame = new StickerFrame(activity);
        frame.setImage(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), view);
        // Both moves use the same pair of deltas, scaled by 0.9 and then 0.5: the 90% shrink is
        // refused outright and the width stays 400, while the 50% shrink applies and gives 200.
        frame.scaleAndRotate(0, 0, -0.9f * 225, -0.9f * 175);
        assertEquals(400, frame.contentRect.width(), 0.01);
        frame.scaleAndRotate(0, 0, -0.5f * 225, -0.5f * 175);
        assertEquals(200, frame.contentRect.width(), 0.01);
    }

    @Test
    public void textInputReportsTextAndColourButNotEmptyText() {
        new TextInputDialog(activity, (text, color) -> reported.add(text + color)).show();
        // Confirming with the text left empty must not call back at all.
        confirmLatestDialog();
        assertTrue(reported.isEmpty());
        new TextInputDialog(activity, (text, color) -> reported.add(text + color)).show();
        idle();
        ((EditText) dialog().findViewById(R.id.et_text)).setText("Hi");
        View swatch = ((ViewGroup) dialog().findViewById(R.id.ll_paint_colors)).getChildAt(3);
        swatch.performClick();
        confirmLatestDialog();
        // The callback concatenates text and colour, so the single entry is "Hi" followed by the
        // swatch's integer colour.
        assertEquals(List.of("Hi" + swatchColor(swatch)), reported);
    }

    @Test
    public void colorPickerTakesHexAndOpacity() {
        ColorPickerDialog.ColorPickerBuilder builder = new ColorPickerDialog.ColorPickerBuilder(activity)
                .setDefaultColor(Color.RED).setPositiveText("ok").setNegativeText("no").setShowHex(true);
        builder.build().show(null, reported::add);
        // Without setShowAlpha the opacity control is hidden, and the typed "#8000FF00" is
        // reported as opaque Color.GREEN, so its alpha byte is dropped.
        assertEquals(View.GONE, dialog().findViewById(R.id.psv_picker_alpha).getVisibility());
        ((EditText) dialog().findViewById(R.id.et_picker_hex)).setText("#8000FF00");
        confirmLatestDialog();
        // The same builder is reused with alpha enabled. Starting from the red default, one reduce
        // click lowers the alpha from 255 to 252 in this trace.
        builder.setShowAlpha(true).build().show(null, reported::add);
        dialog().findViewById(R.id.iv_reduce).performClick();
        confirmLatestDialog();
        assertEquals(Arrays.asList(Color.GREEN, Color.argb(252, 255, 0, 0)), reported);
    }

    @Test
    public void clearCancelReportsNothing() {
        new ClearConfirmDialog(activity, () -> reported.add("clear")).show();
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling lets any posted dismissal run before checking that the negative button reported
        // nothing.
        idle();
        assertTrue(reported.isEmpty());
    }

    @Test
    public void panelsMarkTheCurrentChoice() {
        ShapeSelectDialog shapes = new ShapeSelectDialog(activity);
        // Opening with 125 marks the oval entry as selected; clicking triangle dismisses the panel
        // and reports 129, the first list entry.
        shapes.show(anchor, 125, reported::add);
        assertTrue(shapes.getContentView().findViewById(R.id.tv_shape_oval).isSelected());
        shapes.getContentView().findViewById(R.id.tv_shape_triangle).performClick();
        assertFalse(shapes.isShowing());

        // Reports alpha × 1000 + width: show(anchor, 2) selects effect child 1, and iv_add raises
        // the width from 10 to 11, giving 2 × 1000 + 11 = 2011.
        PaintStyleDialog style = new PaintStyleDialog(activity, 10, Color.BLACK, (alpha, width, color) -> reported.add(alpha * 1000 + width));
        style.show(anchor, 2);
        assertTrue(((ViewGroup) style.getContentView().findViewById(R.id.ll_paint_effects)).getChildAt(1).isSelected());
        style.getContentView().findViewById(R.id.iv_add).performClick();
        assertEquals(List.of(129, 2011), reported);
    }

    @Test
    public void layerPanelShowsTopLayerFirst() {
        LayerPopup panel = new LayerPopup(activity, new LayerPopup.Callback() {
            public void onBackgroundVisibleChanged(boolean visible) {
            }

            public void onAddLayer() {
            }

            public void onLayerVisibilityChanged(int layerIndex, boolean visible) {
            }

            public void onLayerSelected(int layerIndex) {
                reported.add("select" + layerIndex);
            }
        });
        // Only onLayerSelected records anything; the other callbacks are left empty because this
        // test does not exercise them.
        panel.init(anchor, true);
        Bitmap thumb = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Two snapshots share one thumbnail, with index 1 current and a white background.
        panel.setLayers(Arrays.asList(new LayerSnapshot(thumb, true), new LayerSnapshot(thumb, true)), 1, Color.WHITE);
        idle();
        RecyclerView rows = panel.getContentView().findViewById(R.id.rv_layers);
        // Rows are compared by top coordinate, so the check follows on-screen order rather than
        // the RecyclerView's child order.
        View top = rows.getChildAt(0).getTop() < rows.getChildAt(1).getTop() ? rows.getChildAt(0) : rows.getChildAt(1);
        assertEquals("图层2", ((TextView) top.findViewById(R.id.tv_layer_name)).getText().toString());
        top.performClick();
        // The top row's name ends in 2 but it selects index 1, so the last list entry is shown
        // first.
        assertEquals(List.of("select1"), reported);
    }
}
