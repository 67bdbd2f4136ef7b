/*
 * Shows a wallpaper image whose source string arrives in the "data" extra, and lets the user save
 * it to the gallery. initView keeps that string in a field and loads it into the image view with
 * Glide. The save icon starts a chain of permission request, confirm dialog and BaseCoreManager
 * callback that ends in saveImg. saveImg reloads the same string as a Bitmap on a worker thread,
 * then returns to the UI thread to write the file and report the result.
 */
package com.seldelix.comicpic.ui.mime.main.one;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.seldelix.comicpic.databinding.ActivityWallPaperBinding;
import com.seldelix.comicpic.utils.VTBStringUtils;
import com.seldelix.comicpic.utils.VTBTimeUtils;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.concurrent.ExecutionException;

public class WallPaperActivity extends BaseActivity<ActivityWallPaperBinding, BasePresenter> {

    /**
     * Image source taken from the intent. It is read in initView and reused by saveImg, so saving
     * relies on initView having run first.
     */
    private String data;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        data = getIntent().getStringExtra("data");
        Glide.with(mContext).load(data)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.wallImg);

        // Registers this activity with BaseCoreManager. The save flow later calls runAfter on the
        // same manager with this activity.
        BaseCoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Only ic_back and ic_save are handled. Clicks on any other view bound through binding do
        // nothing.
        final int i = view.getId();
        if (i == R.id.ic_back) {
            finish();
        } else if (i == R.id.ic_save) {
            // Saving goes through steps in this order: storage permission, then a confirm dialog,
            // then the core manager's runAfter callback, and only then saveImg. If permission is
            // denied, only the permission prompt's tips are shown.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(WallPaperActivity.this,
                    true, true, "", "当前功能需要使用部分权限,点击确定获取", true,
                    VTBStringUtils.getPersmissionsPrompt(mContext),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isSuccess) {
                            if (isSuccess) {
                                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确认保存壁纸", new ConfirmDialog.OnDialogClickListener() {
                                    @Override
                                    public void confirm() {
                                        BaseCoreManager.getInstance().runAfter(WallPaperActivity.this, new BaseCoreManager.OnCompleteListener() {
                                            @Override
                                            public void onComplete() {
                                                saveImg();
                                            }
                                        });

                                    }

                                    // Cancelling the dialog starts no save and leaves the screen
                                    // unchanged.
                                    @Override
                                    public void cancel() {

                                    }
                                });
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wall_paper);
    }

    private void saveImg() {
        // A new thread is needed because Glide's submit().get() blocks until the bitmap is
        // decoded, and that blocking call must not run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This loads the same source synchronously as a Bitmap. A failed or
                    // interrupted load prints the stack trace and tells the user it failed.
                    final Bitmap bitmap = Glide.with(mContext)
                            .asBitmap()
                            .load(data)
                            .submit().get();
                    // File writing and the toast both happen back on the UI thread, and only after
                    // the load has finished.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null bitmap ends with no toast at all, unlike the two exception
                            // paths below, which both report failure.
                            if (bitmap != null) {
                                // The file name is a current-time value plus ".jpg". The save
                                // result is logged, and the toast tells whether it was written.
                                boolean saved = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap,
                                        "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                VtbLogUtil.e("-------------", "" + saved);
                                ToastUtils.showShort(saved ? "保存成功" : "保存失败");
                            }
                        }
                    });
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> ToastUtils.showShort("保存失败"));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> ToastUtils.showShort("保存失败"));
                }

            }
        }).start();
    }

}
