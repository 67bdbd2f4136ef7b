/*
 * Serializable comic record for Gson; author is read from the "zy" key.
 */
package com.prilania.base.entitys;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Comic implements Serializable {
    public String banner;  // 封面图片
    public String title; // 标题
    public String bz;
    @SerializedName("zy")
    public String author; // 作者
    public String content;
}
