/*
 * Room entity holding a titled content record; the database assigns recordId on insert, and the
 * class can be serialized.
 */
package com.draletro.picturepx.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class BoardRecord implements Serializable {

    @PrimaryKey(autoGenerate = true)
    public Long recordId;

    public String title;
    public String content;

    public String getContent() {
        return content;
    }
}
