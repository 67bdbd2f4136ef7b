/*
 * Room entity for one wallpaper record: size, page link, photographer details, average colour,
 * liked flag and alt text. Each private field maps to a column of the same name through its getter
 * and setter pair.
 */
package com.seldelix.comicpic.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A wallpaper (table WallPaperBean, the eleven columns of WallPaperDao_Impl); src is the picture
 * shown and saved.
 */
@Entity
public class WallPaperBean {
    /**
     * With autoGenerate, an id of 0 means "not yet stored", and the database picks the row id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Width and height are plain ints with no unit or range check here; 0 is the default when
     * unset.
     */
    private int width;
    private int height;
    private String url;
    private String photographer;
    /**
     * Underscored names are kept as column names, so queries must spell them exactly.
     */
    private String photographer_url;
    private int photographer_id;
    /**
     * Stored as plain text; nothing in this class parses it.
     */
    private String avg_color;
    private String src;
    /**
     * SQLite has no boolean type, so Room stores this as an INTEGER holding 0 or 1.
     */
    private boolean liked;
    private String alt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhotographer() {
        return photographer;
    }

    public void setPhotographer(String photographer) {
        this.photographer = photographer;
    }

    public String getPhotographer_url() {
        return photographer_url;
    }

    public void setPhotographer_url(String photographer_url) {
        this.photographer_url = photographer_url;
    }

    public int getPhotographer_id() {
        return photographer_id;
    }

    public void setPhotographer_id(int photographer_id) {
        this.photographer_id = photographer_id;
    }

    public String getAvg_color() {
        return avg_color;
    }

    public void setAvg_color(String avg_color) {
        this.avg_color = avg_color;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getAlt() {
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }
}
