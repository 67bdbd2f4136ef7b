/*
 * Shows the full detail of one Comic passed in as a Serializable intent extra. It shows the banner
 * twice, the title and the first author in a font loaded from assets, a random score, the chapter
 * note and the content. onCreate reads the extra before the layout is set up, because every view
 * in initView reads from comic.
 */
package com.prilania.base.ui.mime.comic;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityComicDetailBinding;
import com.prilania.base.entitys.Comic;

import java.text.DecimalFormat;

/**
 * 漫画详情页面
 */
public class ComicDetailActivity extends BaseActivity<ActivityComicDetailBinding, BasePresenter> {
    public static String EXTRA_COMIC = "EXTRA_COMIC";

    private Comic comic;

    private void initData() {
        // A missing extra leaves comic null, and initView would then fail on its first field
        // access.
        comic = (Comic) getIntent().getSerializableExtra(EXTRA_COMIC);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void initView() {
        // 顶部导航条, 显示当前漫画名称
        binding.topNavBar.getMiddleTitle().setText(comic.title);
        // 漫画图片
        Glide.with(mContext).load(comic.banner).into(binding.ivHorizonBanner);
        Glide.with(mContext).load(comic.banner).into(binding.ivComicCover);
        // 获取字体对象
        Typeface font = Typeface.createFromAsset(getAssets(), "OPTITimes-Roman.otf");
        // 漫画标题
        binding.tvTitle.setText(comic.title);
        binding.tvTitle.setTypeface(font);
        // Only the first comma-separated name is shown, so "A,B" becomes "作者：A". An author with no
        // comma is shown whole.
        binding.tvAuthor.setText("作者：" + comic.author.split(",")[0]);
        binding.tvAuthor.setTypeface(font);
        // 随机评分
        binding.tvScore.setText(new DecimalFormat("0.0").format(Math.random() * 10));
        // 章节信息
        binding.tvChapter.setText(comic.bz);
        // 文字内容
        binding.tvContent.setText(comic.content);
        // BaseCoreManager is attached only after the comic views are filled, with
        // binding.container as the target container.
        BaseCoreManager.getInstance().attachToContainer(this, binding.container);
        BaseCoreManager.getInstance().attach(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData must come before the layout is set, since initView reads comic.
        initData();
        setDataBindingLayout(R.layout.activity_comic_detail);
    }
}
