/*
 * Declares the Room data access interface that stores BoardRecord objects in the TemplateModel
 * table; TemplateDao_Impl carries out each declared call.
 */
package com.seldelix.comicpic.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.draletro.picturepx.model.BoardRecord;

import java.util.List;

@Dao
public interface TemplateDao {
    //        Insert注解，表示将此函数声明为一个插入数据的函数
    //onConflict:表示当插入已经存在的对象的时候的处理策略，REPLACE为覆盖旧数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BoardRecord word);

    /**
     * Returns the row id of each record, in list order, as produced by the replacing insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(List<BoardRecord> words);

    @Delete
    void delete(BoardRecord... recode);

    @Query("DELETE FROM TemplateModel")
    void deleteAll();

    @Query("SELECT * FROM TemplateModel")
    List<BoardRecord> getAll();


}
