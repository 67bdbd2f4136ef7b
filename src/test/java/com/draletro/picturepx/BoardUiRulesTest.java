package com.draletro.picturepx;

import static com.draletro.picturepx.BoardUiJobsTest.dialog;
import static com.draletro.picturepx.BoardUiJobsTest.idle;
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

import com.draletro.picturepx.listener.LayerCallback;
import com.draletro.picturepx.model.LayerSnapshot;
import com.draletro.picturepx.model.PaintModel;
import com.draletro.picturepx.widget.colorpicker.ColorPickerDialog;
import com.draletro.picturepx.widget.dialog.ClearConfirmDialog;
import com.draletro.picturepx.widget.dialog.EraserSizeDialog;
import com.draletro.picturepx.widget.dialog.PaintModelDialog;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoardUiRulesTest {
    private TestActivity activity;
    private View anchor;
    private final List<Object> reported = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        anchor = activity.findViewById(R.id.wbpv_test);
    }

    private void ok(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void stickerFrameRefusesToShrinkBelowFifteenPercent() {
        View view = new View(activity);
        view.layout(0, 0, 1000, 1000);
        StickerFrame frame = new StickerFrame(activity);
        frame.setImage(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), view);
        frame.scaleAndRotate(0, 0, -0.9f * 225, -0.9f * 175);
        assertEquals(400, frame.contentRect.width(), 0.01);
        frame.scaleAndRotate(0, 0, -0.5f * 225, -0.5f * 175);
        assertEquals(200, frame.contentRect.width(), 0.01);
    }

    @Test
    public void textInputReportsTextAndColourButNotEmptyText() {
        new TextInputDialog(activity, (text, color) -> reported.add(text + color)).show();
        ok(dialog());
        assertTrue(reported.isEmpty());
        new TextInputDialog(activity, (text, color) -> reported.add(text + color)).show();
        ((EditText) dialog().findViewById(R.id.et_text)).setText("Hi");
        ((ViewGroup) dialog().findViewById(R.id.ll_paint_colors)).getChildAt(3).performClick();
        ok(dialog());
        assertEquals(List.of("Hi" + ColorPickerDialog.PALETTE[3]), reported);
    }

    @Test
    public void colorPickerTakesHexAndOpacity() {
        ColorPickerDialog.ColorPickerBuilder builder = new ColorPickerDialog.ColorPickerBuilder(activity)
                .setDefaultColor(Color.RED).setPositiveText("ok").setNegativeText("no").setShowHex(true);
        builder.build().show(null, reported::add);
        assertEquals(View.GONE, dialog().findViewById(R.id.psv_picker_alpha).getVisibility());
        ((EditText) dialog().findViewById(R.id.et_picker_hex)).setText("#8000FF00");
        ok(dialog());
        builder.setShowAlpha(true).build().show(null, reported::add);
        dialog().findViewById(R.id.iv_reduce).performClick();
        ok(dialog());
        assertEquals(Arrays.asList(Color.GREEN, Color.argb(252, 255, 0, 0)), reported);
    }

    @Test
    public void clearAsksAndOnlyConfirmReports() {
        new ClearConfirmDialog(activity, () -> reported.add("clear")).show();
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(reported.isEmpty());
        new ClearConfirmDialog(activity, () -> reported.add("clear")).show();
        ok(dialog());
        assertEquals(List.of("clear"), reported);
    }

    @Test
    public void panelsMarkTheCurrentChoiceAndReportChanges() {
        ShapeSelectDialog shapes = new ShapeSelectDialog(activity);
        shapes.show(anchor, 125, reported::add);
        assertTrue(shapes.getContentView().findViewById(R.id.tv_shape_oval).isSelected());
        shapes.getContentView().findViewById(R.id.tv_shape_triangle).performClick();
        assertFalse(shapes.isShowing());

        PaintStyleDialog style = new PaintStyleDialog(activity, 10, Color.BLACK, (alpha, width, color) -> reported.add(alpha * 1000 + width));
        style.show(anchor, 2);
        assertTrue(((ViewGroup) style.getContentView().findViewById(R.id.ll_paint_effects)).getChildAt(1).isSelected());
        style.getContentView().findViewById(R.id.iv_add).performClick();

        LayerCallback eraser = new LayerCallback() {
            public void onLayerRemoved(int layerIndex) {
            }

            public void onLayerSelected(int width) {
                reported.add(width);
            }
        };
        EraserSizeDialog eraserSize = new EraserSizeDialog(activity, 100, eraser);
        eraserSize.show(anchor);
        eraserSize.getContentView().findViewById(R.id.iv_reduce).performClick();
        assertEquals(List.of(129, 2011, 99), reported);
    }

    @Test
    public void brushGroupsCollapseOnTitleTap() {
        PaintModelDialog brushes = new PaintModelDialog(activity, new PaintModel(R.mipmap.paint_13), 10, Color.BLACK, null);
        brushes.show(anchor);
        idle();
        RecyclerView groups = brushes.getContentView().findViewById(R.id.rv_paint_group);
        assertEquals(10, groups.getAdapter().getItemCount());
        groups.getChildAt(0).performClick();
        assertEquals(9, groups.getAdapter().getItemCount());
    }

    @Test
    public void layerPanelShowsTopLayerFirstAndReports() {
        LayerPopup panel = new LayerPopup(activity, new LayerPopup.Callback() {
            public void onBackgroundVisibleChanged(boolean visible) {
                reported.add("bg" + visible);
            }

            public void onAddLayer() {
                reported.add("add");
            }

            public void onLayerVisibilityChanged(int layerIndex, boolean visible) {
                reported.add(layerIndex + "" + visible);
            }

            public void onLayerSelected(int layerIndex) {
                reported.add("select" + layerIndex);
            }
        });
        panel.init(anchor, true);
        Bitmap thumb = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        panel.setLayers(Arrays.asList(new LayerSnapshot(thumb, true), new LayerSnapshot(thumb, true)), 1, Color.WHITE);
        idle();
        View content = panel.getContentView();
        RecyclerView rows = content.findViewById(R.id.rv_layers);
        View top = rows.getChildAt(0).getTop() < rows.getChildAt(1).getTop() ? rows.getChildAt(0) : rows.getChildAt(1);
        assertEquals("图层2", ((TextView) top.findViewById(R.id.tv_layer_name)).getText().toString());
        content.findViewById(R.id.tv_add_layer).performClick();
        top.findViewById(R.id.iv_layer_visibility).performClick();
        top.performClick();
        content.findViewById(R.id.iv_bg_visibility).performClick();
        assertEquals(List.of("add", "1false", "select1", "bgfalse"), reported);
    }
}
