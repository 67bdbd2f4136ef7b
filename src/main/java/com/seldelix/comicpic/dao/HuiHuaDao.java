/*
 * Declares the Room data access interface for HuiHuaBean rows: replacing inserts, deletes of given
 * beans, a full clear, a full read and a lookup by exact title.
 */
package com.seldelix.comicpic.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seldelix.comicpic.entitys.HuiHuaBean;

import java.util.List;

@Dao
public interface HuiHuaDao {
    //        Insert注解，表示将此函数声明为一个插入数据的函数
    //onConflict:表示当插入已经存在的对象的时候的处理策略，REPLACE为覆盖旧数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HuiHuaBean word);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<HuiHuaBean> word);

    /**
     * Returns a single bean, so when no row has this title the result is null, and with several
     * matches only the first row the query yields is used.
     */
    @Query("select * from HuiHuaBean where title ==:title ")
    HuiHuaBean findByTitle(String title);

    @Delete
    void delete(HuiHuaBean... word);

    @Query("DELETE FROM HuiHuaBean")
    void deleteAll();

    @Query("SELECT * FROM HuiHuaBean")
    List<HuiHuaBean> getAll();

}
