/*
 * Shows one category of comics as a three-column grid. The category index arrives as an intent
 * extra and selects both the title label and a fixed 100-item slice of comic.json. The slice is
 * loaded off the main thread with RxJava and appended to comicList, which both the adapter and the
 * click handler use. Tapping a cell opens the detail page with that Comic.
 */
package com.prilania.base.ui.mime.comic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.base.databinding.ActivityClassifyListBinding;
import com.prilania.base.entitys.Comic;
import com.prilania.base.entitys.GridSpacingItemDecoration;
import com.prilania.base.ui.adapter.ComicAdapter;
import com.prilania.base.utils.DimenUtil;
import com.prilania.base.utils.JsonAssetsUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页面
 */
public class ClassifyListActivity extends BaseActivity<ActivityClassifyListBinding, BasePresenter> {
    /**
     * Intent extra key for the category index. Callers must send 0 or 1, since the value indexes
     * classifyLabels.
     */
    public static String EXTRA_CLASSIFY_INDEX = "EXTRA_CLASSIFY_INDEX";

    private ComicAdapter comicAdapter;
    /**
     * Titles by category index: 0 is romance and 1 is fantasy. Any other index makes initView
     * throw when it sets the title.
     */
    private String[] classifyLabels = new String[]{"言情动漫", "玄幻动漫"};

    private int classifyIndex; // 分类索引 0:言情  1:玄幻
    /**
     * Shared by the adapter and the click handler, so the position in a click maps straight to an
     * item here.
     */
    private List<Comic> comicList = new ArrayList<>();

    private void initData() {
        classifyIndex = getIntent().getIntExtra(EXTRA_CLASSIFY_INDEX, 0);
    }

    private void loadData() {
        // 从Asset中读取漫画数据
        Single.create(new SingleOnSubscribe<List<Comic>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<Comic>> emitter) throws Throwable {
                // Each category takes 100 items after skipping the first 100: index 0 reads items
                // 100–199 and index 1 reads 200–299. If comic.json has fewer items, subList
                // throws, and the error path shows the load-failure toast.
                int startIndex = (classifyIndex + 1) * 100;
                emitter.onSuccess(JsonAssetsUtil.loadList(mContext, "comic.json", Comic.class).subList(startIndex, startIndex + 100));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .doOnSuccess(comics -> {
                    hideLoadingDialog();
                    // 数据加载完成,添加到adapter中显示
                    comicList.addAll(comics);
                    // Items are appended to comicList before the adapter is refreshed with it, so
                    // the click handler sees the same order as the grid.
                    comicAdapter.addAllAndClear(comicList);
                }).doOnError(throwable -> {
                    hideLoadingDialog();
                    ToastUtils.showShort("数据加载异常");
                }).subscribe(comics -> {}, throwable -> {});
    }

    private void toComicDetailPage(Comic comic) {
        Intent intent = new Intent(this, ComicDetailActivity.class);
        intent.putExtra(ComicDetailActivity.EXTRA_COMIC, comic);
        startActivity(intent);
    }

    @Override
    public void bindEvent() {
        // 列表项点击事件
        comicAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int realPosition, Object model) {
                // The item is looked up in comicList by position rather than taken from the model
                // argument.
                Comic comic = comicList.get(realPosition);
                // 跳转至详情页
                toComicDetailPage(comic);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void initView() {
        // classifyIndex must already be set here, which is why onCreate calls initData before the
        // layout is set up.
        binding.topNavBar.getMiddleTitle().setText(classifyLabels[classifyIndex]);

        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // 设置Item间距
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(mContext, 15), false));
        comicAdapter = new ComicAdapter(mContext, comicList, R.layout.item_comic);
        binding.recycler.setAdapter(comicAdapter);
        // 加载数据
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reads the intent extra before setDataBindingLayout, because initView depends on
        // classifyIndex.
        initData();
        setDataBindingLayout(R.layout.activity_classify_list);
    }
}
