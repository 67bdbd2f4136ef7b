/*
 * Page of six boxes that each open a randomly chosen comic. initView loads every GengxinBean
 * record, though only the list's size is used, and asks PermissionGate to fill container5. A click
 * on any box draws an index from 0 to size minus 1 and starts ComicActivity with it under index.
 * Which box was pressed does not change the result.
 */
package com.seldelix.comicpic.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.seldelix.comicpic.dao.DataBaseManager;
import com.seldelix.comicpic.databinding.FraMainTwoBinding;
import com.seldelix.comicpic.entitys.GengxinBean;
import com.seldelix.comicpic.ui.mime.main.two.ComicActivity;
import com.viterbi.basecore.PageKey;
import com.viterbi.basecore.PermissionGate;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.util.List;
import java.util.Random;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    private List<GengxinBean> allGengxinBean;

    @Override
    public void initView() {
        // Loaded once, so rows added later do not widen the random range until initView runs
        // again.
        allGengxinBean = DataBaseManager.getLearningDatabase(mContext).getGengXinDao().getAll();
        PermissionGate.getInstance().showInContainer(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        // Lowest index that can be drawn. It enters the formula both as the offset and in the
        // modulo bound.
        int start = 0;
        switch (v.getId()) {
            case R.id.box5:
            case R.id.box4:
            case R.id.box3:
            case R.id.box2:
            case R.id.box1:
            case R.id.box6:
                // nextInt needs a positive bound, so this requires at least one record. With 10
                // records, count is 10 and the index falls in 0..9. The modulo by 11 then leaves it
                // unchanged.
                int count = allGengxinBean.size();
                num = new Random().nextInt(count) % (count - start + 1) + start;
                Intent intent = new Intent(mContext, ComicActivity.class);
                intent.putExtra("index", num);
                startActivity(intent);

                break;
        }

    }

    /**
     * Holds the last index drawn by a box click.
     */
    private int num;

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to PermissionGate under its own key on every resume.
        PermissionGate.getInstance().onPageResumed(getActivity(), PageKey.MAIN_TWO);
    }
}
