/*
 * Tests the authors tab page, an author's quote list, the strategy detail page and the video
 * player under Robolectric. TabHost mounts FourMainFragment in a bare activity so the tab page can
 * run alone. Io work runs on the caller through a trampoline scheduler and is reset after each
 * test, and the shared start and tap helpers come from OtherComicTest. Copy actions are checked by
 * reading the clipboard's primary clip through clip() and the latest toast. One test swaps in a
 * TestScheduler so it can decide when pending loads finish.
 */
package com.prilania.base;

import static com.prilania.base.OtherComicTest.start;
import static com.prilania.base.OtherComicTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import org.robolectric.RobolectricTestRunner;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.prilania.base.entitys.Strategy;
import com.prilania.base.entitys.VideoStrategy;
import com.prilania.base.ui.mime.famous.FamousListActivity;
import com.prilania.base.ui.mime.main.fra.FourMainFragment;
import com.prilania.base.ui.mime.strategy.StrategyDetailActivity;
import com.prilania.base.ui.mime.strategy.VideoPlayerActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OtherFamousStrategyTest {

    /** Hosts the authors page the way the main screen hosts a tab page. */
    public static class TabHost extends BaseActivity<ViewDataBinding, BasePresenter> {
        /**
         * The theme is set before super.onCreate so the fragment's views inflate with it. The
         * generated id gives the transaction a container, and commitNow attaches the fragment
         * synchronously so its lists exist when setup() returns.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(View.generateViewId());
            setContentView(frame);
            getSupportFragmentManager().beginTransaction().add(frame.getId(), FourMainFragment.newInstance()).commitNow();
        }

        /**
         * These empty overrides only satisfy BaseActivity; all the page's behaviour lives in the
         * fragment.
         */
        @Override
        public void initView() {
        }

        @Override
        public void bindEvent() {
        }

        @Override
        public void onClickCallback(View view) {
        }
    }

    @Before
    public void ioOnCaller() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    private static String clip() {
        // Returns the text of the first item in the primary clip; if nothing has been copied yet,
        // getPrimaryClip is null and this throws.
        ClipboardManager cm = (ClipboardManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void authorsPageListsAuthorsAndRecommendations() {
        TabHost host = Robolectric.buildActivity(TabHost.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView famous = host.findViewById(R.id.famous_recycler);
        RecyclerView recommend = host.findViewById(R.id.recommend_recycler);
        assertEquals(3, famous.getAdapter().getItemCount());
        assertEquals(2, recommend.getAdapter().getItemCount());
        // Tapping author row 1 must start FamousListActivity with that author's name as a string
        // extra.
        tap(famous, 1);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FamousListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("老舍", next.getStringExtra(FamousListActivity.EXTRA_AUTHOR_NAME));
        tap(recommend, 1);
        // Tapping recommendation row 1 copies its text to the clipboard and shows the copy toast.
        assertEquals("燕子去了，有再来的时候。", clip());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Back on the tab before the first loads have finished: the authors are listed once.
        TestScheduler io = new TestScheduler();
        // A TestScheduler queues io work instead of running it, so the pause and resume below
        // happen while the first loads are still pending.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        ActivityController<TabHost> again = Robolectric.buildActivity(TabHost.class).setup();
        again.pause().resume();
        // triggerActions runs every queued task due at the scheduler's current virtual time.
        // Idling then delivers the results on the main thread, and the count must still be 3.
        io.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((RecyclerView) again.get().findViewById(R.id.famous_recycler)).getAdapter().getItemCount());
    }

    private static FamousListActivity works(String author) {
        return start(FamousListActivity.class, new Intent().putExtra(FamousListActivity.EXTRA_AUTHOR_NAME, author));
    }

    @Test
    public void authorWorksCopySummary() {
        FamousListActivity a = works("鲁迅");
        // The title shows the author name followed by a fixed suffix.
        assertEquals("鲁迅名言", ((TextView) a.findViewById(R.id.tv_middle_title)).getText().toString());
        RecyclerView rv = a.findViewById(R.id.recycler);
        assertEquals(2, rv.getAdapter().getItemCount());
        tap(rv, 1);
        assertEquals("世上本没有路，走的人多了，也便成了路。", clip());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void authorFilterKeepsOnlyThatAuthor() {
        RecyclerView rv = works("冰心").findViewById(R.id.recycler);
        assertEquals(1, rv.getAdapter().getItemCount());
        tap(rv, 0);
        assertEquals("成功的花，人们只惊羡她现时的明艳。", clip());

        // An author with no works is told as a loading error, not passed on as a crash.
        List<Throwable> uncaught = new ArrayList<>();
        // The error handler collects errors RxJava cannot deliver to a subscriber, and reset() in
        // the After method clears it again.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        works("无名");
        assertEquals("数据加载异常", ShadowToast.getTextOfLatestToast());
        // The toast shows that the failure went through the subscriber's error path, and the empty
        // list shows nothing escaped to the global handler.
        assertEquals(Collections.emptyList(), uncaught);
    }

    @Test
    public void strategyDetailShowsTwoLoremLines() {
        Strategy s = new Strategy();
        s.title = "攻略";
        s.summary = "概要";
        s.cover = "file:///android_asset/prl_c1.png";
        // The stills list is an ArrayList so the Strategy can be serialised into the intent.
        s.stills = new ArrayList<>(Collections.singletonList("file:///android_asset/prl_c2.png"));
        StrategyDetailActivity a = start(StrategyDetailActivity.class, new Intent().putExtra(StrategyDetailActivity.EXTRA_STRATEGY, s));
        assertEquals("攻略", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("概要", ((TextView) a.findViewById(R.id.tv_summary)).getText().toString());
        for (int id : new int[]{R.id.tv_middle, R.id.tv_footer}) {
            String line = ((TextView) a.findViewById(id)).getText().toString();
            // The middle and footer lines are only required to be longer than 20 characters and
            // different from "short line"; their exact text is not fixed.
            assertTrue(line.length() > 20);
            assertNotEquals("short line", line);
        }
    }

    @Test
    public void videoPlaysItsUriAndPausesOnPause() {
        VideoStrategy v = new VideoStrategy();
        v.video = "asset:///prl_clip.mp4";
        v.title = "视频";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VideoPlayerActivity.class)
                .putExtra(VideoPlayerActivity.EXTRA_VIDEO_STRATEGY, v);
        ActivityController<VideoPlayerActivity> c = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        // The player is taken from the StyledPlayerView, so the checks read the instance the
        // activity actually attached.
        Player player = ((StyledPlayerView) c.get().findViewById(R.id.player_view)).getPlayer();
        assertEquals(Uri.parse(v.video), player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.getPlayWhenReady());
        c.pause();
        // After pause(), playWhenReady must be false. Setup must have set it true.
        assertFalse(player.getPlayWhenReady());
        c.stop().destroy();
        // The player reference is kept from before teardown, so this reads the same instance's
        // state after stop and destroy.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
    }
}
