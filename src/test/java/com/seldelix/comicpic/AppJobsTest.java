/*
 * Robolectric tests that drive the app's main user flows through real activities: tab switching,
 * opening tutorials, wallpapers and comics from lists, creating a canvas, opening a template
 * board, and the settings page. The static helpers, shared with AppRulesTest, start activities,
 * click views, lay out RecyclerViews so their rows exist, and take started-activity intents from
 * the shadow application. Most helpers idle the main looper after acting, so posted work has run
 * before the next assertion. Before each test, Glide is torn down and the database singleton is
 * closed and cleared by reflection.
 */
package com.seldelix.comicpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.draletro.picturepx.model.BoardRecord;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.seldelix.comicpic.common.App;
import com.seldelix.comicpic.dao.DataBaseManager;
import com.seldelix.comicpic.entitys.GengxinBean;
import com.seldelix.comicpic.entitys.HuiHuaBean;
import com.seldelix.comicpic.ui.mime.main.MainActivity;
import com.seldelix.comicpic.ui.mime.main.one.TeachActivity;
import com.seldelix.comicpic.ui.mime.main.one.WallPaperActivity;
import com.seldelix.comicpic.ui.mime.main.three.BoardActivity;
import com.seldelix.comicpic.ui.mime.main.three.CreateCanvasActivity;
import com.seldelix.comicpic.ui.mime.main.two.ComicActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /** Glide and the database are singletons whose files lie in the previous test's deleted folders. */
    @Before
    public void freshSingletons() throws Exception {
        Glide.tearDown();
        freshDatabase();
    }

    /**
     * Clears the private static instance field by reflection. An open instance is closed first so
     * it is not left open once the reference is dropped.
     */
    static void freshDatabase() throws Exception {
        Field field = DataBaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        if (field.get(null) != null) {
            ((DataBaseManager) field.get(null)).close();
        }
        field.set(null, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void grant() {
        // Granting both storage permissions on the shadow application lets permission checks pass
        // without a prompt. Tests that skip this call see the prompt instead, as
        // refusedPromptOpensNothing relies on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static MainActivity main() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    static Intent next() {
        // Removes and returns one started-activity intent, or null when none is left, so repeated
        // calls never see the same intent twice.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible. The intent usually
        // comes from next(), so the activity gets the extras the app built.
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void tapItem(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        // A RecyclerView that has not been measured and laid out has no view holders, so it is
        // forced to 1080 by 1920 first. A position beyond what fits would still give a null
        // holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static File white() {
        return new File(Environment.getExternalStorageDirectory(), "dearxy/white.jpg");
    }

    @Test
    public void job1_tabBar() {
        grant();
        MainActivity a = main();
        ViewPager2 pager = a.findViewById(R.id.main_page);
        // Each pair is a tab button id and the pager page it must select. rb_one comes last to
        // check the return to page 0.
        int[][] tabs = {{R.id.rb_two, 1}, {R.id.rb_four, 2}, {R.id.rb_my, 3}, {R.id.rb_one, 0}};
        for (int[] tab : tabs) {
            tap(a, tab[0]);
            assertEquals(tab[1], pager.getCurrentItem());
        }
        tap(a, R.id.rb_two);
        // rb_three selects no page: it starts CreateCanvasActivity. After 300 ms of looper time,
        // the selection falls back to the first tab and page even though rb_two was selected
        // before.
        tap(a, R.id.rb_three);
        assertEquals(CreateCanvasActivity.class.getName(), next().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.id.rb_one, ((android.widget.RadioGroup) a.findViewById(R.id.app_tabbar)).getCheckedRadioButtonId());

        // Recreated on the templates page (a rotation): its own tab is the checked one.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        tap(c.get(), R.id.rb_four);
        // recreate() destroys and rebuilds the activity as a configuration change does. The
        // rebuilt activity must still check the tab of the page it was on.
        c.recreate();
        idle();
        assertEquals(R.id.rb_four, ((android.widget.RadioGroup) c.get().findViewById(R.id.app_tabbar)).getCheckedRadioButtonId());
    }

    @Test
    public void job2_homeListsOpenTutorialAndWallpaper() {
        MainActivity a = main();
        // Row 1 of the tutorial list sends a serialized HuiHuaBean as the data extra. Row 2 of the
        // wallpaper list sends an asset path string.
        tapItem(a, R.id.jc_rec, 1);
        Intent teach = next();
        assertEquals(TeachActivity.class.getName(), teach.getComponent().getClassName());
        assertEquals("漫画眼睛画法", ((HuiHuaBean) teach.getSerializableExtra("data")).getTitle());
        tapItem(a, R.id.wall_rec, 2);
        Intent wall = next();
        assertEquals(WallPaperActivity.class.getName(), wall.getComponent().getClassName());
        assertEquals("file:///android_asset/app_pic/wall_3.png", wall.getStringExtra("data"));
    }

    @Test
    public void job3_tutorialShowsStoredRow() {
        tapItem(main(), R.id.jc_rec, 0);
        TeachActivity t = start(TeachActivity.class, next());
        // The expected row is read from the database by title, so the assertions follow whatever
        // the seeded data holds rather than fixed strings.
        HuiHuaBean stored = DataBaseManager.getLearningDatabase(t).getHuiHuaDao().findByTitle("Q版人物入门");
        assertEquals(stored.getTitle(), text(t, R.id.tit));
        assertEquals(stored.getContent(), text(t, R.id.con));
        tap(t, R.id.ic_back);
        assertTrue(t.isFinishing());
    }

    @Test
    public void job4_wallpaperSavedAfterPermissionAndConfirm() throws Exception {
        grant();
        tapItem(main(), R.id.wall_rec, 0);
        WallPaperActivity w = start(WallPaperActivity.class, next());
        tap(w, R.id.ic_save);
        confirm();
        // Polls up to 400 times at 50 ms, about 20 seconds. Each real sleep lets work on other
        // threads finish, and each idle delivers what they posted to the main thread, until the
        // success toast appears.
        for (int i = 0; i < 400 && !"保存成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "dearxy").listFiles((d, n) -> n.endsWith(".jpg"));
        // Exactly one .jpg must be in the folder after one save.
        assertEquals(1, saved.length);
        tap(w, R.id.ic_back);
        assertTrue(w.isFinishing());
    }

    @Test
    public void job5_comicBoxOpensComicAtRandomIndex() {
        MainActivity a = main();
        tap(a, R.id.rb_two);
        tap(a, R.id.box3);
        Intent intent = next();
        // The default of -1 makes a missing extra fail the range check below.
        int index = intent.getIntExtra("index", -1);
        List<GengxinBean> all = DataBaseManager.getLearningDatabase(a).getGengXinDao().getAll();
        assertTrue(index >= 0 && index < all.size());
        ComicActivity c = start(ComicActivity.class, intent);
        assertEquals(all.get(index).getTitle(), text(c, R.id.comic_title));
        // A hand-built intent with index 1 shows that the title follows the extra.
        c = start(ComicActivity.class, new Intent(a, ComicActivity.class).putExtra("index", 1));
        assertEquals(all.get(1).getTitle(), text(c, R.id.comic_title));

        // With one record left, that record is opened.
        DataBaseManager.getLearningDatabase(a).getGengXinDao().deleteAll();
        DataBaseManager.getLearningDatabase(a).getGengXinDao().insert(all.get(0));
        MainActivity one = main();
        tap(one, R.id.rb_two);
        tap(one, R.id.box3);
        assertEquals(0, next().getIntExtra("index", -1));
    }

    @Test
    public void job6_newCanvasOpensBoardWithPreset() {
        grant();
        MainActivity a = main();
        tap(a, R.id.rb_three);
        // With storage granted, tapping the canvas tab creates white.jpg before
        // CreateCanvasActivity starts.
        assertTrue(white().exists());
        Intent canvas = next();
        // A board type of -1 and the white image path are passed along. EXTRA_OUTPUT only has to
        // be present.
        assertEquals(-1, canvas.getIntExtra("extra_board_type", 0));
        assertEquals(white().getAbsolutePath(), canvas.getStringExtra("extra_image_path"));
        assertNotNull(canvas.getStringExtra(MainActivity.EXTRA_OUTPUT));
        CreateCanvasActivity c = start(CreateCanvasActivity.class, canvas);
        assertEquals(6, ((RecyclerView) c.findViewById(R.id.rv)).getAdapter().getItemCount());
        // Preset 1 of the 6 must size the board 1080 by 1440 and pass the white image on. The
        // chooser then finishes.
        tapItem(c, R.id.rv, 1);
        Intent board = next();
        assertEquals(BoardActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(1080, board.getIntExtra("extra_width", 0));
        assertEquals(1440, board.getIntExtra("extra_height", 0));
        assertEquals(white().getAbsolutePath(), board.getStringExtra("extra_image_path"));
        assertTrue(c.isFinishing());
    }

    @Test
    public void job7_templateOpensBoardAfterPermission() {
        grant();
        MainActivity a = main();
        tap(a, R.id.rb_four);
        tapItem(a, R.id.hh_rec, 0);
        Intent board = next();
        assertEquals(BoardActivity.class.getName(), board.getComponent().getClassName());
        // The template extra is a serialized BoardRecord whose content is the first template's
        // asset path.
        BoardRecord template = (BoardRecord) board.getSerializableExtra("template");
        assertEquals("file:///android_asset/app_pic/tpl_1.png", template.getContent());
    }

    @Test
    public void job8_settingsSwitchAndPages() {
        MainActivity a = main();
        tap(a, R.id.rb_my);
        Switch gxh = a.findViewById(R.id.st_gxh);
        // The switch starts on. One click must turn off PermissionGate's stored setting, which is
        // read without idling.
        assertTrue(gxh.isChecked());
        gxh.performClick();
        assertFalse(com.viterbi.basecore.PermissionGate.getInstance().isPersonalizedEnabled(a));
        tap(a, R.id.ll_mine_message);
        assertEquals(FeedbackActivity.class.getName(), next().getComponent().getClassName());
        tap(a, R.id.ll_mine_about_us);
        assertEquals(AboutActivity.class.getName(), next().getComponent().getClassName());
        tap(a, R.id.ll_mine_tiaokuan);
        // The terms and privacy entries are told apart only by the type extra.
        assertEquals("agreement", next().getStringExtra("type"));
        tap(a, R.id.ll_mine_yinsi);
        Intent privacy = next();
        assertEquals("privacy", privacy.getStringExtra("type"));
        UserPrivacyOrAgreementActivity p = start(UserPrivacyOrAgreementActivity.class, privacy);
        // The agreement activity's first content child is a WebView. Its shadow records the last
        // URL loaded.
        WebView web = (WebView) ((ViewGroup) p.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(App.privacyUrl, shadowOf(web).getLastLoadedUrl());
        assertTrue(p.getTitle().toString().endsWith("隐私政策"));
    }
}
