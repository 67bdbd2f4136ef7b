/*
 * Main tab page that lists authors from famous.json in a three-column grid and recommended entries
 * from famous_recommend.json in a vertical list. initView creates both adapters over famousList
 * and recommendList, and onResume starts loadData whenever either list is empty. loadData runs two
 * independent asset reads on io threads, and each replaces its own list on the main thread.
 * Tapping an author opens FamousListActivity with that author's name, which that activity matches
 * against the same famous.json.
 */
package com.prilania.base.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.viterbi.basecore.PageKey;
import com.viterbi.basecore.PermissionGate;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.base.databinding.FraMainFourBinding;
import com.prilania.base.entitys.Famous;
import com.prilania.base.entitys.GridSpacingItemDecoration;
import com.prilania.base.ui.adapter.FamousAdapter;
import com.prilania.base.ui.adapter.RecommendAdapter;
import com.prilania.base.ui.mime.famous.FamousListActivity;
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

public class FourMainFragment extends BaseFragment<FraMainFourBinding, BasePresenter> {

    /**
     * Shared with famousAdapter and read by the click handler, so its order is the grid's order.
     */
    private List<Famous> famousList = new ArrayList<>();
    private List<Famous> recommendList = new ArrayList<>();

    private FamousAdapter famousAdapter;
    private RecommendAdapter recommendAdapter;
    
    /**
     * Both Singles are subscribed at once and run independently. Each shows the loading dialog on
     * subscribe and hides it on success or error, so one failing does not stop the other from
     * filling its list.
     */
    private void loadData(){
        Single.create(new SingleOnSubscribe<List<Famous>>() {
                    @Override
                    public void subscribe(@NonNull SingleEmitter<List<Famous>> emitter) throws Throwable {
                        // Parsing happens on an io thread, and the result reaches the callbacks on
                        // the main thread via observeOn.
                        emitter.onSuccess(JsonAssetsUtil.loadList(mContext,"famous.json", Famous.class));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .doOnSuccess(famous -> {
                    hideLoadingDialog();
                    // A repeated load replaces what famousList already holds.
                    famousList.clear();
                    famousList.addAll(famous);
                    famousAdapter.addAllAndClear(famousList);
                })
                .doOnError(throwable -> {
                    hideLoadingDialog();
                    ToastUtils.showShort("数据加载异常");
                })
                .subscribe(famous -> {}, throwable -> {});

        Single.create(new SingleOnSubscribe<List<Famous>>() {
                    @Override
                    public void subscribe(@NonNull SingleEmitter<List<Famous>> emitter) throws Throwable {
                        emitter.onSuccess(JsonAssetsUtil.loadList(mContext,"famous_recommend.json", Famous.class));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .doOnSuccess(famous -> {
                    hideLoadingDialog();
                    
                    // Cleared first for the same reason as famousList: a reload from onResume must
                    // not append duplicates.
                    recommendList.clear();
                    recommendList.addAll(famous);
                    recommendAdapter.addAllAndClear(recommendList);
                })
                .doOnError(throwable -> {
                    hideLoadingDialog();
                    ToastUtils.showShort("数据加载异常");
                })
                .subscribe(famous -> {}, throwable -> {});
        
    }
    
    /**
     * Factory for the host; the fragment takes no arguments.
     */
    public static FourMainFragment newInstance(){
        return new FourMainFragment();
    }

    @Override
    public void bindEvent() {
        famousAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Position indexes famousList directly, relying on the adapter showing it in the
                // same order.
                Famous famous = famousList.get(position);
                Intent intent = new Intent(getActivity(), FamousListActivity.class);
                // Only the name is passed; FamousListActivity reloads famous.json and shows the
                // first entry whose name equals it.
                intent.putExtra(FamousListActivity.EXTRA_AUTHOR_NAME, famous.name);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        binding.famousRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns with 15 dp gaps, converted to pixels for the current density; the span
        // count matches the GridLayoutManager above.
        binding.famousRecycler.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(mContext, 15), false));
        famousAdapter = new FamousAdapter(mContext, famousList, R.layout.item_famous);
        binding.famousRecycler.setAdapter(famousAdapter);

        binding.recommendRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        recommendAdapter = new RecommendAdapter(mContext, recommendList, R.layout.item_recommend);
        binding.recommendRecycler.setAdapter(recommendAdapter);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads both files if either is empty. For example, if famous_recommend.json failed
        // earlier, a resume reads famous.json again too, and the clear in loadData keeps
        // famousList from doubling. Once both lists are filled, resumes cause no reads.
        if (famousList.size() == 0 || recommendList.size() == 0) {
            loadData();
        }

        // Called on every resume, whether or not a reload happens.
        PermissionGate.getInstance().onPageResumed(getActivity(), PageKey.MAIN_FOUR);
    }

    @Override
    public void onClickCallback(View v) {

    }
    
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_four;
    }
}
