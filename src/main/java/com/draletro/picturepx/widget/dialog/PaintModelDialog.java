/*
 * Keeps the chosen brush model, width and colour in fields seeded by the constructor. The brushes
 * sit in an expandable list of five groups, each holding its whole brush list as one child, and
 * the adapter is told up front which group and model are current. Brush taps, width bar moves and
 * swatch taps each update one field and then call onPaintChanged, which redraws the preview and
 * sends all three values to the callback.
 */
package com.draletro.picturepx.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletro.picturepx.adapter.PaintGroupAdapter;
import com.draletro.picturepx.listener.LayerCallback;
import com.draletro.picturepx.model.PaintModel;
import com.draletro.picturepx.widget.BoardPaintPreviewView;
import com.draletro.picturepx.widget.BoardPaintSeekBarView;
import com.draletro.picturepx.widget.colorpicker.ColorPickerDialog;
import com.draletro.picturepx.widget.group.entity.ExpandableGroup;
import com.viterbi.board.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks a brush from the five brush groups, its width and its colour; each change is previewed
 * and reported at once through the callback's onLayerChanged.
 */
public class PaintModelDialog extends BoardPopup {
    private final BoardPaintPreviewView preview;
    private final LayerCallback callback;
    /**
     * Replaced on each brush tap; starts as the model passed in.
     */
    private PaintModel paintModel;
    private int width;
    private int color;

    public PaintModelDialog(Context context, PaintModel paintModel, int width, int color, LayerCallback callback) {
        super(context, R.layout.dialog_board_paint_model);
        this.paintModel = paintModel;
        this.width = width;
        this.color = color;
        this.callback = callback;
        View root = getContentView();
        preview = root.findViewById(R.id.pv_paint_preview);
        // Groups are added in display order: dot, sketch, oil, watercolour, marker.
        List<ExpandableGroup<String, List<PaintModel>>> groups = new ArrayList<>();
        addGroup(groups, context.getString(R.string.boardui_group_dot), PaintModel.getDotPaints());
        addGroup(groups, context.getString(R.string.boardui_group_sketch), PaintModel.getSketchPaints());
        addGroup(groups, context.getString(R.string.boardui_group_oil), PaintModel.getOilPaints());
        addGroup(groups, context.getString(R.string.boardui_group_watercolor), PaintModel.getWatercolorPaints());
        addGroup(groups, context.getString(R.string.boardui_group_marker), PaintModel.getMarkerPaints());
        // The group and child positions are ignored; only the tapped model is kept.
        PaintGroupAdapter adapter = new PaintGroupAdapter(context, groups, (groupPosition, childPosition, model) -> {
            this.paintModel = model;
            onPaintChanged();
        });
        // Marks the current brush inside its group, found by icon, so the list opens on the
        // current choice.
        adapter.selectedModel(groupOf(groups, paintModel), paintModel);
        RecyclerView rvGroups = root.findViewById(R.id.rv_paint_group);
        rvGroups.setLayoutManager(new LinearLayoutManager(context));
        rvGroups.setAdapter(adapter);
        BoardPaintSeekBarView seekBar = root.findViewById(R.id.psv_paint_width);
        seekBar.setProgress(width);
        seekBar.setListener(value -> {
            this.width = value;
            onPaintChanged();
        });
        // The swatches start checked on the passed colour; the preview shows brush and width only,
        // so colour changes reach just the callback.
        ColorPickerDialog.addSwatches(root.findViewById(R.id.ll_paint_colors), color, c -> {
            this.color = c;
            onPaintChanged();
        });
        // Fills the preview once without calling back, so opening the panel reports nothing.
        preview.setResourceConfig(paintModel, width);
    }

    private static void addGroup(List<ExpandableGroup<String, List<PaintModel>>> groups, String title, List<PaintModel> paints) {
        // Wrapping the list in a singleton makes each group one child row whose item is the full
        // brush list.
        groups.add(new ExpandableGroup<>(title, Collections.singletonList(paints)));
    }

    /**
     * The group holding a brush with the model's icon, or the first group.
     */
    private static int groupOf(List<ExpandableGroup<String, List<PaintModel>>> groups, PaintModel model) {
        // Matches on icon resource rather than on the model object, so an equal-icon model from
        // elsewhere is found; with no match in any group, group 0 is returned.
        for (int i = 0; i < groups.size(); i++) {
            for (PaintModel paint : groups.get(i).getChildList().get(0)) {
                if (paint.getIconRes() == model.getIconRes()) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void onPaintChanged() {
        preview.setResourceConfig(paintModel, width);
        callback.onLayerChanged(paintModel, width, color);
    }
}
