package com.seldelix.comicpic.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seldelix.comicpic.entitys.WallPaperBean;

import java.util.List;

/**
 * Room DAO for the WallPaperBean table. REPLACE makes an insert overwrite any row with the same
 * id.
 */
@Dao
public interface WallPaperDao {
    //        Insert注解，表示将此函数声明为一个插入数据的函数
    //onConflict:表示当插入已经存在的对象的时候的处理策略，REPLACE为覆盖旧数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WallPaperBean word);
    /**
     * The list is written in one transaction, so a failure stores none of it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<WallPaperBean> word);

    /**
     * Rows are matched by id only.
     */
    @Delete
    void delete(WallPaperBean... word );

    @Query("DELETE FROM WallPaperBean")
    void deleteAll();

    @Query("SELECT * FROM WallPaperBean")
    List<WallPaperBean> getAll();

}
