/*
 * Owns the one shared instance of the app's Room database and seeds it with data on first
 * creation. getLearningDatabase builds the instance under the class lock and opens the file at
 * once, so Room's creation callback can set a flag. Only when that flag shows the file was new
 * does it read the seed JSON and insert its four lists through the DAOs. Later calls return the
 * same instance whatever Context is passed.
 */
package com.seldelix.comicpic.dao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.draletro.picturepx.model.BoardRecord;
import com.google.gson.Gson;
import com.seldelix.comicpic.entitys.GengxinBean;
import com.seldelix.comicpic.entitys.HuiHuaBean;
import com.seldelix.comicpic.entitys.WallPaperBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The app's one database. A new database is filled from assets/app_seed.json.
 */
@Database(entities = {BoardRecord.class, HuiHuaBean.class, WallPaperBean.class, GengxinBean.class}, version = 1, exportSchema = false)
public abstract class DataBaseManager extends RoomDatabase {
    // Assigned once inside the synchronized getLearningDatabase, which guards both the null check
    // and the assignment.
    private static DataBaseManager instance;

    public abstract TemplateDao getTemplateDao();

    public abstract HuiHuaDao getHuiHuaDao();

    public abstract WallPaperDao getWallPaperDao();

    public abstract GengxinDao getGengXinDao();

    public static synchronized DataBaseManager getLearningDatabase(Context context) {
        // The application context is kept instead of the caller's, so the database holds no
        // reference to an Activity.
        Context app = context.getApplicationContext();
        if (instance == null) {
            // A one-element array lets the anonymous callback set a flag the method can read,
            // since captured locals must be effectively final.
            final boolean[] created = {false};
            instance = Room.databaseBuilder(app, DataBaseManager.class, "learning.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            created[0] = true;
                        }
                    })
                    .build();
            // Opening runs onCreate for a new file; the DAOs can be used only once it is open.
            instance.getOpenHelper().getWritableDatabase();
            // Seeding runs only after first creation; an existing file keeps its rows as they are.
            if (created[0]) {
                fill(app, instance);
            }
        }
        return instance;
    }

    // Gson fills these fields by name from the seed file's top-level keys: templates, tutorials,
    // wallpapers and comics.
    private static class Seed {
        List<BoardRecord> templates;
        List<HuiHuaBean> tutorials;
        List<WallPaperBean> wallpapers;
        List<GengxinBean> comics;
    }

    private static void fill(Context context, DataBaseManager db) {
        Seed seed;
        try (Reader reader = new InputStreamReader(context.getAssets().open("app_seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(reader, Seed.class);
        } catch (IOException e) {
            // The checked IOException becomes an unchecked one, so a missing or unreadable seed
            // asset makes getLearningDatabase throw.
            throw new IllegalStateException(e);
        }
        // The inserts run on the calling thread, which the builder's allowMainThreadQueries
        // permits.
        db.getTemplateDao().insert(seed.templates);
        db.getHuiHuaDao().insert(seed.tutorials);
        db.getWallPaperDao().insert(seed.wallpapers);
        db.getGengXinDao().insert(seed.comics);
    }
}
