/*
 * Robolectric tests that place each strategy adapter in a RecyclerView on a plain
 * AppCompatActivity. They let the main looper lay out the first row, then bind that row's view
 * with its view-binding class to read the text the adapter filled in. Row data comes from one
 * shared builder, and the view-count label is checked only against a pattern. A last test just
 * inflates each binding to see that its views exist.
 */
package com.prilania.base.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.prilania.base.databinding.ItemStrategyBinding;
import com.prilania.base.databinding.ItemVideoStrategyBinding;
import com.prilania.base.databinding.SearchViewBinding;
import com.prilania.base.entitys.Strategy;
import com.prilania.base.entitys.VideoStrategy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StrategyRowsTest {
    /**
     * One activity serves the whole test instance, and each show() call replaces its content view
     * with a new list.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        activity.setContentView(recycler);
        // Runs queued main-thread work, including the layout pass, so the first row exists before
        // the caller reads getChildAt(0).
        shadowOf(Looper.getMainLooper()).idle();
        return recycler;
    }

    private static Strategy strategy() {
        Strategy strategy = new Strategy();
        strategy.title = "上色攻略";
        strategy.summary = "先铺底色";
        strategy.cover = "file:///android_asset/none.png";
        strategy.stills = new ArrayList<>(Collections.singletonList("file:///android_asset/none.png"));
        return strategy;
    }

    private static void assertCount(TextView view) {
        // Only the form of the text is checked, not a value: a four-digit number starting with 1
        // plus the viewer suffix, such as "1372人浏览". The actual text is the failure message.
        assertTrue(view.getText().toString(), view.getText().toString().matches("1\\d{3}人浏览"));
    }

    @Test
    public void strategyAdaptersBindTitleSummaryAndCount() {
        List<Strategy> rows = new ArrayList<>(Collections.singletonList(strategy()));
        // bind() on the first child reads the views the adapter already filled instead of
        // inflating new ones.
        ItemStrategyBinding row = ItemStrategyBinding.bind(show(new StrategyAdapter(activity, rows, R.layout.item_strategy)).getChildAt(0));
        assertEquals("上色攻略", row.tvTitle.getText().toString());
        assertEquals("先铺底色", row.tvSummary.getText().toString());
        assertCount(row.tvPreviewCount);

        // The same rows and item layout serve the horizontal adapter, so it must fill
        // item_strategy's views too.
        ItemStrategyBinding horizon = ItemStrategyBinding.bind(show(new HorizonStrategyAdapter(activity, rows, R.layout.item_strategy)).getChildAt(0));
        assertEquals("上色攻略", horizon.tvTitle.getText().toString());
        assertCount(horizon.tvPreviewCount);
    }

    @Test
    public void videoAdapterBindsTitleAndCount() {
        VideoStrategy video = new VideoStrategy();
        video.title = "线稿视频";
        video.video = "file:///android_asset/none.mp4";
        RecyclerView recycler = show(new VideoStrategyAdapter(activity, new ArrayList<>(Collections.singletonList(video)), R.layout.item_video_strategy));
        ItemVideoStrategyBinding row = ItemVideoStrategyBinding.bind(recycler.getChildAt(0));
        assertEquals("线稿视频", row.tvTitle.getText().toString());
        assertCount(row.tvPreviewCount);
    }

    @Test
    public void viewBindingsInflateTheirLayouts() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // A view-binding inflate() fails if a required view id is missing from its layout, so a
        // non-null field shows that layout and binding agree.
        assertNotNull(ItemStrategyBinding.inflate(inflater).ivStrategyCover);
        assertNotNull(ItemVideoStrategyBinding.inflate(inflater).ivStrategyCover);
        assertNotNull(SearchViewBinding.inflate(inflater).getRoot());
    }
}
