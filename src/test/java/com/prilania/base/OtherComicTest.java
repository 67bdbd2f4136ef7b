/*
 * Tests the comic category list, keyword search and comic detail screens under Robolectric. Before
 * each test the RxJava io scheduler is swapped for trampoline, so io work runs synchronously on
 * the calling thread, and the plugins are reset afterwards so the swap does not leak into other
 * tests. start() and tap() are shared with OtherFamousStrategyTest: start launches and idles an
 * activity, and tap lays out a list and clicks one row. Started activities are read back through
 * the Robolectric shadow, and toast text through ShadowToast.
 */
package com.prilania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import org.robolectric.RobolectricTestRunner;

import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.prilania.base.entitys.Comic;
import com.prilania.base.ui.mime.comic.ClassifyListActivity;
import com.prilania.base.ui.mime.comic.ComicDetailActivity;
import com.prilania.base.ui.mime.comic.ComicSearchActivity;
import com.viterbi.common.base.BaseRecylerAdapter;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherComicTest {

    @Before
    public void ioOnCaller() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    /**
     * Retargets the given intent at cls in place, runs create, start and resume, then drains the
     * main looper so posted loads and UI updates are finished.
     */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent.setClass(ApplicationProvider.getApplicationContext(), cls)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void tap(RecyclerView rv, int position) {
        // The RecyclerView is measured and laid out to 1000×4000 so rows up to the tapped position
        // have view holders; an unbound position returns null and the click throws.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling after the click lets posted work such as starting an activity, copying or showing
        // a toast complete before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Comic comicAt(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.recycler);
        // The unchecked cast assumes the list's adapter is a BaseRecylerAdapter of Comic.
        return ((BaseRecylerAdapter<Comic>) rv.getAdapter()).getItem(position);
    }

    @Test
    public void classifyListShowsItsCategoryAndOpensDetail() {
        ClassifyListActivity a = start(ClassifyListActivity.class, new Intent().putExtra(ClassifyListActivity.EXTRA_CLASSIFY_INDEX, 1));
        RecyclerView rv = a.findViewById(R.id.recycler);
        assertEquals(100, rv.getAdapter().getItemCount());
        assertEquals("玄幻动漫", ((TextView) a.findViewById(R.id.tv_middle_title)).getText().toString());
        tap(rv, 3);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ComicDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's Comic travels as a Serializable extra under EXTRA_COMIC.
        assertEquals("月影203", ((Comic) next.getSerializableExtra(ComicDetailActivity.EXTRA_COMIC)).title);
    }

    @Test
    public void categoryIndexWindow() {
        ClassifyListActivity a = start(ClassifyListActivity.class, new Intent().putExtra(ClassifyListActivity.EXTRA_CLASSIFY_INDEX, 0));
        assertEquals("言情动漫", ((TextView) a.findViewById(R.id.tv_middle_title)).getText().toString());
        // Together with the test above, the titles fit a numeric suffix of 100 × (index + 1) +
        // position: index 0 gives 100 at row 0 and 199 at row 99, and index 1 gives 203 at row 3.
        assertEquals("星海100", comicAt(a, 0).title);
        assertEquals("夏日199", comicAt(a, 99).title);
    }

    private static ComicSearchActivity search(String keyword) {
        ComicSearchActivity a = start(ComicSearchActivity.class, new Intent());
        EditText edit = a.findViewById(R.id.edit_text);
        edit.setText(keyword);
        // The search is fired through the IME search action rather than the button, then the
        // looper is idled so results and toasts are posted.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void searchFindsTitlesAndOpensDetail() {
        ComicSearchActivity a = search("龙门");
        RecyclerView rv = a.findViewById(R.id.recycler);
        assertEquals(30, rv.getAdapter().getItemCount());
        tap(rv, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("龙门11", ((Comic) next.getSerializableExtra(ComicDetailActivity.EXTRA_COMIC)).title);
        // Searching again with the same keyword must still show 30 rows, so results replace the
        // list rather than append.
        a.findViewById(R.id.iv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, rv.getAdapter().getItemCount());
    }

    @Test
    public void searchEmptyKeywordAndNoMatchToast() {
        ComicSearchActivity a = search("");
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // The second search opens a separate activity; the check reads only the newest toast.
        search("无此漫画");
        assertEquals("未搜索到相关漫画", ShadowToast.getTextOfLatestToast());
    }

    private static ComicDetailActivity detail(String author) {
        Comic comic = new Comic();
        comic.title = "星海7";
        comic.author = author;
        comic.bz = "8话";
        comic.content = "月影";
        // The banner points at a bundled asset so image loading has a local file.
        comic.banner = "file:///android_asset/prl_c1.png";
        return start(ComicDetailActivity.class, new Intent().putExtra(ComicDetailActivity.EXTRA_COMIC, comic));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsComicWithFirstAuthor() {
        ComicDetailActivity a = detail("苏墨,白羽");
        assertEquals("星海7", text(a, R.id.tv_middle_title));
        assertEquals("星海7", text(a, R.id.tv_title));
        // Only the part before the comma is shown after the author prefix; a single name is shown
        // whole.
        assertEquals("作者：苏墨", text(a, R.id.tv_author));
        assertEquals("8话", text(a, R.id.tv_chapter));
        assertEquals("月影", text(a, R.id.tv_content));
        // The score is only checked for its shape, digits, a dot and one digit, not for a fixed
        // value.
        assertTrue(text(a, R.id.tv_score).matches("\\d+\\.\\d"));
        assertNotEquals(Typeface.DEFAULT, ((TextView) a.findViewById(R.id.tv_title)).getTypeface());
        assertEquals("作者：林夕", text(detail("林夕"), R.id.tv_author));
    }
}
