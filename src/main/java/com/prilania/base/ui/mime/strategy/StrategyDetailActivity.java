/*
 * Shows the details of one Strategy passed as a serializable extra: title, cover, summary and
 * first still image, plus two filler lines drawn at random from lorem.txt in the assets. initData
 * fills strategy and textLines during onCreate, and initView reads both.
 */
package com.prilania.base.ui.mime.strategy;

import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

import com.bumptech.glide.Glide;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityStrategyDetailBinding;
import com.prilania.base.entitys.Strategy;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class StrategyDetailActivity extends BaseActivity<ActivityStrategyDetailBinding, BasePresenter> {
    public static final String EXTRA_STRATEGY = "EXTRA_STRATEGY";
    
    private Strategy strategy;

    private List<String> textLines;
    
    private void initData() {
        strategy = (Strategy) getIntent().getSerializableExtra(EXTRA_STRATEGY);
        
        AssetManager assets = getAssets();
        try {
            // Reads the whole asset as UTF-8 and rethrows an IOException unchecked, so a missing
            // or unreadable file ends the activity with a crash.
            String lorem_ipsum = ConvertUtils.inputStream2String(assets.open("lorem.txt"), "UTF-8");

            // On devices below API 24 textLines stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Splits on line feeds only; a 35-character line passes the filter below, while a
                // 12-character or empty line is dropped.
                String[] split = lorem_ipsum.split("\n");
                List<String> strings = Arrays.asList(split);

                // keep only lines longer than 20 characters
                textLines = strings.stream().filter(item -> item.length() > 20).collect(Collectors.toList());

            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shuffles textLines in place and returns its first element. Each call is an independent draw,
     * so with 3 lines two calls match with probability 1/3.
     */
    public String getRandomText(){
        Collections.shuffle(textLines);
        return textLines.get(0);
    }
    
    @Override
    public void initView() {
        
        binding.tvTitle.setText(strategy.title);
        // skipMemoryCache keeps these images out of Glide's memory cache; its disk cache still
        // applies.
        Glide.with(mContext).load(strategy.cover).skipMemoryCache(true).into(binding.ivCover);

        binding.tvSummary.setText(strategy.summary);
        
        // Only the first still is shown, so stills must hold at least one entry.
        Glide.with(mContext).load(strategy.stills.get(0)).skipMemoryCache(true).into(binding.ivStill);
        
        // Two separate draws, so the middle and footer lines can be the same.
        binding.tvMiddle.setText(getRandomText());
        binding.tvFooter.setText(getRandomText());
        
        BaseCoreManager.getInstance().attach(this);
        
        BaseCoreManager.getInstance().attachToContainer(this,binding.container);
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        setDataBindingLayout(R.layout.activity_strategy_detail);
    }

    @Override
    public void bindEvent() {
        
    }

    @Override
    public void onClickCallback(View v) {

    }
}
