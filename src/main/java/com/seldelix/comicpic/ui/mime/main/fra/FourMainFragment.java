/*
 * Shows the stored drawing templates in a two-column grid and opens the chosen one for drawing.
 * initView reads every BoardRecord from the template table on the calling thread and builds the
 * adapter. bindEvent then attaches the item click to that adapter, so it needs initView to have
 * run first. A click asks for storage permission and, only if it is granted, starts BoardActivity
 * with the record.
 */
package com.seldelix.comicpic.ui.mime.main.fra;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.draletro.picturepx.model.BoardRecord;
import com.seldelix.comicpic.dao.DataBaseManager;
import com.seldelix.comicpic.databinding.FraMainFourBinding;
import com.seldelix.comicpic.ui.mime.adapter.TmepltAdapter;
import com.seldelix.comicpic.ui.mime.main.three.BoardActivity;
import com.seldelix.comicpic.utils.VTBStringUtils;
import com.viterbi.basecore.PageKey;
import com.viterbi.basecore.PermissionGate;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.util.List;

public class FourMainFragment extends BaseFragment<FraMainFourBinding, BasePresenter> {
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_four;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        tmepltAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The cast relies on the adapter holding BoardRecord items, as built in initView.
                // A null item shows a failure toast instead of opening a board.
                BoardRecord boardRecord = (BoardRecord) item;
                if (boardRecord != null) {
                    newPaint(boardRecord);
                } else {
                    ToastUtils.showShort("模板导入失败");
                }
            }
        });
    }

    public static FourMainFragment newInstance() {
        return new FourMainFragment();
    }

    private TmepltAdapter tmepltAdapter;

    /**
     * Read once in initView and handed to the adapter; nothing here reloads it when the table
     * changes.
     */
    private List<BoardRecord> allTemplateModel;

    @Override
    public void initView() {
        allTemplateModel = DataBaseManager.getLearningDatabase(mContext).getTemplateDao().getAll();

        // Two columns, so records fill the grid left to right, two per row.
        binding.hhRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        tmepltAdapter = new TmepltAdapter(mContext, allTemplateModel, R.layout.rec_item_draw);
        binding.hhRec.setAdapter(tmepltAdapter);
    }

    @Override
    public void onClickCallback(View v) {
        v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this page to PermissionGate under its own key each time it comes back into view.
        PermissionGate.getInstance().onPageResumed(getActivity(), PageKey.MAIN_FOUR);

    }

    /**
     * A refused permission leaves the user on the grid with no message.
     */
    public void newPaint(BoardRecord boardRecord) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean success) {

                if (success) {
                    BoardActivity.start(mContext, boardRecord);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


}
