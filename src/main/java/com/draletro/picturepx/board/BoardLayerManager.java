/*
 * Keeps a stack of drawing, image, sticker and text layers as the children of the board's
 * flBoardLayer frame, where child order is stacking order and selectedIndex points at the layer
 * being worked on. The add methods insert views either at the bottom (images) or just above the
 * selection (stickers, text). They defer any setup that needs a measured size to a one-shot
 * global-layout listener, and they shift selectedIndex as child indices move. The broadcast
 * methods push brush size, eraser width, draw type and paint model to every BoardBaseView child,
 * and restoreStrokes replays saved strokes onto layers by child index. initLayerPanel builds the
 * layer popup, whose callbacks send add, select, visibility and background changes back into this
 * manager.
 */
package com.draletro.picturepx.board;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.draletro.picturepx.model.LayerSnapshot;
import com.draletro.picturepx.model.PaintModel;
import com.draletro.picturepx.util.ImageUtils;
import com.draletro.picturepx.widget.BoardBaseImageView;
import com.draletro.picturepx.widget.BoardBaseView;
import com.draletro.picturepx.widget.popup.LayerPopup;
import com.draletro.picturepx.widget.tool.StrokeRecord;
import com.draletro.picturepx.widget.sticker.DeleteListener;
import com.draletro.picturepx.widget.sticker.StickerView;
import com.draletro.picturepx.widget.sticker.TextStickerView;
import com.viterbi.board.R;
import com.viterbi.board.databinding.FragmentBoardBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 图层管理器
 * 管理图层的 增/删/设置可见
 */
public class BoardLayerManager {

    /**
     * Whether the container background is shown; the layer panel toggles it, and it is handed to
     * the panel when the panel is built.
     */
    public boolean layerVisible = true;
    /**
     * Colour painted behind all layers while layerVisible is true; it is kept even while hidden
     * and is passed to the panel with each layer list.
     */
    public int backgroundColor = Color.WHITE;
    /**
     * Child index of the working layer, or -1 for none; collectLayers defaults an unset value to
     * the top layer, the add methods shift it as children move, and sticker deletes reset it to
     * the top.
     */
    private int selectedIndex = -1;

    private FragmentBoardBinding binding;

    private Context context;
    private LayerPopup layerPanel;

    public BoardLayerManager(Context context, FragmentBoardBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    /**
     * 增加图层
     */
    private void addBlankLayer() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        BoardBaseView newLayer = new BoardBaseView(context);

        // 需要有个监听器监听flBoardLayer发生改变
        binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //宽度和高度已经确定了
                newLayer.setDrawType(binding.boardView.getDrawType());
                newLayer.setPaintModel(binding.boardView.getPaintModel());
                //取消监听
                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.flBoardLayer.addView(newLayer, layoutParams);
        // A blank layer always goes on top, so the selection moves to it: with three existing
        // children the new layer is index 3.
        selectedIndex = binding.flBoardLayer.getChildCount() - 1;
    }

    /**
     * Marks only BoardBaseView children, so stickers and images are never marked; an index of -1
     * or one past the end clears the mark on every drawing layer.
     */
    private void highlightLayer(int layerIndex) {
        int layerCount = binding.flBoardLayer.getChildCount();
        for (int j = 0; j < layerCount; j++) {
            View temp = binding.flBoardLayer.getChildAt(j);
            //只标记下标为layerIndex的图层为选中
            if (temp instanceof BoardBaseView) {
                ((BoardBaseView) temp).setLayerSelected(layerIndex == j);
            }
        }
    }

    //收集各图层的缩略图和可见性
    private List<LayerSnapshot> collectLayers() {
        // Snapshots follow child order, so a list position equals the layer index the panel later
        // reports back in its callbacks.
        List<LayerSnapshot> result = new ArrayList<>();
        int layerCount = binding.flBoardLayer.getChildCount();
        //要通过循环来加数据
        for (int j = 0; j < layerCount; j++) {
            View temp = binding.flBoardLayer.getChildAt(j);
            // 图层最小 = 一个图层缩略图+图层是否显示
            LayerSnapshot snapshot = new LayerSnapshot(ImageUtils.viewToBitmap(temp),
                    temp.getVisibility() == View.VISIBLE);
            result.add(snapshot);
        }
        // An unset selection falls back to the top layer here; an empty container leaves it at -1.
        if (selectedIndex < 0) {
            selectedIndex = layerCount - 1;
        }
        return result;
    }

    /**
     * 增加图片
     */
    public void addStickerLayer(Bitmap bmp) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        StickerView stickerView = new StickerView(context);

        // Removing a sticker shifts every child above it down one place, so the selection is reset
        // to the top layer rather than adjusted, and the highlight is redrawn.
        stickerView.setDeleteListener(new DeleteListener() {
            @Override
            public void onDelete() {
                binding.flBoardLayer.removeView(stickerView);
                resetSelection();
                highlightLayer(selectedIndex);
            }
        });

        // The bitmap is handed over only after layout, once the sticker view has its size.
        binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                stickerView.setBitmap(bmp);
                highlightLayer(selectedIndex);
                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // The pre-increment inserts the sticker directly above the selected layer and selects it.
        // With children 0–2 and selection 1, the sticker lands at 2, the old child 2 moves to 3,
        // and selectedIndex becomes 2. With no selection (-1), it goes to the bottom at 0.
        binding.flBoardLayer.addView(stickerView, ++selectedIndex, layoutParams);
    }

    /**
     * 增加图片
     *
     * @param id 本地drawable下的图片
     */
    public void addImageResource(int id) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        BoardBaseImageView iv = new BoardBaseImageView(context);
        iv.setImageResource(id);
        // Index 0 puts the image beneath every layer. Every existing child moves up one position,
        // and a set selection moves up with its layer.
        binding.flBoardLayer.addView(iv, 0, layoutParams);
        if (selectedIndex >= 0) {
            selectedIndex++;
        }
    }

    /**
     * 增加图片
     */
    public void addImageUrl(String uriPath) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        BoardBaseImageView iv = new BoardBaseImageView(context);
        // Glide fills the view after the call returns; like addImageResource, the view goes under
        // every layer and a set selection is shifted up to stay on its layer.
        Glide.with(context).load(uriPath).into(iv);
        binding.flBoardLayer.addView(iv, 0, layoutParams);
        if (selectedIndex >= 0) {
            selectedIndex++;
        }
    }

    /**
     * 增加文本
     *
     * @param color 字体颜色
     */
    public void addTextLayer(String text, int color) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextStickerView textStickerView = new TextStickerView(context);
        textStickerView.setDeleteListener(new DeleteListener() {
            @Override
            public void onDelete() {
                binding.flBoardLayer.removeView(textStickerView);
                resetSelection();
                highlightLayer(selectedIndex);
            }
        });

        // Colour is set before text once layout is done, and then the highlight is refreshed; the
        // view is inserted above the selection the same way as a sticker.
        binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                textStickerView.setTextColor(color);
                textStickerView.setText(text);
                highlightLayer(selectedIndex);
                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.flBoardLayer.addView(textStickerView, ++selectedIndex, layoutParams);
    }

    //设置画笔大小
    public void setLayersBrushSize(int size) {
        // Applies to every BoardBaseView child, not only the selected one; sticker and image
        // children are skipped. The other setLayers methods follow the same pattern.
        int layerCount = binding.flBoardLayer.getChildCount();
        for (int j = 0; j < layerCount; j++) {
            View temp = binding.flBoardLayer.getChildAt(j);
            if (temp instanceof BoardBaseView) {
                ((BoardBaseView) temp).setBrushSize(size);
            }
        }
    }

    /**
     * 撤销当前正在处理的图层
     */
    public void undoSelected() {
        int layerCount = binding.flBoardLayer.getChildCount();
        // An in-range index clears that layer only if it is a drawing layer, so an in-range
        // sticker or image is left untouched; an unset or stale index clears boardView instead.
        if (selectedIndex >= 0 && selectedIndex < layerCount) {
            View temp = binding.flBoardLayer.getChildAt(selectedIndex);
            if (temp instanceof BoardBaseView) {
                ((BoardBaseView) temp).clear();
            }
        } else {
            binding.boardView.clear();
        }
    }

    //按图层下标分组笔迹，再交给各图层重画
    public void restoreStrokes(ArrayList<StrokeRecord> events) {
        if (events == null) {
            return;
        }
        //先有一个小map存起来
        ArrayMap<Integer, ArrayList<StrokeRecord>> maps = new ArrayMap<>();
        for (StrokeRecord event : events) {
            int layerIndex = event.layerIndex;
            if (layerIndex >= 0) {
                if (maps.get(layerIndex) == null) {
                    maps.put(layerIndex, new ArrayList<StrokeRecord>());
                }
                maps.get(layerIndex).add(event);
            }
        }
        int layerCount = binding.flBoardLayer.getChildCount();
        //将每个图层的笔迹重画
        for (int j = 0; j < layerCount; j++) {
            View temp = binding.flBoardLayer.getChildAt(j);
            // Indices are matched against the current child order. Layer 1 in the example gets
            // null from the map, strokes whose index has no matching drawing layer are never
            // replayed, and children inserted at index 0 beforehand would move strokes onto other
            // layers.
            if (temp instanceof BoardBaseView) {
                ((BoardBaseView) temp).redrawPaths(maps.get(j));
            }
        }
    }

    //给所有图层打标
    public void tagLayers() {
        int layerCount = binding.flBoardLayer.getChildCount();
        for (int j = 0; j < layerCount; j++) {
            View temp = binding.flBoardLayer.getChildAt(j);
            //给每个图层创造出唯一ID
            temp.setTag(temp.toString());
            //给每个图层一个下标
            temp.setTag(R.id.tag_first, j);
        }
    }

    //重置画笔所在的图层至顶层
    public void resetSelection() {
        //相当于从0开始，所以要-1
        selectedIndex = binding.flBoardLayer.getChildCount() - 1;
    }

    /**
     * Calls initTool on each drawing layer in child order; other children are skipped.
     */
    public void commitLayers() {
        int layerCount = binding.flBoardLayer.getChildCount();
        for (int j = 0; j < layerCount; j++) {
            View temp = binding.flBoardLayer.getChildAt(j);
            if (temp instanceof BoardBaseView) {
                ((BoardBaseView) temp).initTool();
            }
        }
    }

    //设置图层DrawType
    public void setLayersDrawType(int type) {
        int layerCount = binding.flBoardLayer.getChildCount();
        for (int j = 0; j < layerCount; j++) {
            View temp = binding.flBoardLayer.getChildAt(j);
            if (temp instanceof BoardBaseView) {
                ((BoardBaseView) temp).setDrawType(type);
            }
        }
    }

    //设置图层橡皮檫大小
    public void setLayersEraserWidth(int width) {
        int layerCount = binding.flBoardLayer.getChildCount();
        for (int j = 0; j < layerCount; j++) {
            View temp = binding.flBoardLayer.getChildAt(j);
            if (temp instanceof BoardBaseView) {
                ((BoardBaseView) temp).setEraserWidth(width);
            }
        }
    }

    //设置图层画笔
    public void setLayersPaintModel(PaintModel model) {
        int layerCount = binding.flBoardLayer.getChildCount();
        for (int j = 0; j < layerCount; j++) {
            View temp = binding.flBoardLayer.getChildAt(j);
            if (temp instanceof BoardBaseView) {
                ((BoardBaseView) temp).setPaintModel(model);
            }
        }
    }

    /**
     * layerPanel stays null until this runs. The popup is bound to ivLayer with the current
     * background visibility and is filled with a first snapshot, which also sets a default
     * selection.
     */
    public void initLayerPanel() {
        layerPanel = new LayerPopup(context, new LayerPopup.Callback() {
            @Override
            public void onBackgroundVisibleChanged(boolean status) {
                // Only the container background changes; backgroundColor itself is kept, so
                // showing the background again restores the same colour.
                layerVisible = status;
                //隐藏时将背景颜色透明化
                binding.flBoardLayer.setBackgroundColor(layerVisible ? backgroundColor : Color.TRANSPARENT);
            }

            // The refresh listener is registered before addBlankLayer, so after the next layout
            // pass the panel receives thumbnails that include the new layer, with selectedIndex
            // already pointing at it.
            @Override
            public void onAddLayer() {
                //布局完成后，拿到当前所有图层数据
                binding.flBoardLayer.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                //宽度和高度已经确定了
                                layerPanel.setLayers(collectLayers(), selectedIndex, backgroundColor);
                                binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
                //新增图层
                addBlankLayer();
            }

            @Override
            public void onLayerVisibilityChanged(int layerIndex, boolean visible) {
                View tempView = binding.flBoardLayer.getChildAt(layerIndex);
                // INVISIBLE hides the layer but keeps it in the child list, so the indices of the
                // other layers do not change.
                tempView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onLayerSelected(int layerIndex) {
                // The panel's index becomes the selection that later stickers, text inserts and
                // undoSelected act on.
                selectedIndex = layerIndex;
                highlightLayer(selectedIndex);
            }
        });
        layerPanel.init(binding.ivLayer, layerVisible);
        layerPanel.setLayers(collectLayers(), selectedIndex, backgroundColor);
    }
}
