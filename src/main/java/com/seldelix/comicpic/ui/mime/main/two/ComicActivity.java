/*
 * Opens one comic-update entry: initView reads the "index" extra, fetches every GengxinBean
 * through the database manager's GengXin DAO, takes the one at that index and fills the title,
 * content and picture views. The back button is the only click handled, and it closes the page.
 */
package com.seldelix.comicpic.ui.mime.main.two;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.seldelix.comicpic.dao.DataBaseManager;
import com.seldelix.comicpic.databinding.ActivityComicBinding;
import com.seldelix.comicpic.entitys.GengxinBean;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * <p>漫画更新 页面activity>: the GengxinBean at the "index" extra.
 */
public class ComicActivity extends BaseActivity<ActivityComicBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Without the extra the first entry, at 0, is shown; an index outside the returned list
        // makes get throw IndexOutOfBoundsException.
        int index = getIntent().getIntExtra("index", 0);
        GengxinBean bean = DataBaseManager.getLearningDatabase(mContext).getGengXinDao().getAll().get(index);
        binding.comicTitle.setText(bean.getTitle());
        binding.comicContent.setText(bean.getContent());
        // The picture value goes to Glide, so it appears once the asynchronous load finishes.
        Glide.with(mContext).load(bean.getPicture()).into(binding.comicPic);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_comic);
    }
}
