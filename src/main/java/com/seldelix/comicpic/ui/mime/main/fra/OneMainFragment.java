/*
 * Home page with two database-backed lists: a horizontal row of drawing tutorials and a two-column
 * wallpaper grid. initView reads both tables and builds their adapters. bindEvent attaches item
 * clicks to those adapters, so it depends on initView having run first. A tutorial click passes
 * the whole bean, serialized into a Bundle under data, to TeachActivity. A wallpaper click passes
 * only the bean's source string, under the same key, to WallPaperActivity.
 */
package com.seldelix.comicpic.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.seldelix.comicpic.dao.DataBaseManager;
import com.seldelix.comicpic.databinding.FraMainOneBinding;
import com.seldelix.comicpic.entitys.HuiHuaBean;
import com.seldelix.comicpic.entitys.WallPaperBean;
import com.seldelix.comicpic.ui.mime.adapter.HuiHuaAdapter;
import com.seldelix.comicpic.ui.mime.adapter.WallPaperAdapter;
import com.seldelix.comicpic.ui.mime.main.one.TeachActivity;
import com.seldelix.comicpic.ui.mime.main.one.WallPaperActivity;
import com.viterbi.basecore.PageKey;
import com.viterbi.basecore.PermissionGate;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        huiHuaAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The cast relies on huiHuaAdapter holding HuiHuaBean items, as built in initView.
                HuiHuaBean bean = (HuiHuaBean) item;
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", bean);
                skipAct(TeachActivity.class, bundle);
            }
        });
        wallPaperAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The receiving screen gets only getSrc, not the bean, so any other wallpaper
                // field must be added to the intent here.
                WallPaperBean bean = (WallPaperBean) item;
                Intent intent = new Intent(mContext, WallPaperActivity.class);
                intent.putExtra("data", bean.getSrc());
                startActivity(intent);

            }
        });
    }


    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }
    //注册结果回调
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // Only RESULT_OK is handled. A cancelled or failed result falls through.
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
            }
        }
    });
    private HuiHuaAdapter huiHuaAdapter;
    private WallPaperAdapter wallPaperAdapter;

    @Override
    public void initView() {
        // Both tables are read on the calling thread during initView, before either adapter
        // exists.
        List<HuiHuaBean> huiHuaBeanList = DataBaseManager.getLearningDatabase(mContext).getHuiHuaDao().getAll();

        // Tutorials scroll sideways in a single row, while wallpapers below use a two-column grid.
        binding.jcRec.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        huiHuaAdapter = new HuiHuaAdapter(mContext, huiHuaBeanList, R.layout.rec_item_jc);
        binding.jcRec.setAdapter(huiHuaAdapter);


        List<WallPaperBean> wallPaperBeans = DataBaseManager.getLearningDatabase(mContext).getWallPaperDao().getAll();
        binding.wallRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        wallPaperAdapter = new WallPaperAdapter(mContext, wallPaperBeans, R.layout.rec_item_wall);
        binding.wallRec.setAdapter(wallPaperAdapter);

    }

    @Override
    public void onClickCallback(View v) {
        v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to PermissionGate under its own key on every resume.
        PermissionGate.getInstance().onPageResumed(getActivity(), PageKey.MAIN_ONE);
    }
}
