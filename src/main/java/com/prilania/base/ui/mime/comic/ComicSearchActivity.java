/*
 * Searches comic titles by keyword and lists the matches as horizontal rows. A search from the
 * keyboard action or the search button goes through handleSearch. The first search loads all of
 * comic.json into srcComicList, and later searches filter that cached list. Results are pushed
 * through the searchResult LiveData, whose observer refreshes the adapter and shows a toast when
 * nothing matched. The same LiveData value is what item clicks read by position.
 */
package com.prilania.base.ui.mime.comic;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.base.databinding.ActivityComicSearchBinding;
import com.prilania.base.entitys.Comic;
import com.prilania.base.ui.adapter.HorizonComicAdapter;
import com.prilania.base.utils.JsonAssetsUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * 搜索页面
 */
public class ComicSearchActivity extends BaseActivity<ActivityComicSearchBinding, BasePresenter> {

    private HorizonComicAdapter horizonComicAdapter;

    /**
     * Full comic list, loaded once. An empty list is taken to mean "not loaded yet".
     */
    private List<Comic> srcComicList = new ArrayList<>();
    /**
     * Starts with no value, so the adapter is first created with a null list. Each search replaces
     * the value with a new list, or with null.
     */
    private MutableLiveData<List<Comic>> searchResult = new MutableLiveData<>();


    /**
     * 【步骤1】在触发搜索之前, 验证输入是否有效
     */
    private boolean checkBeforeSearch() {
        // Only the empty string is rejected. A keyword of spaces passes and is matched literally
        // by contains.
        if (StringUtils.isEmpty(binding.editText.getText().toString())) {
            ToastUtils.showShort("请输入搜索关键词");
            return false;
        }

        return true;
    }

    private void executeFilter() {
        String keyword = binding.editText.getText().toString();
        List<Comic> matches = null;
        // Below API 24 (N), matches stays null, so searchResult is set to null and the observer
        // reports no results.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The match is a case-sensitive substring test on the title. For example, the keyword
            // "龙" keeps every title that contains that character.
            matches = srcComicList.stream().filter(e -> e.title.contains(keyword)).collect(Collectors.toList());
        }
        // 更新结果列表
        searchResult.setValue(matches);
    }

    private void firstSearch() {
        // Results are cached before filtering, so later searches skip the load. If comic.json
        // yields no items, srcComicList stays empty and the next search loads it again.
        loadData(comics -> {
            srcComicList.addAll(comics);
            executeFilter();
        });
    }

    /**
     * 执行搜索
     */
    private void handleSearch() {
        // [1] 搜索验证
        if(checkBeforeSearch()) {
            // [2] 第一次搜索，需要加载所有数据
            if (srcComicList.size() == 0) {
                // srcComicList being empty is the sign that the data has not been loaded yet.
                firstSearch();
            } else {
                // [3] 非第一次搜索, 执行搜索操作
                executeFilter();
            }
        }
        // [4] 隐藏键盘
        hideKeyBoard();
    }

    /**
     * 隐藏输入键盘
     */
    private void hideKeyBoard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Called whether or not the keyword passed validation, so the keyboard closes even after
        // the empty-keyword toast.
        inputManager.hideSoftInputFromWindow(binding.editText.getWindowToken(), 0);
    }

    /**
     * 加载数据, 只加载一次, 后续筛选在数据内执行
     */
    private void loadData(Consumer<List<Comic>> consumer) {
        // 从Asset中读取漫画数据
        Single.create(new SingleOnSubscribe<List<Comic>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<Comic>> emitter) throws Throwable {
                // Reads the whole asset on the io scheduler. An exception here goes to the error
                // branch, which hides the dialog and shows a toast.
                emitter.onSuccess(JsonAssetsUtil.loadList(mContext, "comic.json", Comic.class));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .doOnSuccess(comics -> {
                    hideLoadingDialog();
                    // The consumer is a java.util.function.Consumer, and both it and the stream
                    // filter it triggers need API 24. Below that level, loaded data is dropped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        consumer.accept(comics);
                    }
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
        // 【1】添加搜索框搜索键
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is consumed. Other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handleSearch();
                    return true;
                }
                return false;
            }
        });
        // 【2】添加搜索按钮点击事件
        binding.ivSearch.setOnClickListener(v -> {
            handleSearch();
        });

        // 【3】添加列表观察
        searchResult.observe(this, new Observer<List<Comic>>() {
            @Override
            public void onChanged(List<Comic> comics) {
                // Both a null result and an empty result count as no match. The adapter is
                // refreshed in either case.
                if (comics == null || comics.size() == 0) {
                    ToastUtils.showShort("未搜索到相关漫画");
                }

                // 更新列表数据
                horizonComicAdapter.addAllAndClear(comics);
            }
        });


        // 【4】添加Item点击事件
        horizonComicAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int realPosition, Object model) {
                // Reads the current LiveData value, which is the same list the adapter was last
                // given, so the positions line up.
                Comic comic = searchResult.getValue().get(realPosition);
                toComicDetailPage(comic);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created from the current LiveData value, which is null before any search.
        horizonComicAdapter = new HorizonComicAdapter(mContext, searchResult.getValue(), R.layout.item_horizon_comic);
        binding.recycler.setAdapter(horizonComicAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No extras are needed, so only the layout is set. The data stays unloaded until the first
        // search.
        setDataBindingLayout(R.layout.activity_comic_search);

    }
}
