package com.seldelix.comicpic.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application: the channel and the addresses of the privacy policy and user agreement that
 * the settings page hands on.
 */
public class App extends Application {
    public static String channel = "official";
    public static String privacyUrl = "file:///android_asset/privacy.html";
    public static String termsUrl = "file:///android_asset/terms.html";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
