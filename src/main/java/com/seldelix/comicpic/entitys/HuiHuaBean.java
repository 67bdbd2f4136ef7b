package com.seldelix.comicpic.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A drawing tutorial (table HuiHuaBean); picture is a local asset path.
 */
@Entity
public class HuiHuaBean implements Serializable {
    /**
     * Room treats 0 as not set here and lets the database choose the row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String content;
    private String picture;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
