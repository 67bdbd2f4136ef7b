/*
 * Shows one tutorial entry. It reads a HuiHuaBean from the "data" extra, looks up the stored
 * record with the same title through the HuiHua DAO, and fills the title, text and picture views
 * from that stored record. The back icon closes the screen.
 */
package com.seldelix.comicpic.ui.mime.main.one;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.seldelix.comicpic.dao.DataBaseManager;
import com.seldelix.comicpic.databinding.ActivityTeachBinding;
import com.seldelix.comicpic.entitys.HuiHuaBean;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * <p>教程</ 页面activity>
 */
public class TeachActivity extends BaseActivity<ActivityTeachBinding, BasePresenter> {
    /**
     * Record loaded from the database in initView. The views show its fields, not those of the
     * bean that was passed in.
     */
    private HuiHuaBean storedBean;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        HuiHuaBean huiHuaBean = (HuiHuaBean) bundle.getSerializable("data");
        // The lookup uses the title alone, so the incoming bean must carry a title that exists in
        // the database. Nothing else from the passed bean is used.
        storedBean = DataBaseManager.getLearningDatabase(mContext).getHuiHuaDao().findByTitle(huiHuaBean.getTitle());

        binding.con.setText(storedBean.getContent());
        binding.tit.setText(storedBean.getTitle());
        // The picture is loaded with high priority and with every disk cache strategy enabled, so
        // a later visit can reuse both the source and the decoded image.
        Glide.with(mContext).load(storedBean.getPicture())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.Pic);

        BaseCoreManager.getInstance().attachToContainer(this, binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        final int i = view.getId();
        if (i == R.id.ic_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_teach);
    }

}
