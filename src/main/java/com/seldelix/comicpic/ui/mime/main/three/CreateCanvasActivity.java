/*
 * Lets the user pick a canvas size from the CanvasSize presets and opens BoardActivity with that
 * size. initView fills a vertical list with the presets, and a tap calls newPaint, which first
 * checks read storage permission. Without it, checkPermissions asks for the permission and the tap
 * is dropped, so the user has to tap again once it is granted. With it, the caller's extras plus
 * the chosen width and height go to BoardActivity, and this screen closes. selectPicture uses the
 * same permission gate but passes a picked gallery image path instead of a size.
 */
package com.seldelix.comicpic.ui.mime.main.three;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.seldelix.comicpic.databinding.ActivityCreateCanvasBinding;
import com.seldelix.comicpic.ui.mime.adapter.CanvasSizeAdapter;
import com.seldelix.comicpic.utils.GlideEngine;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>新建画布</ 页面activity>
 */
public class CreateCanvasActivity extends BaseActivity<ActivityCreateCanvasBinding, BasePresenter> {

    public static final int SELECT_GALLERY_IMAGE_CODE = 7;
    public static final int ACTION_REQUEST_EDITIMAGE = 9;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Requests read storage permission. Granting it does nothing further, so the action that
     * triggered the request is not resumed. A denial shows one of two strings, chosen by whether
     * the permission is reported as permanently denied (never).
     */
    public void checkPermissions() {
        XXPermissions.with(this).permission("android.permission.READ_EXTERNAL_STORAGE").request(
                new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        if (never) {
                            showToast(getString(R.string.fraqx));
                        } else {
                            showToast(getString(R.string.frahq));
                        }
                    }
                });
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The spacings are converted from dp to pixels once here and captured by the decoration,
        // not on every layout pass.
        final int dp2px_10 = ConvertUtils.dp2px(10f);
        final int dp2px_29 = ConvertUtils.dp2px(29f);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Position 5 is the last index only because getPresets returns six entries,
                // indexes 0 to 5. A different preset count would move the larger gap.
                final int itemPosition = parent.getChildAdapterPosition(view);
                // the last preset gets a larger bottom spacing
                if (itemPosition == 5) {
                    outRect.bottom = dp2px_29;
                } else {
                    outRect.bottom = dp2px_10;
                }
            }
        });
        // Each row is bound from a CanvasSize. The tapped row's object, not its position, is
        // passed on to newPaint.
        final BaseRecylerAdapter<CanvasSize> adapter = new CanvasSizeAdapter(this, CanvasSize.getPresets(),
                R.layout.item_canvas_szie);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<CanvasSize>() {
            @Override
            public void onItemClick(View view, int position, CanvasSize data) {
                newPaint(data);
            }
        });
        binding.rv.setAdapter(adapter);

        BaseCoreManager.getInstance().attach(this);
    }

    public void newPaint(final CanvasSize size) {
        if (!XXPermissions.isGranted(mContext, "android.permission.READ_EXTERNAL_STORAGE")) {
            checkPermissions();
        } else {
            Intent intent = new Intent(mContext, BoardActivity.class);
            // Extras from the caller, such as "extra_board_type", are passed on unchanged.
            intent.putExtras(getIntent().getExtras());
            // Width and height are in pixels, copied from the preset, for example 1080 and 1440
            // for 3:4.
            intent.putExtra("extra_width", size.getWidth());
            intent.putExtra("extra_height", size.getHeight());
            startActivity(intent);
            // Finishing removes this picker from the back stack, so leaving the board returns to
            // the screen that opened this one.
            finish();
        }
    }

    @Override
    public void onClickCallback(View view) {
        final int i = view.getId();
        if (i == R.id.icback) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_create_canvas);
    }

    private void selectPicture() {
        if (!XXPermissions.isGranted(mContext, "android.permission.READ_EXTERNAL_STORAGE")) {
            checkPermissions();
        } else {
            PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .isDisplayCamera(false)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Only the first selection is used. setMaxSelectNum(1) keeps the list
                            // to at most one item, and an empty result starts nothing.
                            if (result.size() >= 1) {
                                String path = result.get(0).getRealPath();
                                Intent intent = new Intent(mContext, BoardActivity.class);
                                intent.putExtras(getIntent().getExtras());
                                // Unlike newPaint, this sends an image path instead of a size and
                                // does not finish this screen.
                                intent.putExtra("extra_image_path", path);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }
}
