/*
 * Robolectric tests for rules beneath the main flows. They cover DAO insert, replace and delete on
 * an in-memory Room database, seeding of a new database, and the double-back exit window. They
 * also cover write-once creation of the blank canvas image, the storage permission prompt, and
 * persistence of the personalisation switch. The tests reuse AppJobsTest's static helpers and
 * reset the database singleton before each test, but do not tear down Glide.
 */
package com.seldelix.comicpic;

import static com.seldelix.comicpic.AppJobsTest.confirm;
import static com.seldelix.comicpic.AppJobsTest.grant;
import static com.seldelix.comicpic.AppJobsTest.idle;
import static com.seldelix.comicpic.AppJobsTest.main;
import static com.seldelix.comicpic.AppJobsTest.next;
import static com.seldelix.comicpic.AppJobsTest.tap;
import static com.seldelix.comicpic.AppJobsTest.white;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.room.Room;

import com.draletro.picturepx.model.BoardRecord;
import com.lxdzhuimandashi.sdesfgcfffg.R;
import com.seldelix.comicpic.dao.DataBaseManager;
import com.seldelix.comicpic.dao.HuiHuaDao;
import com.seldelix.comicpic.entitys.GengxinBean;
import com.seldelix.comicpic.entitys.HuiHuaBean;
import com.seldelix.comicpic.ui.mime.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {
    @Before
    public void freshDatabase() throws Exception {
        AppJobsTest.freshDatabase();
    }

    static HuiHuaBean huiHua(int id, String title) {
        HuiHuaBean b = new HuiHuaBean();
        b.setId(id);
        b.setTitle(title);
        return b;
    }

    @Test
    public void daoImpls() {
        // This in-memory database is separate from the singleton, so no seed rows affect the
        // counts below.
        DataBaseManager db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DataBaseManager.class)
                .allowMainThreadQueries().build();
        HuiHuaDao dao = db.getHuiHuaDao();
        // Both rows carry id 0, and they come back with distinct ids, so the keys are generated.
        dao.insert(Arrays.asList(huiHua(0, "a"), huiHua(0, "b")));
        List<HuiHuaBean> all = dao.getAll();
        assertEquals(2, all.size());
        assertNotEquals(all.get(0).getId(), all.get(1).getId());
        // Inserting with an existing id replaces that row: the count stays 2 and title a is gone.
        dao.insert(huiHua(all.get(0).getId(), "c"));
        assertEquals(2, dao.getAll().size());
        assertEquals(all.get(0).getId(), dao.findByTitle("c").getId());
        assertNull(dao.findByTitle("a"));
        dao.delete(dao.findByTitle("c"));
        assertEquals(1, dao.getAll().size());

        GengxinBean g = new GengxinBean();
        g.setTitle("x");
        db.getGengXinDao().insert(g);
        // Inserting the same GengxinBean twice gives two rows, so this insert never replaces.
        db.getGengXinDao().insert(g);
        assertEquals(2, db.getGengXinDao().getAll().size());
        db.getGengXinDao().deleteAll();
        assertTrue(db.getGengXinDao().getAll().isEmpty());

        BoardRecord r = new BoardRecord();
        r.title = "t";
        // The list insert returns two new ids. Setting recordId to the first then makes the single
        // insert update that row, so the count stays 2 and the first row's content becomes src.
        long[] ids = db.getTemplateDao().insert(Arrays.asList(r, r));
        r.recordId = ids[0];
        r.content = "src";
        db.getTemplateDao().insert(r);
        assertEquals(2, db.getTemplateDao().getAll().size());
        assertEquals("src", db.getTemplateDao().getAll().get(0).content);
        db.close();
    }

    @Test
    public void newDatabaseFilledFromSeed() {
        DataBaseManager db = DataBaseManager.getLearningDatabase(RuntimeEnvironment.getApplication());
        // A fresh singleton must hold exactly 2 templates, 2 tutorials and 4 wallpapers, and at
        // least 2 comics.
        assertEquals(2, db.getTemplateDao().getAll().size());
        assertEquals(2, db.getHuiHuaDao().getAll().size());
        assertEquals(4, db.getWallPaperDao().getAll().size());
        assertTrue(db.getGengXinDao().getAll().size() >= 2);
    }

    @Test
    public void backTwiceExitsOnlyWithinTwoSeconds() throws Exception {
        MainActivity a = main();
        // The first back only shows the hint. After 2.1 s of real time the window has passed, so
        // the second back also only shows the hint, and a third back right after it exits.
        a.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100);
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void whiteJpgWrittenOnlyOnce() throws Exception {
        grant();
        MainActivity a = main();
        // The marker bytes written between the two calls must survive, so the second call keeps
        // the existing white.jpg. Each call still starts an activity.
        a.newPaint();
        byte[] marker = {1, 2, 3};
        Files.write(white().toPath(), marker);
        a.newPaint();
        assertArrayEquals(marker, Files.readAllBytes(white().toPath()));
        assertNotNull(next());
        assertNotNull(next());
    }

    @Test
    public void refusedPromptOpensNothing() {
        MainActivity a = main();
        // Without grant() the canvas tab shows a prompt. Its negative button must start no
        // activity.
        tap(a, R.id.rb_three);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(next());
    }

    @Test
    public void grantedThroughPromptOpensCanvas() {
        MainActivity a = main();
        tap(a, R.id.rb_three);
        confirm();
        // Replays the recorded request as granted: grant() makes later checks pass, and the
        // callback gets the request's own code with two zeros, PERMISSION_GRANTED for each
        // permission.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        grant();
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        idle();
        assertNotNull(next());
    }

    @Test
    public void personalisationSwitchKeptAfterRestart() {
        // Turns the switch off, then on. Each time, the activity is finished and a new
        // MainActivity must show the same state, so the value is stored outside the activity.
        for (boolean on : new boolean[]{false, true}) {
            MainActivity a = main();
            Switch gxh = a.findViewById(R.id.st_gxh);
            if (gxh.isChecked() != on) {
                gxh.performClick();
            }
            a.finish();
            assertEquals(on, ((Switch) main().findViewById(R.id.st_gxh)).isChecked());
        }
    }
}
