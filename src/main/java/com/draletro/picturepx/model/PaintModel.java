/*
 * Describes one brush: colour, width and alpha are set at runtime, while the paint and icon
 * resource ids are fixed at construction. The static factories build a preset list per brush
 * family, where each entry uses one mipmap id as both paintId and icon. The dot list is the
 * exception: its first entry has paintId 0 and takes its icon from the second constructor
 * argument. copyFrom moves only the runtime colour, alpha and width from one model to another,
 * leaving the style and icon ids alone.
 */
package com.draletro.picturepx.model;

import com.viterbi.board.R;

import java.util.ArrayList;
import java.util.List;

public class PaintModel {
    /** paint color */
    private int color;
    /** paint width */
    private int width;
    /** paint alpha */
    private int alpha;
    /** paint style */
    private int paintId;
    /** icon resource, falls back to resId when paintId is 0 */
    private int iconRes;
    /** secondary resource */
    private int resId;

    // copy a paint parameter
    public static PaintModel copyFrom(PaintModel target, PaintModel source) {
        // Returns the same target instance it changed, not a new model; all of source's resource
        // ids are ignored.
        target.setColor(source.getColor());
        target.setAlpha(source.getAlpha());
        target.setWidth(source.getWidth());
        return target;
    }

    // 构造数据源——点阵笔
    public static List<PaintModel> getDotPaints() {
        List<PaintModel> result = new ArrayList<>();
        // The only preset built with paintId 0, which sets it apart from the resource-backed
        // brushes after it; its icon comes from the second argument.
        result.add(new PaintModel(0, R.mipmap.icon_paint_dot));
        result.add(new PaintModel(R.mipmap.paint_01));
        result.add(new PaintModel(R.mipmap.paint_02));
        result.add(new PaintModel(R.mipmap.paint_03));
        result.add(new PaintModel(R.mipmap.paint_05));
        return result;
    }

    // 构造数据源——素描
    public static List<PaintModel> getSketchPaints() {
        List<PaintModel> result = new ArrayList<>();
        result.add(new PaintModel(R.mipmap.paint_06));
        result.add(new PaintModel(R.mipmap.paint_07));
        result.add(new PaintModel(R.mipmap.paint_08));
        result.add(new PaintModel(R.mipmap.paint_09));
        result.add(new PaintModel(R.mipmap.paint_10));
        result.add(new PaintModel(R.mipmap.paint_11));
        result.add(new PaintModel(R.mipmap.paint_12));
        return result;
    }

    // 构造数据源——油画笔
    public static List<PaintModel> getOilPaints() {
        List<PaintModel> result = new ArrayList<>();
        result.add(new PaintModel(R.mipmap.paint_13));
        result.add(new PaintModel(R.mipmap.paint_14));
        result.add(new PaintModel(R.mipmap.paint_15));
        result.add(new PaintModel(R.mipmap.paint_16));
        result.add(new PaintModel(R.mipmap.paint_17));
        return result;
    }

    // 构造数据源——水彩
    public static List<PaintModel> getWatercolorPaints() {
        List<PaintModel> result = new ArrayList<>();
        result.add(new PaintModel(R.mipmap.paint_18));
        result.add(new PaintModel(R.mipmap.paint_19));
        result.add(new PaintModel(R.mipmap.paint_20));
        result.add(new PaintModel(R.mipmap.paint_21));
        result.add(new PaintModel(R.mipmap.paint_22));
        result.add(new PaintModel(R.mipmap.paint_23));
        return result;
    }

    public static List<PaintModel> getMarkerPaints() {
        List<PaintModel> result = new ArrayList<>();
        result.add(new PaintModel(R.mipmap.paint_25));
        result.add(new PaintModel(R.mipmap.paint_26));
        result.add(new PaintModel(R.mipmap.paint_27));
        result.add(new PaintModel(R.mipmap.paint_28));
        result.add(new PaintModel(R.mipmap.paint_29));
        result.add(new PaintModel(R.mipmap.paint_30));
        return result;
    }

    public int getColor() {
        return color;
    }

    public int getWidth() {
        return width;
    }

    public int getPaintId() {
        return paintId;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getResId() {
        return resId;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public PaintModel() {
    }

    /**
     * One id serves as both paint and icon; resId stays 0, and colour, width and alpha stay 0
     * until set.
     */
    public PaintModel(int resId) {
        this.paintId = resId;
        this.iconRes = resId;
    }

    public PaintModel(int paintId, int iconRes) {
        this.paintId = paintId;
        this.resId = iconRes;
        // Example: (0, icon_paint_dot) gives paintId 0 and both resId and iconRes set to
        // icon_paint_dot. A non-zero paintId is used as its own icon, while the second argument is
        // still kept in resId.
        this.iconRes = paintId == 0 ? iconRes : paintId;
    }
}
