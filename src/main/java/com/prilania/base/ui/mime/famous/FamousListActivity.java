/*
 * Shows the quotations of one author, named by the EXTRA_AUTHOR_NAME extra, as a vertical list of
 * cards, and copies a tapped card's summary to the clipboard. onCreate reads the name, and
 * initView titles the page with it and wires the adapter to workList. Then loadData reads
 * famous.json off the main thread, picks the first entry with that name and fills workList with
 * its works. The adapter and the click handler share workList, so click positions index straight
 * into it.
 */
package com.prilania.base.ui.mime.famous;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.viterbi.basecore.PermissionGate;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.base.databinding.ActivityFamousListBinding;
import com.prilania.base.entitys.Famous;
import com.prilania.base.entitys.Work;
import com.prilania.base.ui.adapter.FamousCardAdapter;
import com.prilania.base.utils.JsonAssetsUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FamousListActivity extends BaseActivity<ActivityFamousListBinding, BasePresenter> {
    public static final String EXTRA_AUTHOR_NAME = "EXTRA_AUTHOR_NAME";
    /**
     * Set once from the intent in initData; null when the extra is missing.
     */
    private String authorName;

    private FamousCardAdapter famousCardAdapter;
    /**
     * Backs both the adapter and the click lookup, and is filled only by loadData.
     */
    private List<Work> workList = new ArrayList<>();

    private void initData() {
        authorName = getIntent().getStringExtra(EXTRA_AUTHOR_NAME);
    }
    
    private void loadData(){
        
        Single.create(new SingleOnSubscribe<List<Famous>>() {
                    @Override
                    public void subscribe(@NonNull SingleEmitter<List<Famous>> emitter) throws Throwable {
                        // Runs on an io thread because of subscribeOn; observeOn hands the parsed
                        // list to the main thread for the callbacks below.
                        emitter.onSuccess(JsonAssetsUtil.loadList(mContext,"famous.json", Famous.class));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .doOnSuccess(famous -> {
                    hideLoadingDialog();
                    
                    // Streams need API 24; on older devices the list stays empty and no error is
                    // shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // the authors whose name equals the one passed in
                        List<Famous> authors = famous.stream().filter(item -> item.name.equals(authorName)).collect(Collectors.toList());
                        // Takes the first matching entry only; if none matches, get(0) throws, and
                        // RxJava routes that to the doOnError below, which shows the load error
                        // toast.
                        workList.addAll(authors.get(0).works);
                        famousCardAdapter.addAllAndClear(workList);
                    }
                    
                })
                .doOnError(throwable -> {
                    hideLoadingDialog();
                    ToastUtils.showShort("数据加载异常");
                })
                .subscribe(famous -> {}, throwable -> {});
    }

    @Override
    public void bindEvent() {
        famousCardAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                ClipboardManager clipboard
                        = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Looks the item up by adapter position in workList, so the two must stay in the
                // same order; the clip label is null.
                ClipData clip = ClipData.newPlainText(null, workList.get(position).summary);
                clipboard.setPrimaryClip(clip);

                ToastUtils.showShort("复制成功");
            }
        });
    }

    @Override
    public void initView() {

        binding.topNavBar.getMiddleTitle().setText(authorName + "名言");

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        famousCardAdapter = new FamousCardAdapter(mContext, workList, R.layout.item_famous_card);
        binding.recycler.setAdapter(famousCardAdapter);
        
        loadData();

        PermissionGate.getInstance().showInContainer(this, binding.container5);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads authorName first, since initView puts it in the title and loadData filters on it.
        initData();
        setDataBindingLayout(R.layout.activity_famous_list);
    }

    @Override
    public void onClickCallback(View v) {

    }
}
