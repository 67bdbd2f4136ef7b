/*
 * Runs the app's main screen: a ViewPager2 of four fragment pages under a bottom bar of five radio
 * buttons, where the middle button rbThree opens a new drawing canvas instead of a page. Button
 * checks move the pager through one shared checked-change listener. Page changes check the
 * matching button again with that listener detached, so the two never trigger each other in a
 * loop. Before opening the canvas, newPaint asks for storage permission, makes sure a white
 * background image exists, and hands its path and a fresh output path to CreateCanvasActivity.
 * Back must be pressed twice within two seconds to finish.
 */
package com.seldelix.comicpic.ui.mime.main;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.seldelix.comicpic.databinding.ActivityMainBinding;
import com.seldelix.comicpic.ui.mime.main.fra.FourMainFragment;
import com.seldelix.comicpic.ui.mime.main.fra.MyMainFragment;
import com.seldelix.comicpic.ui.mime.main.fra.OneMainFragment;
import com.seldelix.comicpic.ui.mime.main.fra.TwoMainFragment;
import com.seldelix.comicpic.ui.mime.main.three.CreateCanvasActivity;
import com.seldelix.comicpic.utils.FileUtils;
import com.seldelix.comicpic.utils.VTBStringUtils;
import com.viterbi.basecore.PermissionGate;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {
    /**
     * Intent extra key under which newPaint passes the path the canvas should write its result to.
     */
    public static final String EXTRA_OUTPUT = "extra_output";
    /**
     * Intent extra key for the white background image path that newPaint passes to the canvas.
     */
    public static final String FILE_PATH = "extra_image_path";

    /**
     * Filled in initView in bar order, including rbThree at index 2. onPageSelected indexes into
     * this list, so the order must match the layout's buttons.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    /**
     * Page order here fixes the setCurrentItem indices used by the listener: 0 is one, 1 is two, 2
     * is four and 3 is my.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    private MyMainFragment myFra;
    private TwoMainFragment twoFra;
    private OneMainFragment oneFra;
    private FourMainFragment fourFra;

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        fourFra = FourMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(fourFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbFour);
        radiobuttons.add(binding.rbMy);


        MainPager2Adapter hAdapter = new MainPager2Adapter(mContext, mFragmentList);
        // With only four pages, a limit of 3 keeps every page's fragment alive from any position,
        // so switching tabs does not rebuild them.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(hAdapter);


        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Pages 2 and 3 belong to the buttons after the action button rbThree.
                RadioButton radioButton = radiobuttons.get(position < 2 ? position : position + 1);
                // Detach the shared listener while checking, or setChecked would call
                // setCurrentItem again for the page that is already showing.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbFour.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        PermissionGate.getInstance().onMainCreated(this);
    }

    /**
     * Reacts only when a button becomes checked. Uncheck events, such as the previous tab losing
     * its check or rbThree being cleared below, fall through without effect.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    // rbThree is an action, not a page. It starts the canvas flow, clears its own
                    // check, and 300 ms later selects rbOne, which through this listener returns
                    // the pager to page 0 whatever page was showing before.
                    case R.id.rb_three:
                        newPaint();
                        binding.rbThree.setChecked(false);
                        binding.appTabbar.postDelayed(() -> resetToOneTab(), 300);
                        break;
                    case R.id.rb_four:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    /**
     * Checking rbOne in the bar reaches onCheckedChangeListener, which moves the pager to page 0.
     */
    private void resetToOneTab() {
        binding.appTabbar.check(binding.rbOne.getId());
        binding.rbOne.setChecked(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        // Swiping is turned off, so pages change only through the bottom bar.
        binding.mainPage.setUserInputEnabled(false);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange(boolean isNetConnect) {
    }

    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows the hint.
     */
    private long firstTime = 0;

    /**
     * 两秒内点击两次退出
     */
    @Override
    public void onBackPressed() {
        // Example: after a hint shown at 10000 ms, a press at 11500 ms (1500 apart) finishes the
        // activity. A press at 12500 ms (2500 apart) shows the hint again and restarts the window
        // from 12500.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) { // 如果两次按键时间间隔大于2秒，则不退出
            ToastUtils.showShort("再按一次退出程序");
            firstTime = secondTime;// 记录本次按键时间
        } else { // 两次按键小于2秒时，退出应用
            finish();
        }
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    public void newPaint() {
        // -1 is the board type sent when the canvas is opened from the bottom bar rather than with
        // a specific type.
        newPaint(-1);
    }

    /**
     * Nothing happens if permission is refused. On success, the background bitmap is decoded and
     * saved only when no file exists at filePath, so later calls reuse the existing file.
     */
    public void newPaint(int type) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean success) {

                if (success) {
                    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy" + File.separator + "white.jpg";
                    if (!FileUtils.fileIsExists(filePath)) {
                        Bitmap bitmap = BitmapFactory.decodeResource(
                                getResources(), R.mipmap.bg_white);
                        FileUtils.saveImageToGallery(mContext, bitmap, "white.jpg");
                    }

                    // Every call picks a fresh output path; only its folder is created.
                    File file = FileUtils.genEditFile();

                    Intent intent = new Intent(mContext, CreateCanvasActivity.class);
                    // The canvas receives three values: the board type, the background image path
                    // and the output path.
                    intent.putExtra("extra_board_type", type);
                    intent.putExtra(FILE_PATH, filePath);
                    intent.putExtra(EXTRA_OUTPUT, file.getAbsolutePath());
                    startActivity(intent);

                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
