/*
 * Hosts the drawing board. It builds a DrawboardFragment from its own intent extras and places it
 * in fl_container. Callers reach it either through start, which supplies a BoardRecord under
 * "template", or through an intent carrying width, height or image path extras, as
 * CreateCanvasActivity builds them.
 */
package com.seldelix.comicpic.ui.mime.main.three;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.draletro.picturepx.model.BoardRecord;
import com.seldelix.comicpic.databinding.ActivityBoardBinding;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * 绘画板
 */
public class BoardActivity extends BaseActivity<ActivityBoardBinding, BasePresenter> {

    /**
     * Stores boardRecord under the "template" key. initView hands every extra, this one included,
     * to the fragment.
     */
    public static void start(Context context, BoardRecord boardRecord) {
        Intent intent = new Intent(context, BoardActivity.class);
        intent.putExtra("template", boardRecord);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_board);
    }

    @Override
    public void initView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        DrawboardFragment drawboardFragment = DrawboardFragment.newInstance(getIntent().getExtras());
        transaction.replace(R.id.fl_container, drawboardFragment);
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // transaction may then be lost on restore.
        transaction.commitAllowingStateLoss();

        BaseCoreManager.getInstance().attach(this);
    }
}
