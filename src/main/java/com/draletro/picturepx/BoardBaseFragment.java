/*
 * Hosts a drawing board: it sizes the board container to the requested aspect ratio, builds its
 * layers from the fragment arguments once layout is done, and sends toolbar taps to dialogs whose
 * results go to one BoardLayerManager that every handler shares. Brush size and colour live in
 * static BrushSettings fields, while undo and redo use the PathHistory singleton, which is set up
 * in initBoard and released in onDestroy. Bottom buttons work in two taps: the first tap selects a
 * tool, and a second tap on the already selected tool opens its settings dialog. Saving takes a
 * snapshot of the board view as a PNG, then either reports the path to a listener or returns it as
 * the activity result.
 */
package com.draletro.picturepx;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.draletro.picturepx.board.BoardLayerManager;
import com.draletro.picturepx.listener.LayerCallback;
import com.draletro.picturepx.model.BoardRecord;
import com.draletro.picturepx.model.PaintModel;
import com.draletro.picturepx.util.GlideImageEngine;
import com.draletro.picturepx.util.ImageUtils;
import com.draletro.picturepx.util.PathHistory;
import com.draletro.picturepx.widget.tool.BrushSettings;
import com.draletro.picturepx.widget.colorpicker.ColorPickerDialog;
import com.draletro.picturepx.widget.dialog.ClearConfirmDialog;
import com.draletro.picturepx.widget.dialog.EraserSizeDialog;
import com.draletro.picturepx.widget.dialog.PaintModelDialog;
import com.draletro.picturepx.widget.dialog.PaintStyleDialog;
import com.draletro.picturepx.widget.dialog.ShapeSelectDialog;
import com.draletro.picturepx.widget.dialog.TextInputDialog;
import com.draletro.picturepx.widget.dialog.ToolSelectDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.viterbi.basecore.PermissionGate;
import com.viterbi.board.R;
import com.viterbi.board.databinding.FragmentBoardBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoardBaseFragment extends BaseFragment<FragmentBoardBinding, BasePresenter> {


    private static final String TAG = "BoardBaseFragment";
    /**
     * Created in initView; every click and dialog handler below calls into it.
     */
    private BoardLayerManager layerManager;
    /**
     * Holds the bottom button that was selected before the current tap; showPaintDialog and
     * showEraserDialog compare against it to decide whether to open their dialog.
     */
    private View checkedView;
    /**
     * Read from the "extra_board_type" argument, -1 when absent; type 2 hides undo and redo, and
     * types 1 and 2 start with alpha 1 and use the PaintStyleDialog.
     */
    private int boardType;
    /**
     * Flipped on each full-screen tap; changeFullScreen reads it after the flip.
     */
    private boolean isFullScreen = false;
    /**
     * When set, saveImage hands the path here and leaves the activity open instead of finishing it
     * with a result.
     */
    private OnImageSavedListener listener;


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_board;
    }

    @Override
    public void initView() {
        // Static brush state outlives the fragment, so alpha is reset each time the view is built.
        BrushSettings.brushAlpha = 0;
        layerManager = new BoardLayerManager(requireContext(), binding);
        Bundle bundle = getArguments();
        if (bundle != null) {
            boardType = bundle.getInt("extra_board_type", -1);
            int width = bundle.getInt("extra_width", 0);
            int height = bundle.getInt("extra_height", 0);
            // Unless both dimensions are given, the container keeps its layout size.
            if (width != 0 && height != 0) {
                int screenWidth = ScreenUtils.getScreenWidth();
                int screenHeight = ScreenUtils.getScreenHeight();
                ViewGroup.LayoutParams layoutParams = binding.flBoardLayer.getLayoutParams();
                layoutParams.width = screenWidth;
                // Height keeps the requested aspect ratio at full screen width: for a 1080 px
                // screen and a 3 x 4 board, 1080 / 3 * 4 = 1440 px.
                layoutParams.height = (int) (screenWidth * 1.0f / width * height);
                binding.flBoardLayer.setLayoutParams(layoutParams);
            }
            // Layers are built only after the container is laid out at its new size, and the
            // listener removes itself so initBoard runs once; with no arguments initBoard is never
            // called.
            binding.flBoardLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    initBoard(bundle);
                    binding.flBoardLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
        // Marking paint as selected up front makes the first tap on paint open its dialog.
        checkBottomButton(binding.tvPaint);
    }

    @Override
    public void bindEvent() {
        binding.setOnCLickListener(this::onClickCallback);
    }

    /**
     * Only shows a toast when access is denied; a grant does nothing more, so the action that
     * needed it must be started again.
     */
    public void checkPermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        // When never is true the message asks for a manual grant instead of
                        // reporting a plain failure.
                        if (never) {
                            showToast("请手动授予应用文件读写权限");
                        } else {
                            showToast("APP获取文件读写权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissionsGranted, boolean isAll) {
                    }

                });
    }

    /**
     * Adds layers in this order: template content, an existing image path, then a background
     * resource. It then applies the default paint to every layer and resets selection, tags and
     * history.
     */
    private void initBoard(Bundle bundle) {
        // 设置模板
        BoardRecord template = (BoardRecord)bundle.getSerializable("template");
        // 初始化画布
        if(template != null) {
            layerManager.addImageUrl(template.getContent());
        }
        String imagePath = bundle.getString("extra_image_path");
        // Empty paths and paths to files that do not exist are ignored.
        if (!TextUtils.isEmpty(imagePath) && new File(imagePath).exists()){
            layerManager.addImageUrl(imagePath);
        }
        int bgColorType = bundle.getInt("extra_board_bg", -1);
        // Type 0 turns off layerManager.layerVisible, and types 1 and 2 also store the colour in
        // layerManager; any other value keeps the layout's own background.
        if (bgColorType == 0){//透明
            layerManager.layerVisible = false;
            binding.flBoardLayer.setBackgroundColor(Color.TRANSPARENT);
        }else if(bgColorType == 1){//白色
            layerManager.backgroundColor = Color.WHITE;
            binding.flBoardLayer.setBackgroundColor(Color.WHITE);
        }else if(bgColorType == 2){//黑色
            layerManager.backgroundColor = Color.BLACK;
            binding.flBoardLayer.setBackgroundColor(Color.BLACK);
        }

        int bg_res = bundle.getInt("extra_board_bg_res", -1);
        // -1 means no background resource was passed.
        if(bg_res != -1){
            layerManager.addImageResource(bg_res);
        }
        // 默认设置
        PaintModel paintModel = new PaintModel(0, R.mipmap.icon_paint_dot);
        paintModel.setColor(boardType);
        if(boardType == 1 || boardType == 2){
            paintModel.setAlpha(1);
        }
        // The default model goes to all layers before selection and tags are reset, so every layer
        // starts with the same brush.
        layerManager.setLayersPaintModel(paintModel);
        layerManager.resetSelection();
        layerManager.tagLayers();

        // History starts empty for each board; undo and redo use INVISIBLE here, so their space
        // stays reserved when board type 2 hides them.
        PathHistory.getInstance().init();
        binding.ivUndo.setVisibility(isShowUndo()? View.VISIBLE:View.INVISIBLE);
        binding.ivRedo.setVisibility(isShowUndo()? View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_exit) {
            exit();
        } else if (view.getId() == R.id.tv_clear) {
            // Only the confirm callback touches the board, by calling undoSelected on the layer
            // manager.
            new ClearConfirmDialog(requireContext(), () -> {
                layerManager.undoSelected();
            }).show();
        } else if (view.getId() == R.id.iv_undo) {
            // The shared history moves first, then all strokes are redrawn from its path list;
            // redo below works the same way, one step forward.
            PathHistory.getInstance().undo();
            layerManager.restoreStrokes(PathHistory.getInstance().getPaths());
        } else if (view.getId() == R.id.iv_redo) {
            PathHistory.getInstance().redo();
            layerManager.restoreStrokes(PathHistory.getInstance().getPaths());
        } else if (view.getId() == R.id.tv_paint_shape) {
            showShapeSelector();
        } else if (view.getId() == R.id.tv_paint_pencil) {

        } else if (view.getId() == R.id.tv_paint) {
            // The dialog is shown before the button is checked, so it opens only when paint was
            // already the checked tool.
            showPaintDialog();
            checkBottomButton(binding.tvPaint);
        } else if (view.getId() == R.id.tv_paint_eraser) {
            // As with paint, the eraser dialog opens only on a second tap, but the eraser draw
            // type is set on every tap.
            showEraserDialog();
            checkBottomButton(binding.tvPaintEraser);
        } else if (view.getId() == R.id.tv_color_selector) {
            showColorSelector();
        } else if (view.getId() == R.id.tv_paint_tools) {
            showPaintTools();
        } else if (view.getId() == R.id.iv_layer) {
            layerManager.initLayerPanel();
        } else if (view.getId() == R.id.tv_board_layer) {
            layerManager.initLayerPanel();
        } else if (view.getId() == R.id.iv_full_screen) {
            isFullScreen = !isFullScreen;
            changeFullScreen();
        } else if (view.getId() == R.id.tv_save) {
            // The save runs only after PermissionGate reports a grant; nothing is written
            // otherwise.
            PermissionGate.getInstance().request(getActivity(), new PermissionGate.GrantListener() {
                @Override
                public void onGranted() {
                    saveImage();
                }
            });
        }
    }

    private void saveImage() {
        // The name is unique per millisecond, as image_<current millis>.png, inside the app's
        // "dearxy" base directory.
        String path = VtbFileUtil.getBaseFilePath(mContext, "dearxy") + File.separator + "image_" + System.currentTimeMillis() + ".png";
        // The whole board container is captured, so its background colour is part of the PNG.
        Bitmap bitmap = ImageUtils.getViewBitmap(binding.flBoardLayer);
        if (ImageUtils.saveBitmapToFile(bitmap, path)) {
            ToastUtils.showShort("保存成功");
            // The file is scanned only after a successful write.
            ImageUtils.scanFile(requireContext(), path);
            if (listener != null) {
                listener.onImageSaved(path);
            } else {
                // Without a listener the path is returned under both "file_path" (the FILE_PATH
                // value) and EXTRA_OUTPUT, the result is marked as edited, and the activity
                // closes.
                Intent data = new Intent();
                data.putExtra("file_path", path);
                data.putExtra(EXTRA_OUTPUT, path);
                data.putExtra(IMAGE_IS_EDIT, true);
                requireActivity().setResult(Activity.RESULT_OK, data);
                requireActivity().finish();
            }
        } else {
            ToastUtils.showShort("保存失败");
        }
    }

    private void changeFullScreen() {
        binding.ivFullScreen.setImageResource(com.viterbi.board.R.mipmap.aa_hh_tzhb);
        // Undo and redo are hidden in full screen, and always for board type 2; unlike initBoard,
        // this uses GONE.
        binding.ivUndo.setVisibility(isFullScreen || !isShowUndo() ? View.GONE : View.VISIBLE);
        binding.ivRedo.setVisibility(isFullScreen || !isShowUndo() ? View.GONE : View.VISIBLE);
        binding.ivLayer.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        binding.tvClear.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        binding.tvSave.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        // The bottom card uses INVISIBLE, so its space in the layout is kept while the toolbars
        // are hidden.
        binding.cvBottom.setVisibility(isFullScreen ? View.INVISIBLE : View.VISIBLE);
        binding.tvPaintTools.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
    }

    /**
     * Single selection for the bottom bar: clears every button, selects the given view and records
     * it in checkedView for the next tap.
     */
    private void checkBottomButton(View view) {
        clearBottomCheck();
        view.setSelected(true);
        checkedView = view;
    }

    private void clearBottomCheck() {
        binding.tvPaintPencil.setChecked(false);
        binding.tvPaint.setSelected(false);
        binding.tvPaintEraser.setSelected(false);
    }

    private void exit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // The dialog cannot be cancelled, so only the buttons close it; confirm finishes the host
        // activity without saving.
        builder.setMessage(com.viterbi.board.R.string.exit_without_save)
                .setCancelable(false)
                .setPositiveButton(com.viterbi.board.R.string.confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        mContext.finish();
                    }
                })
                .setNegativeButton(com.viterbi.board.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    private boolean isShowUndo() {
        return boardType != 2;
    }

    private void showPaintDialog() {
        // Coming from eraser mode, every layer is switched to draw type 123 before any dialog is
        // considered.
        if (binding.boardView.isEraserMode()) {
            layerManager.setLayersDrawType(123);
        }
        if (binding.tvPaint == checkedView) {
            // Board types 1 and 2 get a style dialog that includes alpha; other types pick a whole
            // paint model.
            if (boardType == 1 || boardType == 2) {
                PaintStyleDialog paintStyleDialog = new PaintStyleDialog(requireContext(), (int) BrushSettings.size, BrushSettings.brushColor, new PaintStyleDialog.PaintStyleListener() {
                    @Override
                    public void onStyleChanged(int alpha, int width, int color) {
                        // Size and colour go to the static BrushSettings and alpha to the board's
                        // own paint model, which is then pushed to every layer.
                        BrushSettings.size = width;
                        BrushSettings.brushColor = color;
                        binding.boardView.getPaintModel().setAlpha(alpha);
                        layerManager.setLayersPaintModel(binding.boardView.getPaintModel());
                    }
                });
                paintStyleDialog.show(binding.llBottom, binding.boardView.getPaintModel().getAlpha());
            } else {
                // The dialog is seeded with the board's current model and the static brush size
                // and colour.
                new PaintModelDialog(requireContext(), binding.boardView.getPaintModel(), (int) BrushSettings.size, BrushSettings.brushColor, new LayerCallback() {
                    @Override
                    public void onLayerChanged(PaintModel paintModel, int width, int color) {
                        BrushSettings.size = width;
                        BrushSettings.brushColor = color;
                        // The board's colour, alpha and width are copied into the chosen paint
                        // model before it is applied to all layers.
                        layerManager.setLayersPaintModel(PaintModel.copyFrom(paintModel, binding.boardView.getPaintModel()));
                    }

                    @Override
                    public void onLayerSelected(int position) {

                    }

                    @Override
                    public void onLayerRemoved(int layerIndex) {

                    }
                }).show(binding.llBottom);
            }
        }
    }

    private void showEraserDialog() {
        // The draw type is set and committed on every eraser tap, even when no dialog opens.
        layerManager.setLayersDrawType(127);
        layerManager.commitLayers();
        if (binding.tvPaintEraser == checkedView) {
            new EraserSizeDialog(requireContext(), binding.boardView.getEraserWidth(), new LayerCallback() {
                @Override
                public void onLayerSelected(int width) {
                    // The width arrives through onLayerSelected and is applied to every layer,
                    // then committed.
                    layerManager.setLayersEraserWidth(width);
                    layerManager.commitLayers();
                }

                @Override
                public void onLayerRemoved(int layerIndex) {

                }
            }).show(binding.llBottom);
        }
    }

    private void selectPicture() {
        // Without storage permission only the request starts; the picker opens on a later attempt
        // once access is granted.
        if (!XXPermissions.isGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            //检查读取存储权限是否已授予
            checkPermissions();
            return;
        }
        // The album is limited to one photo with the puzzle and clean menus off; the file provider
        // authority is the package name plus ".fileprovider".
        com.huantansheng.easyphotos.EasyPhotos.createAlbum(BoardBaseFragment.this, false, false, GlideImageEngine.getInstance())
                .setFileProviderAuthority(requireContext().getPackageName() + ".fileprovider")
                .setCount(1)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(new com.huantansheng.easyphotos.callback.SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // Only the first photo is used, and setCount(1) means it is the one the
                        // user picked.
                        String path = photos.get(0).path;
                        Bitmap bitmap = BitmapFactory.decodeFile(path);

                        // The decoded file becomes a new sticker layer at full decoded size.
                        layerManager.addStickerLayer(bitmap);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    private void showPaintTools() {
        // The text option goes through TextInputDialog into a text layer with the chosen colour;
        // the image option goes through selectPicture.
        new ToolSelectDialog(requireContext(), new ToolSelectDialog.ToolSelectListener() {
            @Override
            public void onAddText() {
                new TextInputDialog(requireContext(), new TextInputDialog.TextInputListener() {
                    @Override
                    public void onTextConfirmed(String text, int color) {
                        layerManager.addTextLayer(text, color);
                    }
                }).show();
            }

            @Override
            public void onAddImage() {
                selectPicture();
            }
        }).show(binding.llBottom);
    }

    /**
     * 颜色选取
     */
    private void showColorSelector() {
        new ColorPickerDialog.ColorPickerBuilder(getContext())
                .setDefaultColor(Color.RED)
                .setShowAlpha(true)
                .setPositiveText("确认")
                .setNegativeText("Cancel")
                .setShowPreview(true)
                .setShowHex(true)
                .setShowAlpha(true)
                .build()
                .show(null, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(int color) {
                        // The picked colour only updates the static BrushSettings; the board's
                        // paint model is then applied again to every layer.
                        BrushSettings.brushColor = color;
                        layerManager.setLayersPaintModel(binding.boardView.getPaintModel());
                    }
                });
    }

    private void showShapeSelector() {
        // The board's current draw type preselects a shape; choosing one sets it on every layer
        // and checks paint again, so the next tap on paint opens its dialog.
        new ShapeSelectDialog(requireContext()).show(binding.llBottom, binding.boardView.getDrawType(), new ShapeSelectDialog.ShapeSelectListener() {
            @Override
            public void onShapeSelected(int drawType) {
                layerManager.setLayersDrawType(drawType);
                checkBottomButton(binding.tvPaint);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared history that initBoard set up.
        PathHistory.getInstance().release();
    }

    /**
     * Set this before saving to keep the activity open after a save.
     */
    public void setListener(OnImageSavedListener listener) {
        this.listener = listener;
    }

    public interface OnImageSavedListener {
        void onImageSaved(String path);
    }

    /**
     * Keys of the result intent that saveImage fills when no listener is set.
     */
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final String IMAGE_IS_EDIT = "image_is_edit"; // 是否编辑过图片
    public static final String FILE_PATH = "file_path";
    public static final String SAVE_FILE_PATH = "save_file_path";
}
